/*
 * Shows a cancelable, full-width sheet anchored to the bottom of the screen with close, photo and
 * video buttons. The photo and video buttons open the media selector through MediaSelectorHelper
 * with the host activity and then close the sheet, and close only dismisses it.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;

public class WWPublishDialog extends BaseDialog {

    public static void showDialog(FragmentManager fragmentManager) {
        // The class's simple name serves as the fragment tag, so every instance shown through here
        // uses the same tag.
        new WWPublishDialog().show(fragmentManager, WWPublishDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_publish;
    }

    @Override
    public void init() {
        setCancelable(true);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void initView(@NonNull View view) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is forced to MATCH_PARENT; the height keeps the window's existing value,
        // so the sheet sits at the bottom at its own height.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R2.id.close_image_view)
    public void close() {
        this.dismiss();
    }

    @OnClick(R2.id.photo_image_view)
    public void publishImage() {
        // getActivity() is read before close(), while the dialog is still attached.
        MediaSelectorHelper.forPhotoPublish(getActivity());
        close();
    }

    @OnClick(R2.id.video_image_view)
    public void publishVideo() {
        MediaSelectorHelper.forVideoPublish(getActivity());
        close();
    }
}
