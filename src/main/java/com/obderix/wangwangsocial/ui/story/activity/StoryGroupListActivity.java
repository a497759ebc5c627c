package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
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
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.ui.story.presenter.StoryGroupPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's groups, to pick the ones a topic is posted to.
 */
public class StoryGroupListActivity extends MvpActivity<StoryGroupPresenter> implements StoryGroupView {
    private final ArrayList<GroupInfo> items = new ArrayList<>();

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
    protected StoryGroupPresenter createPresenter() {
        return new StoryGroupPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择群组");
        PagesRequest request = new PagesRequest();
        request.setCurrent(1);
        request.setSize(100);
        presenter.getGroupList(AppContext.getInstance().getUserId(), request);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<GroupInfo> chosen = new ArrayList<>();
                chosen.add(items.get(position));
                Intent data = new Intent();
                data.putParcelableArrayListExtra(NavigationManager.EXTRA_GROUP_INFO_LIST, chosen);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void groupList(List<GroupInfo> data) {
        items.addAll(data);
        List<String> lines = new ArrayList<>();
        for (GroupInfo group : data) {
            lines.add(group.getGroupName());
        }
        showRows(lines, true);
    }

    @Override
    public void error(int errCode, String message) {
        ToastUtils.showShort(message);
    }
}
