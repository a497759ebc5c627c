/*
 * Shows one user's nickname and, while attached to a window and subscribed to the default
 * EventBus, replaces its text whenever a NicknameUpdateMessage arrives for the id given to
 * setUserId. The optional listener is then told the new name. The first text is set by the caller;
 * only later changes arrive through the bus.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.NicknameUpdateMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示某个用户的昵称，该用户改昵称（NicknameUpdateMessage）时跟着更新
 */
public class NicknameTextView extends AppCompatTextView {

    /**
     * Stays 0 until setUserId is called, so before that the view matches updates for user id 0.
     */
    private int mUserId;
    private NicknameChangeListener mNicknameChangeListener;

    public NicknameTextView(Context context) {
        this(context, null);
    }

    public NicknameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if a subscriber registers twice, so re-attaching the view checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops the bus from holding a view that is off screen; updates
        // sent while detached are missed.
        EventBus.getDefault().unregister(this);
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setNicknameChangeListener(NicknameChangeListener listener) {
        mNicknameChangeListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
        // The subscription takes the base message type, so every bus message arrives here and is
        // filtered by class and user id.
        if (message instanceof NicknameUpdateMessage && ((NicknameUpdateMessage) message).getUserId() == mUserId) {
            String nickname = ((NicknameUpdateMessage) message).getNickname();
            setText(nickname);
            if (mNicknameChangeListener != null) mNicknameChangeListener.onNicknameChanged(nickname);
        }
    }

    public interface NicknameChangeListener {
        void onNicknameChanged(String nickname);
    }
}
