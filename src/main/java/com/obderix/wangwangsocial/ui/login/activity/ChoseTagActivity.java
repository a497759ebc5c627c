package com.obderix.wangwangsocial.ui.login.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.ui.login.presenter.ChoseTagPresenter;
import com.obderix.wangwangsocial.ui.login.view.IChoseTagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration's last step: pick the tags that describe the user.
 */
public class ChoseTagActivity extends MvpActivity<ChoseTagPresenter> implements IChoseTagView {
    private final List<String> chosen = new ArrayList<>();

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
    protected ChoseTagPresenter createPresenter() {
        return new ChoseTagPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择标签");
        presenter.getSysTags("1", "50");
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tag = rows.getItem(position);
                if (!chosen.remove(tag)) {
                    chosen.add(tag);
                }
                tvTitle.setText("已选 " + chosen.size() + " 个标签");
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addTags(chosen);
            }
        });
    }

    @Override
    public void showTags(List<TagModel> tags) {
        List<String> lines = new ArrayList<>();
        for (TagModel tag : tags) {
            lines.add(tag.getName());
        }
        showRows(lines, true);
    }

    @Override
    public void jumpActivity() {
        NavigationManager.gotoHome(this);
        finish();
    }

    @Override
    public void noMoreTag() {
    }
}
