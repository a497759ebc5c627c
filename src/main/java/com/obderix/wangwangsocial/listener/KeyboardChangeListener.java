/*
 * Infers the soft-keyboard state from layout passes of the activity's content view. On each global
 * layout it compares the visible window frame with the root view height and calls the listener
 * only when the shown or hidden state flips. It registers itself in the constructor, so it starts
 * listening as soon as it is built.
 */
package com.obderix.wangwangsocial.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over the activity, and its height.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private KeyBoardListener keyBoardListener;
    private boolean showing;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    public KeyBoardListener getKeyBoardListener() {
        return keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        // Example: a root height of 1920 and a visible bottom of 1100 give a keyboard of 820,
        // which is above 1920/4 = 480, so it counts as shown; a bottom of 1800 gives 120 and
        // counts as hidden.
        contentView.getWindowVisibleDisplayFrame(visible);
        int screen = contentView.getRootView().getHeight();
        int keyboard = screen - visible.bottom;
        boolean show = keyboard > screen / 4;
        if (show != showing) {
            showing = show;
            if (keyBoardListener != null) {
                // A height is reported only on show; a hide reports 0.
                keyBoardListener.onKeyboardChange(show, show ? keyboard : 0);
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
