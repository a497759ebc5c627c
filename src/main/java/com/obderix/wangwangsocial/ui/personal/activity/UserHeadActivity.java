/*
 * Shows the image at the intent's headUrl extra in a single ImageView and closes the screen when
 * that image is tapped. The presenter is a plain BasePresenter with no screen-specific work.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

/**
 * A user's avatar full screen; a tap closes it.
 */
public class UserHeadActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_image;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        ImageView image = (ImageView) findViewById(R.id.v15_image);
        // The URL comes only from the headUrl extra; a caller must put it under that exact key for
        // anything to load.
        ImageLoader.getInstance().loadImage(this, image, getIntent().getStringExtra("headUrl"));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image is the close action, so the image must fill the area the user
                // is expected to tap.
                finish();
            }
        });
    }
}
