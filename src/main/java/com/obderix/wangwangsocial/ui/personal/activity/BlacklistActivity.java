package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;
import com.obderix.wangwangsocial.ui.personal.presenter.BlacklistPresenter;
import com.obderix.wangwangsocial.ui.personal.view.BlacklistView;

import java.util.ArrayList;
import java.util.List;

/**
 * The users this user blocked; tapping one takes them off the list.
 */
public class BlacklistActivity extends ListScreenActivity<BlacklistPresenter> implements BlacklistView {
    private final List<BlackFriendModel> items = new ArrayList<>();

    @Override
    protected BlacklistPresenter createPresenter() {
        return new BlacklistPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("黑名单");
        BlackRequestBean request = new BlackRequestBean();
        request.setUserId(AppContext.getInstance().getUserId());
        request.setPageNumber(1);
        presenter.getBlackList(request);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.deleteBlack(position, new DeleteBlackRequestBean(AppContext.getInstance().getUserId(), items.get(position).getBlackUserId()));
            }
        });
    }

    @Override
    public void showBlackFriends(List<BlackFriendModel> blackFriends) {
        items.clear();
        items.addAll(blackFriends);
        List<String> lines = new ArrayList<>();
        for (BlackFriendModel friend : blackFriends) {
            lines.add(friend.getNickname());
        }
        showRows(lines, false);
    }

    @Override
    public void showDeleteSuccess(int pos) {
        items.remove(pos);
        rows.remove(rows.getItem(pos));
    }
}
