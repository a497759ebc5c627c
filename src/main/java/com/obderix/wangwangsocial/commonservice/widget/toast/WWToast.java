/*
 * Shows a custom toast centred on screen, with a message, an optional icon to its left and an
 * optional second content line. Each entry point first passes the message through canToast, which
 * drops empty messages and repeats of the last shown message within three seconds. If the toast is
 * allowed, getView fills the inflated layout and getToast wraps that view in a new Toast. The last
 * message and its time are static, so the suppression is shared by every instance. The config
 * overloads show nothing unless the config is a WWToastConfig, but canToast has already recorded
 * its message by then.
 */
package com.obderix.wangwangsocial.commonservice.widget.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.toast.IToastConfig;
import com.garletra.baselib.widget.toast.IToastStrategy;
import com.obderix.wangwangsocial.commonservice.R;

/**
 * ww自定义toast
 */

public class WWToast implements IToastStrategy {

    /**
     * Last message that passed canToast and when it did, in milliseconds. Both are written only
     * when a toast is allowed.
     */
    private static String mLastToastMsg = null;
    private static long mLastToastTime = 0L;

    /**
     * 是否能够显示toast(短时间内不能显示相同消息)
     *
     * @return
     */
    private static boolean canToast(String toMsg) {
        // Messages that XTextUtil treats as empty are rejected without changing the last-message
        // state.
        if (XTextUtil.isEmpty(toMsg)) {
            return false;
        }
        // A different message always passes, and so does the same one once more than 3000 ms have
        // passed. For example, "Saved" shown at t=0 is dropped at t=2000 and shown again at
        // t=3001. Drops do not move the timestamp, so repeats cannot stretch the window.
        if (!toMsg.equals(mLastToastMsg)
                || System.currentTimeMillis() - mLastToastTime > 3 * 1000) {
            mLastToastMsg = toMsg;
            mLastToastTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void toastShort(Context context, String message) {
        if (!canToast(message)) {
            return;
        }
        // Builder defaults apply here: the default info icon is shown and there is no content
        // line.
        WWToastConfig toastConfig = new WWToastConfig.Builder()
                .message(message)
                .build();
        getToast(context, toastConfig, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void toastLong(Context context, String message) {
        if (!canToast(message)) {
            return;
        }
        WWToastConfig toastConfig = new WWToastConfig.Builder()
                .message(message)
                .build();
        getToast(context, toastConfig, Toast.LENGTH_LONG).show();
    }

    @Override
    public void toastShort(Context context, IToastConfig config) {
        if (!canToast(config.getMessage())) {
            return;
        }
        // A config of any other type is ignored, yet its message now blocks the same text for
        // three seconds.
        if (config instanceof WWToastConfig) {
            WWToastConfig wwToastConfig = (WWToastConfig) config;
            getToast(context, wwToastConfig, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void toastLong(Context context, IToastConfig config) {
        if (!canToast(config.getMessage())) {
            return;
        }
        if (config instanceof WWToastConfig) {
            WWToastConfig wwToastConfig = (WWToastConfig) config;
            getToast(context, wwToastConfig, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * A new Toast is created on each call. Its gravity is centred with zero offsets, whatever the
     * platform default is.
     */
    private Toast getToast(Context context, WWToastConfig toastConfig, int duration) {
        Toast toast = new Toast(context);
        toast.setView(getView(context, toastConfig));
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private View getView(Context context, WWToastConfig toastConfig) {
        View layout = LayoutInflater.from(context).inflate(R.layout.common_widget_toast_ww, null);
        TextView textView = layout.findViewById(R.id.message_text_view);
        // The null checks let the layout leave out either text view.
        if (textView != null) {
            textView.setText(toastConfig.getMessage());
            // The icon is skipped when showIcon is off or the resource id is not positive.
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            if (toastConfig.isShowIcon() && toastConfig.getIconRes() > 0) {
                Drawable drawable = context.getResources().getDrawable(toastConfig.getIconRes());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        }
        TextView contentView = layout.findViewById(R.id.content_text_view);
        if (contentView != null) {
            // An empty content line is set to GONE so it takes no space. Otherwise it keeps its
            // layout visibility.
            if (XTextUtil.isEmpty(toastConfig.getContent())) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setText(toastConfig.getContent());
            }
        }
        return layout;
    }
}
