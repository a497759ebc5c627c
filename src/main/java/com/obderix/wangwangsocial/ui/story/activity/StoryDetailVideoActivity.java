/*
 * Hosts one StoryDetailVideoFragment built from the story id in the intent, placed in
 * v15_container. The activity adds no presenter logic of its own.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.v4.app.Fragment;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.story.fragment.StoryDetailVideoFragment;

/**
 * A video story on its own page (the story id from the intent).
 */
public class StoryDetailVideoActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // A missing EXTRA_STORY_ID gives 0, which is passed to the fragment unchanged.
        Fragment fragment = StoryDetailVideoFragment.newInstance(getIntent().getIntExtra(NavigationManager.EXTRA_STORY_ID, 0));
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
    }
}
