/*
 * Builds and shows Android dialogs: a custom yes/no layout, a loading dialog with an animated GIF
 * and a message, a ProgressDialog, and themed AlertDialogs with cancel and confirm buttons.
 * Dialogs and listeners are kept in static fields. Both abstract listener classes route clicks to
 * the listener stored by the latest matching call rather than to themselves, so the callbacks
 * registered last are the ones that fire.
 */
package com.base.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.mironor.chao.C;

public class DialogUtils {
    /**
     * The most recent dialog from dialoginit or dialoghttpinit; DialogOnClickListener passes this
     * one to its callbacks.
     */
    private static Dialog dialog;
    /**
     * Screen size in pixels, refreshed on each dialoginit and dialoghttpinit call.
     */
    private static int width;
    private static int height;
    /**
     * Set by dialoginit and read on every DialogOnClickListener click.
     */
    private static DialogOnClickListener listener;

    public static Dialog dialoginit(Context context, String title, String content, final DialogOnClickListener l) {
        listener = l;
        View view = LayoutInflater.from(context).inflate(C.getIdByName("layout.dialog"), null);
        // Both buttons share l, and its onClick tells them apart by view id.
        view.findViewById(C.getIdByName("id.dialog_yes")).setOnClickListener(l);
        view.findViewById(C.getIdByName("id.dialog_no")).setOnClickListener(l);
        // This condition is the same as title != null. The content line tests content the same
        // way, so the content is set only when the content is non-null.
        if (title != null || !TextUtils.isEmpty(title)) ((TextView) view.findViewById(C.getIdByName("id.tv_title"))).setText(title);
        if (content != null || !TextUtils.isEmpty(content)) ((TextView) view.findViewById(C.getIdByName("id.tv_content"))).setText(content);
        dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, and that would replace a view set earlier.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        height = context.getResources().getDisplayMetrics().heightPixels;
        width = context.getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width divided by 1.6, so a 1080 px wide screen gives 675 px; height
        // follows the content.
        dialog.getWindow().setLayout((int) (width / 1.6), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public static Dialog dialoghttpinit(Context context) {
        // Delegates with a default drawable and a waiting message.
        return dialoghttpinit(context, C.getIdByName("drawable.load05"), "请稍等");
    }

    public static Dialog dialoghttpinit(Context context, int images, String msg) {
        dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).create();
        dialog.show();
        dialog.setCancelable(true);
        // The back key cancels the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(C.getIdByName("layout.init_dialog"), null);
        GifView gifView = (GifView) view.findViewById(C.getIdByName("id.gifs"));
        TextView msgs = (TextView) view.findViewById(C.getIdByName("id.gif_msg"));
        msgs.setText(msg);
        gifView.setGifImage(images);
        Window window = dialog.getWindow();
        window.getAttributes();
        height = context.getResources().getDisplayMetrics().heightPixels;
        width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(view);
        // This cast needs the drawable to be a bitmap resource; its pixel width sizes the window.
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(images);
        int padding = DpUtil.dip2px(10);
        // Window width is the bitmap width plus five paddings, so a 100 px bitmap with a padding
        // of 30 gives 250 px.
        dialog.getWindow().setLayout(drawable.getBitmap().getWidth() + padding * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setPadding(0, padding, 0, padding);
        return dialog;
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        // Passes a null cancel listener.
        return show(context, title, message, indeterminate, cancelable, null);
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    public static Dialog showDefaultDialog(Context context, String title, String msg, final DialogOnClickListeners listeners) {
        // Stored statically because DialogOnClickListeners.onClick reads it, so the last dialog
        // shown this way receives the clicks.
        clickListeners = listeners;
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        // The same listeners object handles both buttons and tells them apart by the which
        // argument.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listeners);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listeners);
        dialog.show();

        return dialog;
    }

    public static Dialog showWhiteDialog(Context context, String title, String msg, final DialogOnClickListeners listeners) {
        clickListeners = listeners;
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listeners);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listeners);
        dialog.show();
        return dialog;
    }

    public static Dialog showBlackDialog(Context context, String title, String msg, final DialogOnClickListeners listeners) {
        clickListeners = listeners;
        // Uses the dark device-default theme and is otherwise built like showWhiteDialog.
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK).create();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listeners);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listeners);
        dialog.show();
        return dialog;
    }

    public abstract static class DialogOnClickListeners implements DialogInterface.OnClickListener {
        public abstract void onSure(DialogInterface dialog);

        public abstract void onCancel(DialogInterface dialog);

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Other which values, such as BUTTON_NEUTRAL, are ignored.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Calls the static clickListeners rather than this, so the listener from the
                // latest show*Dialog call receives the event.
                clickListeners.onSure(dialog);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                clickListeners.onCancel(dialog);
            }
        }
    }


    private static DialogOnClickListeners clickListeners;

    public abstract static class DialogOnClickListener implements View.OnClickListener {
        /**
         * Reset to the shared dialog on each click, so readers see the dialog that was current at
         * the last click.
         */
        public static Dialog dialogs;

        public abstract void onSure(Dialog dialog);

        public abstract void onCancel(Dialog dialog);

        @Override
        public void onClick(View v) {
            // Both callbacks receive the shared static dialog, which is the one created last.
            dialogs = dialog;
            if (v.getId() == C.getIdByName("id.dialog_yes")) {
                // listener is null until dialoginit has run, and then no callback fires.
                if (listener != null) listener.onSure(dialog);
            } else if (v.getId() == C.getIdByName("id.dialog_no")) {
                if (listener != null) listener.onCancel(dialog);
            }
        }
    }


}
