/*
 * Activity that uses the activity_story_test layout and, during initView, places a new
 * StoryHomeFragment into the fl container.
 */
package com.obderix.wangwangsocial.ui.story;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.obderix.base.common.BaseActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.fragment.StoryHomeFragment;

public class StoryActivityTest extends BaseActivity{

    @Override
    protected void initView(){
        // commit() schedules the transaction asynchronously, so the fragment is attached after
        // initView returns, not during it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl, StoryHomeFragment.newInstance()).commit();
    }

    @Override
    protected int appointLayoutId(){
        return R.layout.activity_story_test;
    }

    @BindView(R.id.fl)
    FrameLayout fl;
}
