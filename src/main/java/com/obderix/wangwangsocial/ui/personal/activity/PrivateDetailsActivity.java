package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.ui.personal.presenter.PrivateDetailsPresenter;
import com.obderix.wangwangsocial.ui.personal.view.PrivateDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of content's visibility: everyone, only the user, friends, or members of chosen groups.
 */
public class PrivateDetailsActivity extends MvpActivity<PrivateDetailsPresenter> implements PrivateDetailsView {
    private int type;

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
    protected PrivateDetailsPresenter createPresenter() {
        return new PrivateDetailsPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        presenter.getPrivateSetting(type);
        PagesRequest request = new PagesRequest();
        request.setCurrent(1);
        request.setSize(100);
        presenter.getGroupList(AppContext.getInstance().getUserId(), request);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // a row is one of: everyone, only me, friends
                presenter.savePrivateSetting(type, position == 0, position == 1, position == 2, false, "");
            }
        });
    }

    @Override
    public void readSetting(PrivacySettingModel data) {
        tvTitle.setText(data.getOpenAll() ? "所有人可见" : data.getOnlySelf() ? "仅自己可见" : data.getFriend() ? "好友可见" : "部分群组可见");
        List<String> lines = new ArrayList<>();
        lines.add("所有人可见");
        lines.add("仅自己可见");
        lines.add("好友可见");
        showRows(lines, false);
    }

    @Override
    public void saveSettingSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void groupList(List<GroupInfo> data) {
        List<String> lines = new ArrayList<>();
        for (GroupInfo group : data) {
            lines.add(group.getGroupName());
        }
        showRows(lines, true);
    }
}
