package com.obderix.testsupport;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's own Toast shadow makes text toasts with no view at any target SDK, so Toast.getView() is null
 * even where Android gives one: for an app targeting below 30 (R), as this one does (28), Toast.makeText sets the
 * platform's text view (ToastPresenter.getTextToastView), which the app's custom toasts then dress. This shadow
 * does the same, and setText writes into that view's message as Android's does.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        // The string is resolved first, so both overloads go through the one that sets the view.
        return makeText(context, context.getResources().getText(resId), duration);
    }

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // R is 30. At or above it, text toasts keep no view, as on Android.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        return toast;
    }

    @Implementation
    @Override
    protected void setText(CharSequence s) {
        // super runs first, so the shadow still records the text.
        super.setText(s);
        View view = getView();
        // Views without the platform's message id (custom views) get nothing written here beyond
        // super.
        TextView message = view == null ? null : (TextView) view.findViewById(com.android.internal.R.id.message);
        if (message != null) {
            message.setText(s);
        }
    }
}
