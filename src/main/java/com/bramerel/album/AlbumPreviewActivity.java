/*
 * Pages through the pictures of a PreviewRequest with an n/total title. The start index is clamped
 * into the list, and a single preview cuts the list down to that one picture. Each page is a fresh
 * ImageView that is added when the pager asks for it and removed when the pager drops it. The
 * title follows page changes and is also set directly for the first page.
 */
package com.bramerel.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bramerel.album.imageloader.ImageManager;
import com.bramerel.album.model.PreviewRequest;
import com.bramerel.album.widget.AlbumToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through the request's pictures (local paths or URLs) from the one asked for, the title
 * showing "n/total"; a single preview shows only that one.
 */
public class AlbumPreviewActivity extends AppCompatActivity {

    private static final String EXTRA_PREVIEW = "extra_preview";

    public static Intent getIntent(Context context, PreviewRequest previewRequest) {
        return new Intent(context, AlbumPreviewActivity.class).putExtra(EXTRA_PREVIEW, previewRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_preview);
        PreviewRequest request = (PreviewRequest) getIntent().getSerializableExtra(EXTRA_PREVIEW);
        List<String> all = request.imageList == null ? new ArrayList<String>() : request.imageList;
        // Clamps into 0..size-1, e.g. showLoaction 7 with 5 images gives 4; with an empty list the
        // inner min gives -1 and the outer max lifts it to 0.
        int start = Math.max(0, Math.min(request.showLoaction, all.size() - 1));
        // Only a non-empty list is cut down; an empty one stays empty and shows no pages.
        final List<String> images = request.isSingle && !all.isEmpty() ? Collections.singletonList(all.get(start)) : all;
        final AlbumToolbar toolbar = (AlbumToolbar) findViewById(R.id.preview_toolbar);
        toolbar.setClickListener(new AlbumToolbar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                if (clickType == AlbumToolbar.CLICK_TYPE_LEFT) finish();
            }
        });
        final ImageManager imageManager = new ImageManager(this);
        ViewPager pager = (ViewPager) findViewById(R.id.preview_vp);
        pager.setAdapter(new PagerAdapter() {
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
                ImageView view = new ImageView(container.getContext());
                // Size 0, so full-screen pages load at the view's own size.
                imageManager.loadImage(view, images.get(position), 0);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toolbar.setTvTitle((position + 1) + "/" + images.size());
            }
        });
        // A one-image list has only page 0, e.g. a single preview of index 3 becomes page 0 titled
        // 1/1.
        int first = images.size() == 1 ? 0 : start;
        pager.setCurrentItem(first);
        // An empty list gets a blank title instead of 1/0.
        toolbar.setTvTitle(images.isEmpty() ? "" : (first + 1) + "/" + images.size());
    }
}
