/*
 * Shows the user's shared records as two swipeable tabs, one of story entries and one of topic
 * entries, each built with newInstance(false). initView wires the pager adapter, the page
 * transformer and the tab strip. The toolbar's left button closes the screen.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.personal.presenter.ShareRecordPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IShareRecordView;
import com.obderix.wangwangsocial.ui.story.adapter.SpringbackPageTransformer;
import com.obderix.wangwangsocial.ui.story.adapter.StoryHomePagerAdapter;
import com.obderix.wangwangsocial.ui.story.fragment.InsideStoryFragment;
import com.obderix.wangwangsocial.ui.story.fragment.InsideTopicFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class ShareRecordActivity extends MvpActivity<ShareRecordPresenter> implements IShareRecordView {
    @BindView(R.id.vp_classify)
    ViewPager vp_classify;
    @BindView(R.id.tll_classify)
    SlidingTabLayout tll_classify;

    //标签内容
    private String[] mTitles = {"趣晒", "话题"};
    /**
     * These fragments are created when the activity object is constructed, before any lifecycle
     * call. Their order in fragments must match mTitles, because the adapter pairs titles and
     * pages by position.
     */
    private InsideStoryFragment insideStoryFragment=InsideStoryFragment.newInstance(false);
    private InsideTopicFragment insideTopicFragment= InsideTopicFragment.newInstance(false);
    private Fragment[] fragments={insideStoryFragment,insideTopicFragment};


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_share_record;
    }

    @Override
    protected ShareRecordPresenter createPresenter() {
        return new ShareRecordPresenter(this,disposables);
    }

    @Override
    protected void initView() {
        StoryHomePagerAdapter storyHomePagerAdapter=new StoryHomePagerAdapter(getSupportFragmentManager(),mTitles,fragments);
        vp_classify.setPageTransformer(true, new SpringbackPageTransformer());
        vp_classify.setAdapter(storyHomePagerAdapter);
        // setViewPager reads pages and titles from the pager's adapter, so it runs only after
        // setAdapter.
        tll_classify.setViewPager(vp_classify);
    }

    @OnClick(R.id.toolbar_ivb_left)
    public void onViewClick(View view) {
        // Only the left toolbar button is bound to this method, and it finishes the screen.
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            default:
        }
    }
}
