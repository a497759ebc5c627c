/*
 * Lists the current user's groups by name and returns the tapped one to the caller. initView asks
 * the presenter for one page of up to 100 groups. groupList stores them in items and shows their
 * names in the same order. A tap looks up the group at that row index and sends it back as a
 * one-element list under EXTRA_GROUP_INFO_LIST with RESULT_OK.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.AppContext;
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
public class StoryGroupListActivity extends ListScreenActivity<StoryGroupPresenter> implements StoryGroupView {
    /**
     * Backs the rows by index; it must stay in the same order as the lines passed to showRows so a
     * tap maps to the right group.
     */
    private final ArrayList<GroupInfo> items = new ArrayList<>();

    @Override
    protected StoryGroupPresenter createPresenter() {
        return new StoryGroupPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择群组");
        PagesRequest request = new PagesRequest();
        request.setCurrent(1);
        // Only the first page of 100 is requested; a user in more groups sees just those 100.
        request.setSize(100);
        presenter.getGroupList(AppContext.getInstance().getUserId(), request);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<GroupInfo> chosen = new ArrayList<>();
                // The result always holds exactly one group, even though it is sent as a list.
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
        // An error only shows its message; the list stays as it was.
        ToastUtils.showShort(message);
    }
}
