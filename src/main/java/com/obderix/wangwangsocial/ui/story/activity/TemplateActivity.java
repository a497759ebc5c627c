/*
 * Lists templates fetched from the presenter in a RecyclerView backed by TemplateAdapter. A tap
 * moves the adapter's selected index, and confirm returns the template at that index under
 * EditorActivity.TEMPLATE_INFO. items is shared with the adapter and changed in place by
 * showContent before it notifies. Confirm checks the index against the current list size, so it
 * does nothing until enough templates have loaded.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.mironor.base_adapter.OnItemClickListener;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.ui.story.adapter.TemplateAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.TemplatePresenter;
import com.obderix.wangwangsocial.ui.story.view.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's templates; a tap marks one (the first starts marked), confirming sends it back to the editor.
 */
public class TemplateActivity extends MvpActivity<TemplatePresenter> implements TemplateView {
    /**
     * The same list the adapter renders; it is only cleared and appended to, never reassigned.
     */
    private final List<TemplateModel> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.rv_template)
    RecyclerView rvTemplate;
    @BindView(R.id.v15_confirm)
    TextView tvConfirm;
    private TemplateAdapter adapter;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择模板");
        adapter = new TemplateAdapter(this, items, R.layout.item_template);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Only the adapter's selected index changes; nothing is returned until confirm is
                // pressed.
                adapter.setSelect(position);
            }
        });
        rvTemplate.setLayoutManager(new LinearLayoutManager(this));
        rvTemplate.setAdapter(adapter);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index must fall inside the loaded list: with index 0 and no items yet, 0 < 0
                // fails and the tap is ignored.
                if (adapter.getIndex() < items.size()) {
                    setResult(RESULT_OK, new Intent().putExtra(EditorActivity.TEMPLATE_INFO, items.get(adapter.getIndex())));
                    finish();
                }
            }
        });
        // The first load is requested after the adapter is attached, because showContent notifies
        // it.
        presenter.templateList(true);
    }

    @Override
    public void showContent(ListPageEntity<TemplateModel> data, boolean isRefresh, boolean isHasMore) {
        // Unlike the music list, the selected index is not reset on refresh, so it keeps pointing
        // at the same position in the reloaded list.
        if (isRefresh) {
            items.clear();
        }
        items.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }
}
