/*
 * Pages through a list of image URI strings for a ViewPager and builds each page view only once,
 * caching it by position. instantiateItem inflates the page and loads its image only when nothing
 * is cached for that position; otherwise it adds the cached view again. destroyItem only detaches
 * the view from the container, so a revisited page is not reloaded. The page object is the view
 * itself, which matches the identity test in isViewFromObject.
 */
package com.obderix.wangwangsocial.mediaselector.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garletra.baselib.aspect.trace.TimeTrace;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;

import java.util.List;

public class PicturePreviewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mList;
    /**
     * Entries are never removed, so every page visited stays in memory for the adapter's lifetime.
     */
    private SparseArray<View> mPagerViewArray = new SparseArray<>();

    public PicturePreviewPagerAdapter(Context context, List<String> pList) {
        // The application context is kept, so the adapter holds no reference to an activity.
        mContext = context.getApplicationContext();
        mList = pList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    @TimeTrace
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mPagerViewArray.get(position));
    }

    @Override
    @TimeTrace
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String uriString = mList.get(position);
        if (mPagerViewArray.get(position) == null) {
            // Inflated with no parent because the view is added to the container just below.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.ms_layout_picture_preview, null, false);
            ImageView photoview = rootView.findViewById(R.id.photo_view);
            SelectorSpec.getInstance().getImageEngine().loadImage(mContext, uriString, null, photoview);
            mPagerViewArray.append(position, rootView);
        }
        container.addView(mPagerViewArray.get(position));
        return mPagerViewArray.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
