/*
 * Maps each StoryModel in the list it is given to a detail fragment built from that story's talk
 * id, choosing the video page or the photo page by media type. Because it extends
 * FragmentStatePagerAdapter, pages that scroll away may be destroyed and later rebuilt through
 * getItem.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.ui.story.fragment.StoryDetailPhotoFragment;
import com.obderix.wangwangsocial.ui.story.fragment.StoryDetailVideoFragment;

import java.util.List;

/**
 * One detail page per story: the video page for a video story (media type 2), the photo page
 * otherwise.
 */
public class PreviewStoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, and getCount reads its size on each call, so later changes show up once
     * the pager is notified.
     */
    private final List<StoryModel> stories;

    public PreviewStoryPagerAdapter(FragmentManager fm, List<StoryModel> stories) {
        super(fm);
        this.stories = stories;
    }

    @Override
    public Fragment getItem(int position) {
        StoryModel story = stories.get(position);
        // Only media type 2 selects the video page; every other value, including unknown ones,
        // gets the photo page.
        return story.getMediaType() == 2 ? StoryDetailVideoFragment.newInstance(story.getTalkId())
                : StoryDetailPhotoFragment.newInstance(story.getTalkId());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls getItem.
        return stories == null ? 0 : stories.size();
    }
}
