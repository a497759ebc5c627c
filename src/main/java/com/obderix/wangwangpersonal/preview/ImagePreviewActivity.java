/*
 * Shows a list of image URLs as a full-screen, swipeable gallery. startAction puts the URL list
 * and the start index into the Intent. initData reads them back, finishes at once if the list is
 * missing or empty, and otherwise sets the pager adapter and jumps to the start page. A
 * page-change listener keeps the "n/total" counter in step with the visible page. Each page is a
 * zoomable PhotoView that Glide loads from its URL, and tapping the image or the back view closes
 * the screen.
 */
package com.obderix.wangwangpersonal.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangpersonal.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseSkinActivity {

    @BindView(R.id.backView)
    ImageView backView;
    @BindView(R.id.numberText)
    TextView numberText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Zero-based start index from the Intent; it is 0 when the "position" extra is absent.
     */
    private int position;
    private ArrayList<String> urls;


    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_preview_img;
    }

    /**
     * The extra keys "urls" and "position" must match the keys that initData reads. position is
     * zero-based.
     */
    public static void startAction(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        urls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("position", 0);

        // With no URLs the pager would have no pages and the counter would read "1/0". Finishing
        // and returning here keeps the code below from running on empty data.
        if (urls == null || urls.size() < 1) {
            finish();
            return;
        }

        // Java evaluates this left to right, so position + 1 is added as an int before "/" makes
        // it a string. For example, position 0 with 3 URLs shows "1/3", not "01/3".
        numberText.setText(position + 1 + "/" + urls.size());
        viewPager.setAdapter(new MyAdapter());
        // Must come after setAdapter so the pager has pages to move to.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position parameter hides the field and is the newly selected page. It uses
                // the same one-based formula as the first counter.
                numberText.setText(position + 1 + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.backView)
    public void onBackViewClick(){
        finish();
    }

    /**
     * An inner class, so it reads the activity's urls list and can call finish. It depends on urls
     * being set before the adapter is attached.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page builds a fresh view here and destroyItem removes it, so views are not
            // reused.
            PhotoView photoView = new PhotoView(ImagePreviewActivity.this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(photoView);
            // The view itself is the page key, which matches the identity check in
            // isViewFromObject.
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
