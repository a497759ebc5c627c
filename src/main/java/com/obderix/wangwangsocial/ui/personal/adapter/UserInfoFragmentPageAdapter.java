package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The user page's tabs (friends, groups, stories, topics), one fragment each.
 */
public class UserInfoFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public UserInfoFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
