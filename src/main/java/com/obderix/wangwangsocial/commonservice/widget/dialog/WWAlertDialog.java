/*
 * Cancelable alert dialog that shows a message and an icon chosen by alert type. The static
 * helpers build an instance through the chained setters and show it under TAG, and initView then
 * fills the bound views from the stored values. The callback fires from onDestroy, so it runs
 * however the dialog closes, at most once per instance.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WWAlertDialog extends BaseDialog {

    public static final String TAG = WWAlertDialog.class.getSimpleName();

    /**
     * Source-only retention: the annotation lets lint check int arguments against these two
     * constants and leaves nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ALERT_DIALOG_WARNING,
            ALERT_DIALOG_COMPLETION
    })
    public @interface AlertDialogType {}
    public static final int ALERT_DIALOG_WARNING = 1;
    public static final int ALERT_DIALOG_COMPLETION = 2;

    /**
     * Zero means no icon, and initView then hides the image.
     */
    @DrawableRes
    private int mIconRes;
    private String mMessage;

    @BindView(R2.id.message_text_view)
    TextView mMessageTV;
    @BindView(R2.id.icon_image_view)
    ImageView mIconIV;

    private WWAlertDialogCallback mCallback;

    public interface WWAlertDialogCallback {
        void onWWAlertDialogDismiss();
    }

    public static void showAlert(FragmentManager fragmentManager,
                                 @AlertDialogType int type, String message, WWAlertDialogCallback callback) {
        new WWAlertDialog()
                .message(message)
                .iconRes(getIcon(type))
                .callback(callback)
                .show(fragmentManager, TAG);
    }

    public static void showWarningAlert(FragmentManager fragmentManager, String message, WWAlertDialogCallback callback) {
        showAlert(fragmentManager, ALERT_DIALOG_WARNING, message, callback);
    }

    public static void showCompletionAlert(FragmentManager fragmentManager, String message, WWAlertDialogCallback callback) {
        showAlert(fragmentManager, ALERT_DIALOG_COMPLETION, message, callback);
    }

    /**
     * Any value other than the two types falls back to the warning icon, so showAlert always
     * passes a non-zero icon.
     */
    private static int getIcon(@AlertDialogType int type) {
        switch (type) {
            case ALERT_DIALOG_WARNING:
                return R.drawable.common_dialog_alert_ic_warrning;
            case ALERT_DIALOG_COMPLETION:
                return R.drawable.common_dialog_alert_ic_completion;
            default:
                return R.drawable.common_dialog_alert_ic_warrning;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_alert;
    }

    @Override
    public void init() {
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void initView(@NonNull View view) {

        // An empty or null message leaves whatever text the layout defines.
        if (!XTextUtil.isEmpty(mMessage)) {
            mMessageTV.setText(mMessage);
        }

        // Only positive ids show the icon; zero, as when iconRes is never called, hides it with
        // GONE so it takes no space.
        if (mIconRes > 0) {
            mIconIV.setVisibility(View.VISIBLE);
            mIconIV.setImageResource(mIconRes);
        } else {
            mIconIV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing after the call keeps the callback from firing twice and drops the reference to
        // the caller.
        if (mCallback != null) {
            mCallback.onWWAlertDialogDismiss();
            mCallback = null;
        }
        super.onDestroy();
    }

    public WWAlertDialog message(String message) {
        this.mMessage = message;
        return this;
    }

    public WWAlertDialog iconRes(@DrawableRes int res) {
        this.mIconRes = res;
        return this;
    }

    public WWAlertDialog callback(WWAlertDialogCallback callback) {
        this.mCallback = callback;
        return this;
    }
}
