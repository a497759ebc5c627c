/*
 * Shows a three-tab pager of VoiceFragment pages and marks the selected tab by enlarging its title
 * text. The tab layout is bound to the pager, so a tab tap or a swipe fires onPageSelected, which
 * resizes all three tab titles. While the user is not logged in, each page selection is sent back
 * to the first page.
 */
package com.obderix.wangwangprofile.staticpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.widget.NoSlideViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Registers the screen with ARouter, so other modules can open it by this path as well as through
 * toActivity.
 */
@Route(path = "/ModuleProfile/VoiceInfoPageActivity")
public class VoiceInfoPageActivity extends BaseSkinActivity {
    @BindView(R2.id.smart_tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    NoSlideViewPager mViewPager;

    /**
     * The array length sets the page count and gives each page title, so the order must match the
     * positions handled in getItem.
     */
    private static String[] TAB_LAYOUT_TITLES = {"查看信息", "随时可用", "当前可用"};

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VoiceInfoPageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_voice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        findViewById(R.id.finishView).setOnClickListener(v -> finish());

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return VoiceFragment.newSeeFragment();
                    case 1:
                        return VoiceFragment.newAnywhereFragment();
                    case 2:
                        return VoiceFragment.newCurrentFragment();
                }

                // Any position outside 0 to 2 falls back to the first fragment.
                return VoiceFragment.newSeeFragment();
            }

            @Override
            public int getCount() {
                return TAB_LAYOUT_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_LAYOUT_TITLES[position];
            }
        });
        // With three pages, a limit of 3 is more than the two neighbours any page can have, so
        // every fragment stays alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);

        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bound of 3 is written out, so it must change with the title array or
                // getTabAt will miss or overrun tabs.
                for (int i = 0; i < 3; i++) {
                    if (i == position) {
                        setSelectStatus(mTabLayout.getTabAt(i));
                    } else {
                        setUnSelectStatus(mTabLayout.getTabAt(i));
                    }
                }

                // Logged-out users stay on the first page
                if (!LoginHelper.isLogin()) {
                    // Runs after the resize, so the tab the user picked is enlarged briefly until
                    // the jump to page 0 selects the first tab again.
                    mViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the starting sizes are set here.
        setSelectStatus(mTabLayout.getTabAt(0));
        setUnSelectStatus(mTabLayout.getTabAt(1));
        setUnSelectStatus(mTabLayout.getTabAt(2));


    }

    /**
     * Expects each tab view to hold a TextView with id custom_text; the selected title is 24sp and
     * the others are 16sp.
     */
    private void setSelectStatus(View tabAt) {
        TextView textView = tabAt.findViewById(R.id.custom_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    }

    private void setUnSelectStatus(View tabAt) {
        TextView textView = tabAt.findViewById(R.id.custom_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
