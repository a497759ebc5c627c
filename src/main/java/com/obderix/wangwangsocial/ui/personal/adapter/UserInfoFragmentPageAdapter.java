package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obderix.wangwangsocial.adapters.FragmentAdapter;

import java.util.List;

/**
 * The user page's tabs (friends, groups, stories, topics), one fragment each.
 */
public class UserInfoFragmentPageAdapter extends FragmentAdapter {

    /**
     * The fragment list goes to FragmentAdapter as given. The third argument is always null from
     * this adapter.
     */
    public UserInfoFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
