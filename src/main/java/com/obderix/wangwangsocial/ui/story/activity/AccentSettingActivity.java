/*
 * Shows four accent values in a vertical list and lets the user tap one; the adapter only
 * remembers the chosen row. Nothing is written until the toolbar callback runs: then the chosen
 * row's value is stored through SPManager's setting preferences and RESULT_OK is returned.
 * setListener dereferences adapter, which initView creates, so initView must have run first.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mironor.base_adapter.OnItemClickListener;
import com.obderix.base.common.BaseActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.ui.story.adapter.AccentSettingAdapter;
import com.obderix.wangwangsocial.ui.story.model.AccentSettingModel;
import com.obderix.wangwangsocial.view.SocialToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言设置界面
 *
 */
public class AccentSettingActivity extends BaseActivity {

    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;

    @BindView(R.id.rl_language)
    RecyclerView rl_language;

    /**
     * Backing rows for the adapter; each row's getValue() is what gets stored as the accent
     * preference.
     */
    List<AccentSettingModel> list = new ArrayList<>();

    AccentSettingAdapter adapter;


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_accentsetting;
    }

    @Override
    protected void initView() {
        rl_language.setLayoutManager(new LinearLayoutManager(mContext));
        // These strings are the stored values themselves, so changing one changes what the
        // preferences receive.
        list.add(new AccentSettingModel("mandarin"));
        list.add(new AccentSettingModel("henanese"));
        list.add(new AccentSettingModel("sichuanese"));
        list.add(new AccentSettingModel("cantonese"));
        rl_language.setAdapter(adapter = new AccentSettingAdapter(mContext, list, R.layout.item_music_list));
    }

    @Override
    protected void setListener() {

        tl_finsh.setClickListener(new SocialToolBar.OnClickListener() {

            @Override
            public void onClick(int clickType) {
                // Type 1 closes without saving or calling setResult, so the caller receives the
                // default cancelled result.
                if (clickType == 1) {
                    finish();

                } else if (clickType == 2) {
                    // -1 means no row was tapped: the activity still closes, but without
                    // RESULT_OK, and the stored accent stays as it was.
                    if (adapter.getSelected() != -1) {
                        SPManager.newInstance().getSettingSp()
                                .accent(adapter.getData().get(adapter.getSelected()).getValue());
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Only records the position; saving waits for the toolbar's type 2 click.
                adapter.setSelected(position);
            }
        });

    }
}
