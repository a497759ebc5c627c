/*
 * Shows a swipeable, full-screen introduction built from the pictures in PICS. A dot indicator
 * follows the current page, and an enter button on the last page opens the home page and closes
 * this screen. initData first inflates one page view per picture in initImageViews. The ViewPager
 * adapter then adds and removes those same cached views by position instead of building new ones.
 * The page-change listener is the only link between the pager and the indicator.
 */
package com.obderix.wangwangsocial.mvp.guidepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.garletra.baselib.ui.BaseActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.DotIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.dot_indicator)
    DotIndicator mDotIndicator;
    /**
     * Array order is page order. Its length drives the pager count, the number of inflated pages
     * and which page gets the enter button. GuidePageAdapter also reads it, because it is public
     * and static.
     */
    public static int PICS[] = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    PagerSnapHelper mPagerSnapHelper;
    /**
     * Holds one inflated page per PICS entry, at the same index, so adapter positions map straight
     * to views.
     */
    private List<View> mImageViewList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);

        // Must run before setAdapter, because instantiateItem reads this list by position. With an
        // empty list and getCount returning 3, the first page would throw
        // IndexOutOfBoundsException.
        initImageViews();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PICS.length;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Detaches the view but keeps it in mImageViewList, so instantiateItem can attach
                // the same view again when the user swipes back.
                container.removeView(mImageViewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mImageViewList.get(position));
                return mImageViewList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions run from 0 to PICS.length - 1, the same range as the dots.
                mDotIndicator.select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initImageViews() {
        // Clearing keeps the list index-aligned with PICS if initialization runs again.
        mImageViewList.clear();
        for (int i = 0; i < PICS.length; i++) {
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied; ViewPager supplies its own when the view is added.
            View imageViewLayout = LayoutInflater.from(this).inflate(R.layout.adapter_guide_page, null);
            ImageView imageView = imageViewLayout.findViewById(R.id.image_view);
            imageView.setImageResource(PICS[i]);
            // Only the last picture gets the button; with three pictures only i == 2 matches.
            if (i == PICS.length - 1) {
                ImageView enterButton = imageViewLayout.findViewById(R.id.enter_btn);
                enterButton.setVisibility(View.VISIBLE);
                enterButton.setOnClickListener(view -> {
                    HomeRouterHelper.startHomePage(this);
                    // Finishing here means going back from the home page does not return to the
                    // guide.
                    finish();
                });
            }

            mImageViewList.add(imageViewLayout);
        }
    }

    /**
     * The empty body makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
