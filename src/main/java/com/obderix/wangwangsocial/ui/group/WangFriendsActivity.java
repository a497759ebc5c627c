package com.obderix.wangwangsocial.ui.group;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.ui.group.presenter.WangFriendsPresenter;
import com.obderix.wangwangsocial.ui.group.view.IWangFriendsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks WangWang friends to invite into a group (the share target named by the intent).
 */
public class WangFriendsActivity extends MvpActivity<WangFriendsPresenter> implements IWangFriendsView {

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.v15_list)
    ListView lvList;
    private ArrayAdapter<String> rows;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_list;
    }

    private void showRows(List<String> lines, boolean append) {
        if (rows == null) {
            rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
            lvList.setAdapter(rows);
        }
        if (!append) {
            rows.clear();
        }
        rows.addAll(lines);
    }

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
