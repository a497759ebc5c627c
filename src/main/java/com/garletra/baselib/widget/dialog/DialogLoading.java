/*
 * Loading dialog that builds its content in code. getLayoutId returns 0, so
 * BaseDialog.onCreateView calls createContentView instead of inflating a layout. That view is a
 * centred vertical stack with a spinner above a text showing mMessage.
 */
package com.garletra.baselib.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog with a message; the plain one shows a spinner and the message, subclasses give
 * their own layout.
 */
public class DialogLoading extends BaseDialog {

    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        // The message is read only when the content view is built, so set it before the dialog
        // shows; later calls do not change a dialog already on screen.
        mMessage = message;
    }

    @Override
    public int getLayoutId() {
        // Zero makes BaseDialog use createContentView; a subclass that returns a real layout id
        // skips it.
        return 0;
    }

    @Override
    public void initView(@NonNull View view) {
    }

    @Override
    protected View createContentView(@NonNull Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView messageView = new TextView(context);
        messageView.setText(mMessage);
        layout.addView(messageView);
        return layout;
    }
}
