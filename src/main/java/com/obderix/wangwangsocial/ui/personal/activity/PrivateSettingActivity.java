package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.ui.personal.presenter.PrivateSettingPresenter;
import com.obderix.wangwangsocial.ui.personal.view.PrivateSettingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Who may see what of the user (one row per kind of content).
 */
public class PrivateSettingActivity extends MvpActivity<PrivateSettingPresenter> implements PrivateSettingView {
    private final List<PrivacySettingModel> items = new ArrayList<>();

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
    protected PrivateSettingPresenter createPresenter() {
        return new PrivateSettingPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("隐私设置");
        presenter.getPrivateSetting();
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NavigationManager.gotoPrivateDetails(PrivateSettingActivity.this, items.get(position).getType());
            }
        });
    }

    @Override
    public void readSetting(List<PrivacySettingModel> data) {
        items.clear();
        items.addAll(data);
        List<String> lines = new ArrayList<>();
        for (PrivacySettingModel model : data) {
            lines.add(model.getType() + (model.getOpenAll() ? " 所有人可见" : model.getOnlySelf() ? " 仅自己可见" : " 部分可见"));
        }
        showRows(lines, false);
    }
}
