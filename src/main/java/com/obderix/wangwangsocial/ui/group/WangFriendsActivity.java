package com.obderix.wangwangsocial.ui.group;


import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.ui.group.presenter.WangFriendsPresenter;
import com.obderix.wangwangsocial.ui.group.view.IWangFriendsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks WangWang friends to invite into a group (the share target named by the intent).
 */
public class WangFriendsActivity extends ListScreenActivity<WangFriendsPresenter> implements IWangFriendsView {

    @Override
    protected WangFriendsPresenter createPresenter() {
        return new WangFriendsPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("shareContent"));
        presenter.getWangFriend(false);
    }

    @Override
    public void showFriends(List<UserFriend> userFriends, boolean loadMore, boolean hasMore) {
        List<String> lines = new ArrayList<>();
        for (UserFriend friend : userFriends) {
            lines.add(friend.getNickname());
        }
        showRows(lines, loadMore);
    }

    @Override
    public void loadDataFail(int errCode, boolean loadMore) {
        if (!loadMore) {
            showRows(new ArrayList<String>(), false);
        }
    }

    @Override
    public void invitationError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void invitationSuccess() {
        finish();
    }
}
