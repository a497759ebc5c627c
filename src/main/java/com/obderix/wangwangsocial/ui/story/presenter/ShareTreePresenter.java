/*
 * Sends two separate requests keyed by the view's type and id: getShareData for the share tree and
 * getShareTopData for the totals, which go straight to showShareTop. showTree flattens the tree
 * into a breadth-first list and gives each node its level, its index within that level and its
 * parent's position in the list. It also counts the nodes per level, finds the deepest level, the
 * widest level and the signed-in user's position, and passes all of these to showData. A failure
 * in either request is shown as a toast.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;
import android.graphics.PointF;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.ShareTopModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.ui.story.model.ShareModel;
import com.obderix.wangwangsocial.ui.story.view.ShareTreeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the share tree of a story or topic and lays it out level by level, and its totals.
 */
public class ShareTreePresenter extends BasePresenter<ShareTreeView> {

    /**
     * Created with the presenter and used by both requests.
     */
    private final StoryRepository repository = new StoryRepository();

    public ShareTreePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void getShareData() {
        ApiExecutor.execute(repository.shareTree(getView().getType(), getView().getId()), new BaseObserver<ShareModel>(context, disposables) {
            @Override
            public void onNext(ShareModel root) {
                // Layout happens on the delivered root, and the level, index and parent values are
                // written straight into the ShareModel objects.
                showTree(root);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getShareTopData() {
        ApiExecutor.execute(repository.shareOverall(getView().getType(), getView().getId()), new BaseObserver<ShareTopModel>(context, disposables) {
            @Override
            public void onNext(ShareTopModel shareTop) {
                getView().showShareTop(shareTop);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Flattens the tree breadth first; the centre point is (index in level, level) of the signed-in user's
     * node, the root's when he is not in the tree.
     */
    private void showTree(ShareModel root) {
        List<ShareModel> nodes = new ArrayList<>();
        Map<Integer, Integer> levels = new HashMap<>();
        // The default (0, 0) is the root's index and level, which is kept when the user is not
        // found.
        PointF center = new PointF(0, 0);
        int maxLevel = 0;
        int maxSize = 0;
        nodes.add(root);
        // The list works as a queue: its size is read again on every pass, so children appended
        // below are visited in turn. For a root with children A and B, where A has child C, nodes
        // becomes [root, A, B, C]; A and B get parent 0 and C gets parent 1.
        for (int i = 0; i < nodes.size(); i++) {
            ShareModel node = nodes.get(i);
            // levels maps each level to the number of nodes seen there so far, and a missing entry
            // means index 0. In the example above, A gets index 0 and B index 1, and levels ends
            // as {0:1, 1:2, 2:1}, which is each level's size.
            Integer count = levels.get(node.getLevel());
            node.setIndex(count == null ? 0 : count);
            levels.put(node.getLevel(), node.getIndex() + 1);
            maxLevel = Math.max(maxLevel, node.getLevel());
            // index + 1 is the level's count so far, so maxSize ends as the size of the widest
            // level (2 in the example).
            maxSize = Math.max(maxSize, node.getIndex() + 1);
            // When the user appears more than once, the last match visited sets the centre.
            if (node.getUserId() == AppContext.getInstance().getUserId()) {
                center.set(node.getIndex(), node.getLevel());
            }
            if (node.getChildren() != null) {
                for (ShareModel child : node.getChildren()) {
                    // A child's level comes from its parent; the root's own level is not set here
                    // and stays as delivered.
                    child.setLevel(node.getLevel() + 1);
                    // i is the parent's position in nodes, which is the index the tree view uses
                    // to find it.
                    child.setParent(i);
                    nodes.add(child);
                }
            }
        }
        getView().showData(nodes, levels, maxLevel, maxSize, center);
    }
}
