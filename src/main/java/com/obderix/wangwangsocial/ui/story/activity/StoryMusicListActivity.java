/*
 * Lists music fetched from the presenter in a RecyclerView backed by StoryMusicListAdapter. A tap
 * makes the adapter play that row and remember its position. Confirm returns a result only while
 * the adapter reports a playing position, sending the model at that position under
 * EditorActivity.MUSIC_INFO. items is the same list the adapter reads, so showContent changes it
 * in place and then notifies. onDestroy stops playback before the activity is torn down.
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
import com.obderix.wangwangsocial.ui.story.adapter.StoryMusicListAdapter;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.obderix.wangwangsocial.ui.story.presenter.StoryMusicListPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryMusicListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's music; a tap plays that piece, confirming sends the playing one back to the editor.
 */
public class StoryMusicListActivity extends MvpActivity<StoryMusicListPresenter> implements StoryMusicListView {
    /**
     * Shared with the adapter by reference; it must be changed in place, because assigning a new
     * list here would leave the adapter showing the old one.
     */
    private final List<TopicMusicListModel> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.v15_confirm)
    TextView tvConfirm;
    private StoryMusicListAdapter adapter;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_story_music_list;
    }

    @Override
    protected StoryMusicListPresenter createPresenter() {
        return new StoryMusicListPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择音乐");
        // The adapter has to exist before the first load below, since showContent writes to it.
        adapter = new StoryMusicListAdapter(this, items, R.layout.item_music_list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Playing and selecting are one state here: the playing row is the one confirm
                // will send back.
                adapter.setPlay(position);
            }
        });
        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        rvMusic.setAdapter(adapter);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative play position means nothing is playing (showContent resets it to -1),
                // so confirm does nothing until a row has been tapped.
                if (adapter.getPlayPosition() >= 0) {
                    setResult(RESULT_OK, new Intent().putExtra(EditorActivity.MUSIC_INFO, items.get(adapter.getPlayPosition())));
                    finish();
                }
            }
        });
        presenter.selectResourceList(true);
    }

    @Override
    public void showContent(ListPageEntity<TopicMusicListModel> data, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            // The play position is reset before the list is cleared, so a stale index cannot point
            // at a different piece in the reloaded list.
            adapter.setPlay(-1);
            items.clear();
        }
        items.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errCode, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped first, while the adapter and activity are still intact.
        adapter.setStop();
        super.onDestroy();
    }
}
