/*
 * Pages the room fragments with no titles.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obderix.wangwangsocial.adapters.FragmentAdapter;

import java.util.List;

/**
 * One page for each room to switch to.
 */
public class CutRoomAdapter extends FragmentAdapter {

    public CutRoomAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Null titles make getPageTitle return null for every page.
        super(fm, fragments, null);
    }
}
