/*
 * Shows a transparent, non-cancelable full-screen voice guide with one jump image placed just
 * above an anchor point given by the caller. Tapping the image calls the optional guide listener,
 * and dismissing the dialog saves the guide flag through AppDataHelper. Call setView before the
 * dialog is first shown, since onCreate reads the anchor.
 */
package com.obderix.wangwangsocial.home.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.home.R;

public class VoiceFullScreenDialog extends Dialog {
    private float left;
    private float top;
    private onGuideClick onGuideClick;

    public VoiceFullScreenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.home_dialog_full_screen_voice, null);
        ImageView jumpImage = (ImageView) contentView.findViewById(R.id.jumpImage);
        setContentView(contentView);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setImageViewParams(jumpImage);
        jumpImage.setOnClickListener(v -> {
            if (onGuideClick!=null) onGuideClick.onClick();
        });
        // This runs on every dismissal, so the guide is marked as shown whether or not the jump
        // image was tapped.
        setOnDismissListener(dialogInterface -> {
            AppDataHelper.saveGuide(true);
        });
    }

    private void setImageViewParams(ImageView imageView) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // measure(0,0) passes UNSPECIFIED specs, which gives the image's natural size before
        // layout for the margin maths.
        imageView.measure(0, 0);
        LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Centres the image across the screen width, shifted by left (screen 1080, image 300, left
        // 0 gives 390); the top margin puts its bottom 20 dp above top (top 1500, height 200,
        // density 3 gives 1240).
        imageViewParams.leftMargin = (int) left + (width - imageView.getMeasuredWidth()) / 2;
        imageViewParams.topMargin = (int) ((int) top - imageView.getMeasuredHeight() - 20 * dm.density);
        imageView.setLayoutParams(imageViewParams);
    }

    public Dialog setView(float left, float top) {
        this.left = left;
        this.top = top;
        return this;
    }

    public void setOnGuideClick(VoiceFullScreenDialog.onGuideClick onGuideClick) {
        this.onGuideClick = onGuideClick;
    }

    public interface onGuideClick{
        void onClick();
    }
}
