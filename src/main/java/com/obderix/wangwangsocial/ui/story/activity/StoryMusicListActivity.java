package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.obderix.wangwangsocial.ui.story.presenter.StoryMusicListPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryMusicListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's music to pick one; the pick goes back to the editor.
 */
public class StoryMusicListActivity extends ListScreenActivity<StoryMusicListPresenter> implements StoryMusicListView {
    private final List<TopicMusicListModel> items = new ArrayList<>();

    @Override
    protected StoryMusicListPresenter createPresenter() {
        return new StoryMusicListPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择音乐");
        presenter.selectResourceList(true);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("music_info", items.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void showContent(ListPageEntity<TopicMusicListModel> data, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            items.clear();
        }
        items.addAll(data.getList());
        List<String> lines = new ArrayList<>();
        for (TopicMusicListModel item : data.getList()) {
            lines.add(item.getMusicName());
        }
        showRows(lines, !isRefresh);
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }
}
