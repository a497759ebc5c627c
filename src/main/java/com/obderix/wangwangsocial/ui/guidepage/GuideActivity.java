/*
 * Shows four guide fragments in a ViewPager and a button that opens the home screen and closes
 * this activity. initView builds the fragment list that the pager adapter reads. setListener then
 * uses the same list to stop the animation on the page being left and start it on the newly
 * selected page. currentPage records the last selected page, starting at 0, so the listener knows
 * which fragment to stop.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mironor.system.WindowUtils;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.selbedex.base.common.listener.SafeClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.tv_goto_main)
    TextView tvGoHome;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    /**
     * Shared by the adapter and the page listener; its order must match the switch cases below,
     * because index 0 is cast to GuideFragment1, index 1 to GuideFragment2, and so on.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the last selected page; it defaults to 0, the page the pager shows first.
     */
    private int currentPage;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        WindowUtils.setWindow(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter built with the activity's disposables, since the guide adds no
        // presenter logic of its own.
        return new BasePresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        // Clearing first keeps a repeated initView from adding a second set of four fragments.
        fragments.clear();
        fragments.add(GuideFragment1.newInstance());
        fragments.add(GuideFragment2.newInstance());
        fragments.add(GuideFragment3.newInstance());
        fragments.add(GuideFragment4.newInstance());
        vpViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance from the list instead of creating a new fragment.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With only four pages, a limit of 4 keeps every page's fragment attached rather than
        // destroying pages away from the current one.
        vpViewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void setListener() {
        tvGoHome.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens home and finishes this activity, so Back does not return to the guide.
                NavigationManager.gotoHome(GuideActivity.this);
                finish();
            }
        });

        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.d(" page selected : current page : " + currentPage + " position : " + position);
                // stop current page animation and start position animation;
                switch (currentPage) {
                    case 0:
                        ((GuideFragment1) fragments.get(currentPage)).stopAnim();
                        break;
                    case 1:
                        ((GuideFragment2) fragments.get(currentPage)).stopAnim();
                        break;
                    case 2:
                        ((GuideFragment3) fragments.get(currentPage)).stopAnim();
                        break;
                    case 3:
                        ((GuideFragment4) fragments.get(currentPage)).stopAnim();
                        break;
                }
                // Example: swiping from page 2 to page 3 stops GuideFragment3 above and starts
                // GuideFragment4 here; a position outside 0 to 3 matches no case and starts
                // nothing.
                switch (position) {
                    case 0:
                        ((GuideFragment1) fragments.get(position)).startAnim();
                        break;
                    case 1:
                        ((GuideFragment2) fragments.get(position)).startAnim();
                        break;
                    case 2:
                        ((GuideFragment3) fragments.get(position)).startAnim();
                        break;
                    case 3:
                        ((GuideFragment4) fragments.get(position)).startAnim();
                        break;
                }
                // Updated only after both switches, so the next selection stops this page.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
