/*
 * Sets R.layout.activity_login as the layout and fills injected members through the activity
 * component. On first creation it places LoginFragment in R.id.container. Fragment transitions use
 * horizontal animation, and the view and listener setup hooks do nothing here.
 */
package com.selbedex.wang.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerActivity;

import me.selbedex.fragmentation.anim.DefaultHorizontalAnimator;
import me.selbedex.fragmentation.anim.FragmentAnimator;

/**
 * Hosts the log-in flow (log in, register, forgotten password) with the log-in screen at the root.
 */
public class LoginActivity extends DaggerActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is loaded only when no fragment is on top, so when the activity is recreated
        // with a restored stack, no second LoginFragment is added.
        if (getTopFragment() == null) {
            loadRootFragment(R.id.container, LoginFragment.newInstance());
        }
    }

    @Override
    protected int appointLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void inject() {
        // Hands this activity to the activity component so its injected members are filled.
        getActivityComponent().inject(LoginActivity.this);
    }

    /**
     * Every fragment transition in this activity uses the horizontal animator returned here.
     */
    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Left empty, so this activity does no view setup of its own.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }
}
