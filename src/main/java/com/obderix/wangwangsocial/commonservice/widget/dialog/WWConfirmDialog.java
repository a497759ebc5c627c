/*
 * Confirmation dialog with a message, an optional icon and a single confirm button. It is not
 * cancelable, so back press and outside touches do not close it, leaving the confirm button as the
 * way out. The static overloads set the fields through chained setters before show, and initView
 * copies them into the bound views.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;

public class WWConfirmDialog extends BaseDialog {

    public static final String TAG = WWConfirmDialog.class.getSimpleName();
    /**
     * Called only from confirm, before the dialog is dismissed.
     */
    private WWConfirmDialogCallback mCallback;
    private String mMessage;
    /**
     * Stays zero with the overload that takes no icon, which hides the icon view.
     */
    private int mIcon;

    @BindView(R2.id.message_text_view)
    TextView mMessageTV;

    @BindView(R2.id.icon_image_view)
    ImageView iconView;

    public interface WWConfirmDialogCallback {
        void onConfirm();
    }

    public static void showDialog(FragmentManager fragmentManager, String message, WWConfirmDialogCallback callback) {
        // No icon is set here, so the dialog shows only the message.
        new WWConfirmDialog()
                .message(message)
                .callback(callback)
                .show(fragmentManager, TAG);
    }

    public static void showDialog(FragmentManager fragmentManager, String message, @DrawableRes int icon, WWConfirmDialogCallback callback) {
        new WWConfirmDialog()
                .message(message)
                .icon(icon)
                .callback(callback)
                .show(fragmentManager, TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_confirm;
    }

    @Override
    public void init() {
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void initView(@NonNull View view) {

        if (!XTextUtil.isEmpty(mMessage)) {
            mMessageTV.setText(mMessage);
        }

        if (mIcon > 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(mIcon);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * The callback runs first and the dialog then closes, whether or not a callback was given.
     */
    @OnClick(R2.id.confirm_text_view)
    public void confirm() {
        if (mCallback != null) {
            mCallback.onConfirm();
        }
        dismiss();
    }

    public WWConfirmDialog message(String message) {
        this.mMessage = message;
        return this;
    }

    public WWConfirmDialog icon(int icon) {
        this.mIcon = icon;
        return this;
    }

    public WWConfirmDialog callback(WWConfirmDialogCallback callback) {
        this.mCallback = callback;
        return this;
    }
}
