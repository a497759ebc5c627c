package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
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
public class BlacklistActivity extends MvpActivity<BlacklistPresenter> implements BlacklistView {
    private final List<BlackFriendModel> items = new ArrayList<>();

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
