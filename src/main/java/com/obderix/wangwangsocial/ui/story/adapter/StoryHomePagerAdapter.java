/*
 * Serves fragments and titles from two parallel arrays, where index i of each belongs to page i.
 * The page count follows fragments, so titles must be at least as long. As a FragmentPagerAdapter,
 * it keeps each fragment once it has been created.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of fixed fragments under their titles (the story and topic tabs).
 */
public class StoryHomePagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final Fragment[] fragments;

    public StoryHomePagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instances are returned every time, so each one is the page itself.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page, in the same order as fragments.
        return titles[position];
    }
}
