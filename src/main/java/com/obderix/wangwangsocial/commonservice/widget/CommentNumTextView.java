/*
 * A number text view showing a comment count for either a content item or a comment, kept up to
 * date through comment events and opening a comment list when tapped. setContentId or setCommentId
 * sets the object id and picks the target type, 1 or 2. The event handler accepts only events
 * whose comment id and comment type both match these. Taps are throttled to one per second and
 * routed by the same target type, so one of those setters must be called before a tap does
 * anything.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;

public class CommentNumTextView extends NumberTextView implements View.OnClickListener {

    private static final long CLICK_INTERVAL= 1000;
    private int mTargetType;
    private String mCommentJson;
    private int mUserId;
    private long mLastMillis=0;

    public CommentNumTextView(Context context) {
        this(context, null);
    }

    public CommentNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setContentId(int contentId) {
        setObjectId(contentId);
        mTargetType = 1;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setCommentId(int commentId) {
        setObjectId(commentId);
        mTargetType = 2;
    }

    public void setCommentJson(String json) {
        mCommentJson = json;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {
        if (message.getEvent() == EventConstant.EVENT_BUS_COMMENT) {
            if (message instanceof CommentEventMessage) {
                CommentEventMessage commentMessage = (CommentEventMessage) message;
                LogHelper.i(message.toString());
                if (commentMessage.getEventType() == 3) {
                    if (commentMessage.getCommentId() == getObjectId()
                            && commentMessage.getCommentType() == mTargetType) {
                        setNumber(commentMessage.getNum());
                        if (getCallback() != null) getCallback().onNumberChanged(commentMessage.getNum());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Throttle: mLastMillis moves only on accepted taps. With a tap accepted at 5000 ms, a tap
        // at 5600 ms is dropped and one at 6100 ms opens the list; the initial 0 lets the first
        // tap through.
        if (System.currentTimeMillis() - mLastMillis < CLICK_INTERVAL) {
            return;
        }

        mLastMillis = System.currentTimeMillis();

        if (mTargetType == 1)
            HomeRouterHelper.startFirstCommentList(getContext(), getObjectId(), mUserId);
        else if (mTargetType == 2)
            HomeRouterHelper.startSecondCommentList(getContext(), getObjectId(), mCommentJson);
    }

    /**
     * Callback whose default onNumberChanged forwards to addNumber, so implementers supply only
     * addNumber.
     */
    public interface CommentNumTextViewCallback extends NumberTextViewCallback {
        void addNumber(int number);

        @Override
        default void onNumberChanged(int number) {
            addNumber(number);
        }
    }
}
