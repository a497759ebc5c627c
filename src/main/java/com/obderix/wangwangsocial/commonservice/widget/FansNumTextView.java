/*
 * A number text view for a user's follower count that updates itself from follow events and
 * renders the count through a format string resource. The event handler runs on the main thread
 * and accepts only follow events whose friend id equals the view's object id. It then sets the
 * number and notifies any callback.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.eventbus.FollowEventMessage;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansNumTextView extends NumberTextView {

    public FansNumTextView(Context context) {
        this(context, null);
    }

    public FansNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
        if (message.getEvent() == EventConstant.EVENT_BUS_FRIEND_FOLLOW) {
            if (message instanceof FollowEventMessage) {
                FollowEventMessage followMessage = (FollowEventMessage) message;
                if (getObjectId() == followMessage.getFriendId()) {
                    setNumber(followMessage.getNum());
                    if (getCallback() != null) getCallback().onNumberChanged(followMessage.getNum());
                }
            }
        }
    }

    /**
     * Replaces the parent's formatting: the number is first passed through
     * WWTextUtil.formatFansNum, then placed into the fans-count string resource.
     */
    @Override
    public String formatNumberText(int number) {
        return getContext().getResources().getString(
                R.string.common_text_format_fans_num, WWTextUtil.formatFansNum(number));
    }
}
