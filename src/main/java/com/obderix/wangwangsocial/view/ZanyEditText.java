/*
 * An EditText that passes delete-key presses to an OnDelKeyListener and consumes them, leaving the
 * text unchanged, when the text is empty or alwaysIntercept is set. While enabled it wraps its
 * input connection in ZanyInputConnect. That wrapper catches DEL key events and also turns
 * single-character backward deletes from a soft keyboard into a DEL down and up pair. Both input
 * paths therefore reach the same check in sendKeyEvent.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class ZanyEditText extends EditText {

    private OnDelKeyListener delKeyListener;
    /**
     * When true, every DEL press goes to the listener and is consumed, so DEL and single-character
     * backward deletes never remove text.
     */
    private boolean alwaysIntercept;

    public ZanyEditText(Context context) {
        super(context);
    }

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZanyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // When the view is disabled the plain connection is returned and no delete is intercepted.
        if (isEnabled()) {
            return new ZanyInputConnect(super.onCreateInputConnection(outAttrs), true);
        }else {
            return super.onCreateInputConnection(outAttrs);
        }

    }

    private class ZanyInputConnect extends InputConnectionWrapper{

        public ZanyInputConnect(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 拦截DEL键的按下事件，在内容为空或设置了始终拦截时回调删除监听
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            boolean result;
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && (ZanyEditText.this.getText().toString().length() == 0  || alwaysIntercept)) {
                //EditText无内容或始终拦截时，交给监听处理并消费该事件
                    if (ZanyEditText.this.delKeyListener != null) {
                    delKeyListener.onKeyDown();
                }
                result = true;
            } else {
                result = super.sendKeyEvent(event);
            }
            return result;
        }

        /**
         * 删除前面单个字符时，转换成DEL按键事件交给sendKeyEvent()处理
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            boolean result;
            // Only a single character before the cursor is converted; larger or forward deletes go
            // straight to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0) {
                // The up event is sent only if the down event returns true; when the text is empty
                // the down is consumed and fires the listener, and the up, not matching
                // ACTION_DOWN, goes to the wrapped connection, so the listener runs once per
                // delete.
                result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
            } else {
                result = super.deleteSurroundingText(beforeLength, afterLength);
            }
            return result;
        }

    }

    public void setDelKeyListener(OnDelKeyListener delKeyListener) {
        this.delKeyListener = delKeyListener;
    }

    public void setAlwaysIntercept(boolean alwaysIntercept) {
        this.alwaysIntercept = alwaysIntercept;
    }

    public interface OnDelKeyListener {
        void onKeyDown();
    }

}
