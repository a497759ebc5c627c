package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.ui.story.presenter.TemplatePresenter;
import com.obderix.wangwangsocial.ui.story.view.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's templates to pick one; the pick goes back to the editor.
 */
public class TemplateActivity extends MvpActivity<TemplatePresenter> implements TemplateView {
    private final List<TemplateModel> items = new ArrayList<>();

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
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择模板");
        presenter.templateList(true);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("template_info", items.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void showContent(ListPageEntity<TemplateModel> data, boolean isRefresh, boolean isHasMore) {
        if (isRefresh) {
            items.clear();
        }
        items.addAll(data.getList());
        List<String> lines = new ArrayList<>();
        for (TemplateModel item : data.getList()) {
            lines.add(item.getTemplateName());
        }
        showRows(lines, !isRefresh);
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }
}
