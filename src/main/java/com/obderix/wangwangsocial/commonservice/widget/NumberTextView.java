/*
 * Base class for text views that show one count for one object id. While attached to a window, it
 * is registered on the default EventBus and receives every EventBusMessage in onEventBusMessage.
 * That method does nothing here, so subclasses filter messages there and call setNumber. setNumber
 * stores the count and shows the result of formatNumberText, which subclasses can override to
 * format it differently.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.garletra.baselib.eventbus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示某个对象（内容、评论、用户）的一个数量，由 EventBus 消息更新；子类决定响应哪些消息
 */
public class NumberTextView extends AppCompatTextView {

    /**
     * Id that subclasses compare with incoming messages; 0 until setObjectId is called.
     */
    private int mObjectId;
    private int mNumber;
    private NumberTextViewCallback mCallback;

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips registration when the view is already registered, because EventBus throws on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach, so counts sent while the view is off screen are not applied.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 子类在这里处理自己关心的消息（子类覆盖时可不再标注 @Subscribe）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }

    public int getObjectId() {
        return mObjectId;
    }

    public void setObjectId(int objectId) {
        mObjectId = objectId;
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
        // The text always comes from formatNumberText, so overriding it changes every display;
        // with the default, 12 is shown as "12".
        setText(formatNumberText(number));
    }

    public String formatNumberText(int number) {
        return String.valueOf(number);
    }

    public NumberTextViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(NumberTextViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Called by subclasses when a message changes the count; setNumber itself does not call it.
     */
    public interface NumberTextViewCallback {
        void onNumberChanged(int number);
    }
}
