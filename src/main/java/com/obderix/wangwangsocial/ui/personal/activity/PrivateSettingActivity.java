/*
 * Lists every kind of content with who may see it, and opens the detail screen for a tapped row.
 * readSetting replaces items and shows one line per model: its type followed by its visibility.
 * The click listener indexes items by row position, so rows and items must stay in the same order.
 * After a detail screen saves and posts SavePrivateDetailsEvent, the listener registered in
 * initRxEvent reloads the list on the main thread.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.event.SavePrivateDetailsEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.PrivateSettingPresenter;
import com.obderix.wangwangsocial.ui.personal.view.PrivateSettingView;
import com.selbedex.base.bus.rxbus.OnEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Who may see what of the user (one row per kind of content).
 */
public class PrivateSettingActivity extends ListScreenActivity<PrivateSettingPresenter> implements PrivateSettingView {
    /**
     * Mirrors the rows on screen: entry i here is row i.
     */
    private final List<PrivacySettingModel> items = new ArrayList<>();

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
    protected void initRxEvent() {
        RxBusHelper.onEventMainThread(SavePrivateDetailsEvent.class, disposables, new OnEventListener<SavePrivateDetailsEvent>() {
            @Override
            public void onEvent(SavePrivateDetailsEvent event) {
                presenter.getPrivateSetting();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void readSetting(List<PrivacySettingModel> data) {
        // Cleared before filling so that a reload after an event replaces the rows instead of
        // appending to them.
        items.clear();
        items.addAll(data);
        List<String> lines = new ArrayList<>();
        for (PrivacySettingModel model : data) {
            // Checks openAll, then onlySelf, then friend, and otherwise shows visible to some
            // groups. Example: type 2 with only friend set reads "2 好友可见".
            lines.add(model.getType() + (model.getOpenAll() ? " 所有人可见" : model.getOnlySelf() ? " 仅自己可见"
                    : model.getFriend() ? " 好友可见" : " 部分群组可见"));
        }
        showRows(lines, false);
    }
}
