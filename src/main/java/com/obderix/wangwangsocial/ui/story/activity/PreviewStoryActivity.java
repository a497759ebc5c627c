/*
 * Shows a list of stories handed over by the caller in a vertically paged pager, with
 * PreviewStoryPagerAdapter supplying one page per entry.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.ui.story.adapter.PreviewStoryPagerAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.PreviewStoryPresener;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

public class PreviewStoryActivity extends MvpActivity<PreviewStoryPresener> {

    @BindView(R.id.cru_uvp_user)
    VerticalViewPager cru_uvp_user;
    private PreviewStoryPagerAdapter pagerAdapter;

    @Override
    protected PreviewStoryPresener createPresenter() {
        return new PreviewStoryPresener(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {

        return R.layout.activity_previewstory;
    }

    @Override
    protected void initView() {
        // Reads the list under EXTRA_CHECK_DATA with an unchecked cast and hands it to the adapter
        // as is. A missing extra gives null, which the adapter receives unchanged.
        List<StoryModel> storyData = (List<StoryModel>) getIntent().getSerializableExtra("EXTRA_CHECK_DATA");
        pagerAdapter = new PreviewStoryPagerAdapter(getSupportFragmentManager(), storyData);
        cru_uvp_user.setAdapter(pagerAdapter);
    }

}
