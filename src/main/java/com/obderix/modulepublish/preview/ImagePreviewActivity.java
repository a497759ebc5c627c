/*
 * Shows an image preview screen with a back button, a number label, a checkbox and a ViewPager,
 * all bound from the publish_activity_preview_img layout.
 */
package com.obderix.modulepublish.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.modulepublish.R;
import com.obderix.modulepublish.R2;

public class ImagePreviewActivity extends BaseSkinActivity {

    @BindView(R2.id.backView)
    ImageView backView;
    @BindView(R2.id.numberText)
    TextView numberText;
    @BindView(R2.id.checkbox)
    CheckBox checkbox;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.publish_activity_preview_img;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    /**
     * Starts the screen with no extras, so the caller passes nothing to it through the intent.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class));
    }

    /**
     * This takes no Bundle, so it is not the lifecycle callback. It is only the back button's
     * click handler, and it finishes the screen.
     */
    @OnClick(R2.id.backView)
    public void onCreate() {
        finish();
    }
}
