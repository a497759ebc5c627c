/*
 * Supplies the app's loading layout to the DialogLoading base: a message line and an image that
 * spins while the dialog is up. initView lets the base set up first, then fills in the message
 * only if the base holds a non-empty one. It then starts a rotation animation on the image, which
 * is cleared when the animation ends and again when the dialog is destroyed.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.dialog.DialogLoading;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;

public class WWLoadingDialog extends DialogLoading {

    @BindView(R2.id.message_text_view)
    TextView mMessageTV;
    @BindView(R2.id.loading_anim_image_view)
    ImageView mLoadingIV;

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_loading;
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        // An empty or absent message leaves the layout's own text in place.
        if (mMessageTV != null && !XTextUtil.isEmpty(getMessage())) {
            mMessageTV.setText(getMessage());
        }

        if (mLoadingIV != null) {
            // 启动 旋转动画
            Animation rotateAnim = AnimationUtils.loadAnimation(getContext(),
                    R.anim.common_anim_rotate_loading);
            // The linear interpolator keeps the spin at a constant speed instead of easing in and
            // out.
            rotateAnim.setInterpolator(new LinearInterpolator());
            rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLoadingIV.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The image's own clearAnimation in onDestroy stops the spin if the dialog goes away
            // mid-rotation.
            mLoadingIV.startAnimation(rotateAnim);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mLoadingIV != null){
            mLoadingIV.clearAnimation();
        }
    }
}
