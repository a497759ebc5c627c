/*
 * Shows each picture path or URL as a full-size, centre-cropped ImageView page, built when the
 * pager asks for it and removed when it leaves.
 */
package com.obderix.wangwangsocial.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obderix.base.image.ImageLoader;

import java.util.List;

/**
 * Pages of the pictures (paths or URLs) a story is posted with.
 */
public class PostStoryImageAdapter extends PagerAdapter {

    private final List<String> images;

    public PostStoryImageAdapter(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is created for each page shown, so nothing from an earlier page is reused.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImage(container.getContext(), imageView, images.get(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The ImageView itself is the page key, which is why isViewFromObject compares by
        // identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
