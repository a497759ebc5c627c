package com.obderix.wangwangsocial.ui.story.listener;

import android.support.v4.view.ViewPager;

/**
 * A page change listener that does nothing, for callers that override only the events they need.
 */
public class WangOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
