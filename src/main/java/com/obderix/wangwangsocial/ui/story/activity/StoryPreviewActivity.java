package com.obderix.wangwangsocial.ui.story.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

import java.util.ArrayList;

/**
 * The photos picked for a story, one under the other, before posting.
 */
public class StoryPreviewActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_gallery;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        LinearLayout photos = (LinearLayout) findViewById(R.id.v15_photos);
        ArrayList<String> selectPhotos = getIntent().getStringArrayListExtra("selectPhotos");
        if (selectPhotos == null) {
            return;
        }
        for (String path : selectPhotos) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            photos.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageLoader.getInstance().loadImage(this, image, path);
        }
    }
}
