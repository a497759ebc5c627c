package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.ui.story.presenter.TemplatePresenter;
import com.obderix.wangwangsocial.ui.story.view.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's templates to pick one; the pick goes back to the editor.
 */
public class TemplateActivity extends ListScreenActivity<TemplatePresenter> implements TemplateView {
    private final List<TemplateModel> items = new ArrayList<>();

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
