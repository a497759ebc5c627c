/*
 * Lists the users the signed-in user has blocked and lets rows be removed. initView attaches an
 * adapter over items to the RecyclerView and asks the presenter for page 1 of the list.
 * showBlackFriends replaces the list contents. Each row callback sends a removal request carrying
 * the row's position, and success comes back to showDeleteSuccess with a position.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;
import com.obderix.wangwangsocial.ui.personal.adapter.BlacklistAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.BlacklistPresenter;
import com.obderix.wangwangsocial.ui.personal.view.BlacklistView;

import java.util.ArrayList;
import java.util.List;

/**
 * The users this user blocked: a row's move-out takes them off the list, its delete icon removes them.
 */
public class BlacklistActivity extends MvpActivity<BlacklistPresenter> implements BlacklistView, BlacklistAdapter.DeleteBlackFriend {
    private final List<BlackFriendModel> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.rv_blacklist)
    RecyclerView rvBlacklist;
    private BlacklistAdapter adapter;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected BlacklistPresenter createPresenter() {
        return new BlacklistPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("黑名单");
        adapter = new BlacklistAdapter(this, items, R.layout.item_blacklist);
        // Registering this activity is how the adapter reaches deleteOne and moveOutOne for a row.
        adapter.setDeleteBlackFriend(this);
        rvBlacklist.setLayoutManager(new LinearLayoutManager(this));
        rvBlacklist.setAdapter(adapter);
        BlackRequestBean request = new BlackRequestBean();
        request.setUserId(AppContext.getInstance().getUserId());
        // Only page 1 is requested here.
        request.setPageNumber(1);
        presenter.getBlackList(request);
    }

    @Override
    public void showBlackFriends(List<BlackFriendModel> blackFriends) {
        // items is refilled in place rather than replaced, because it is the list object handed to
        // the adapter when the adapter was built.
        items.clear();
        items.addAll(blackFriends);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteSuccess(int pos) {
        // pos is an index into items. With three rows and pos 1, the middle row goes. A pos
        // outside 0 to size minus 1 throws IndexOutOfBoundsException.
        items.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteOne(int position, BlackFriendModel item) {
        // Both row callbacks build the same request from the signed-in user's id and the blocked
        // user's id. They differ only in which presenter method receives it.
        presenter.deleteBlackNO(position, new DeleteBlackRequestBean(AppContext.getInstance().getUserId(), item.getBlackUserId()));
    }

    @Override
    public void moveOutOne(int position, BlackFriendModel item) {
        presenter.deleteBlack(position, new DeleteBlackRequestBean(AppContext.getInstance().getUserId(), item.getBlackUserId()));
    }
}
