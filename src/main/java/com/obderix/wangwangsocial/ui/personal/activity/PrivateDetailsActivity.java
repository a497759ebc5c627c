/*
 * Shows and saves one privacy setting, chosen by the "type" intent extra, which is 0 when absent.
 * initView asks the presenter for the current setting and for one page of at most 100 of the
 * user's groups. readSetting puts the current choice in the title and lists the fixed choices
 * followed by the stored groups, while groupList stores the groups and shows their names. A row
 * tap saves the choice by position, and on success saveSettingSuccess posts
 * SavePrivateDetailsEvent before closing, which PrivateSettingActivity listens for to reload.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.event.SavePrivateDetailsEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.PrivateDetailsPresenter;
import com.obderix.wangwangsocial.ui.personal.view.PrivateDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of content's visibility: everyone, only the user, friends, or members of chosen groups.
 */
public class PrivateDetailsActivity extends ListScreenActivity<PrivateDetailsPresenter> implements PrivateDetailsView {
    private int type;
    /**
     * Filled by groupList and read by readSetting and by row taps; each groupList call appends, so
     * every reply adds its groups to the list.
     */
    private final List<GroupInfo> groups = new ArrayList<>();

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
                // a row is one of: everyone, only me, friends, then the user's groups
                boolean isGroup = position > 2;
                // Exactly one of the four flags is true. Example: position 4 is the second group,
                // so its id comes from groups.get(1); positions 0 to 2 send an empty group id.
                presenter.savePrivateSetting(type, position == 0, position == 1, position == 2, isGroup,
                        isGroup ? String.valueOf(groups.get(position - 3).getGroupId()) : "");
            }
        });
    }

    @Override
    public void readSetting(PrivacySettingModel data) {
        // Checks openAll, then onlySelf, then friend; when none of them is set, the title reads as
        // visible to some groups.
        tvTitle.setText(data.getOpenAll() ? "所有人可见" : data.getOnlySelf() ? "仅自己可见" : data.getFriend() ? "好友可见" : "部分群组可见");
        List<String> lines = new ArrayList<>();
        lines.add("所有人可见");
        lines.add("仅自己可见");
        lines.add("好友可见");
        // Lists only the groups that groupList has already stored; if the setting arrives first,
        // the rows show only the fixed choices.
        for (GroupInfo group : groups) {
            lines.add(group.getGroupName());
        }
        showRows(lines, false);
    }

    @Override
    public void saveSettingSuccess() {
        ToastUtils.showShort("保存成功");
        // Posted before finish so that the settings list reloads with the saved value.
        RxBusHelper.post(new SavePrivateDetailsEvent());
        finish();
    }

    @Override
    public void groupList(List<GroupInfo> data) {
        groups.addAll(data);
        List<String> lines = new ArrayList<>();
        for (GroupInfo group : data) {
            lines.add(group.getGroupName());
        }
        showRows(lines, true);
    }
}
