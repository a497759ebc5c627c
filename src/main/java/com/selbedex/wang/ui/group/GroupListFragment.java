/*
 * Shows the user's groups in a list the user can reorder by dragging, and saves the new order on
 * leaving. Groups load from the local database once delayRequest fires, into the data list that
 * the sort adapter also holds. Starting a drag sets isChanged. The back key or the toolbar's left
 * button then either pops at once, or joins the group ids in their current order and sends them
 * through the presenter. The presenter's pre, done and error callbacks manage the loading dialog,
 * and done and error both pop the fragment.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.Toast;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.DragListener;
import com.selbedex.wang.adapter.GroupListSortAdapter;
import com.selbedex.wang.adapter.SortTouchCallback;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupListPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends DaggerFragment<GroupListPresenter>
        implements GroupContract.SortView, DragListener {

    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;

    private GroupListSortAdapter sortAdapter;
    private ItemTouchHelper itemTouchHelper;

    private BottomListDialog bottomListDialog;
    private int[] dialogItems = new int[]{R.string.group_ranking_dialog_review_all,
            R.string.group_ranking_dialog_review_un_hide,
            R.string.group_ranking_dialog_review_hide};
    /**
     * This is the same list instance the adapter receives in initView, and it is refilled in
     * place, so the adapter sees each reload.
     */
    private List<GroupEntity> data = new ArrayList<>();
    /**
     * Set when any drag starts and never reset, so a drag that drops an item back where it was
     * still triggers a save.
     */
    private boolean isChanged;

    private String userId;

    public static GroupListFragment newInstance() {
        Bundle args = new Bundle();
        GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvGroupList.setLayoutManager(llManager);
        sortAdapter = new GroupListSortAdapter(this,data, this);
        rvGroupList.setAdapter(sortAdapter);
        // The touch callback moves items through the adapter; the adapter starts drags by calling
        // onStartDrag through the DragListener passed to it.
        SortTouchCallback sortTouchHelper = new SortTouchCallback(this.sortAdapter);
        itemTouchHelper = new ItemTouchHelper(sortTouchHelper);
        itemTouchHelper.attachToRecyclerView(rvGroupList);
    }

    @Override
    protected void initData() {
        super.initData();
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                // onSubscribe shows the loading dialog, and both onError and onComplete hide it,
                // so the dialog closes on either outcome.
                DBHelper.getInstance().getGroupList(new Observer<List<GroupEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<GroupEntity> groupEntities) {
                        // Clearing before the empty check means an empty or null result empties
                        // the list instead of leaving stale groups.
                        data.clear();
                        if(EmptyUtils.isNotEmpty(groupEntities)){
                            data.addAll(groupEntities);
                        }
                        sortAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                checkAndSend();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    /**
     * Both the back key and the toolbar's left button call this, so either exit saves a changed
     * order.
     */
    private void checkAndSend(){
        if(!isChanged){
            pop();
        }else{
            // Builds a comma-separated id list in display order with no trailing comma; groups
            // with ids 5, 2 and 9 give "5,2,9".
            String groupIds = "";
            int max = data.size();
            for(int i = 0; i < max; i++){
                GroupEntity group = data.get(i);
                if(i != max - 1){
                    groupIds += group.getId() + ",";
                }else{
                    groupIds += group.getId();
                }
            }
            // The user id is read from preferences when the order is sent, not when the fragment
            // is created.
            userId = String.valueOf(SPManager.getInstance().getUserSp().user_id());
            presenter.groupOrderBy(userId, groupIds);
        }
    }

    @Override
    public void onStartDrag(GroupListSortAdapter.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
        isChanged = true;
        KLog.d("changed ");
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    /**
     * Posts HomeDataChangeEvent on the bus so its subscribers can reload, then closes the
     * fragment.
     */
    @Override
    public void done() {
        hideLoadingDialog();
        RxBusHelper.post(new HomeDataChangeEvent());
        Toast.makeText(_mActivity, "排序成功", Toast.LENGTH_SHORT).show();
        pop();
    }

    /**
     * On failure the fragment still closes, and the new order is neither kept nor retried.
     */
    @Override
    public void error(int code) {
        hideLoadingDialog();
        ToastUtils.showShortToast("排序失败");
        pop();
    }

    /**
     * Returning true consumes the back press; the fragment leaves only through the pop calls in
     * checkAndSend, done or error.
     */
    @Override
    public boolean onBackPressedSupport() {
        checkAndSend();
        return true;
    }

    /**
     * Handles picks from the bottom list dialog: it dismisses the dialog and logs which of the
     * three dialogItems strings was chosen, ignoring any other id.
     */
    private class DialogItemClickListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.group_ranking_dialog_review_all:
                    KLog.d("review all");
                    break;
                case R.string.group_ranking_dialog_review_un_hide:
                    KLog.d("review un hide");
                    break;
                case R.string.group_ranking_dialog_review_hide:
                    KLog.d("review hide");
                    break;
            }
        }
    }
}
