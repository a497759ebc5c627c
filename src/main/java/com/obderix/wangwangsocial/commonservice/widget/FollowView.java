/*
 * A checkable button that follows or unfollows one user, where checked means followed. A tap sends
 * the request through ApiHelper and, on success, posts a FollowEventMessage on the default
 * EventBus instead of changing its own state. Every FollowView attached to a window, this one
 * included, receives that event and calls setChecked if its friend id matches. setChecked in turn
 * drives visibility, and the button is also hidden when the friend is the logged-in user.
 * setBaseView must be called before a logged-in user taps, since requests and loading dialogs go
 * through it.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.PreconditionUtil;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.eventbus.FollowEventMessage;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.modelservice.api.UserFriendApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateFriendDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支持关注/取关的控件
 */

public class FollowView extends AppCompatCheckedTextView implements View.OnClickListener {

    private boolean mIsSupportUnfollow;
    private boolean mIsShowFollowed;

    // 为true时忽略外部的setVisibility调用
    private boolean mVisibilityLock = false;

    private IBaseView mBaseView;

    private boolean mShowLoading;

    /**
     * Index 0 is the loading text shown while following, index 1 the text shown while unfollowing.
     */
    private String[] mLoadingMessage = new String[2];

    private int mFriendId;

    /**
     * True while a request is in flight, so repeated taps are ignored until it ends.
     */
    private boolean mIsProcessing;

    private FollowViewCallback mCallback;

    public void setVisibilityLock(boolean visibilityLock) {
        mVisibilityLock = visibilityLock;
    }

    public FollowView(Context context) {
        this(context, null);
    }

    public FollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {

        setOnClickListener(this);

        // Defaults when attributes are absent: unfollow allowed, no loading dialog, followed state
        // hidden. The single loading message is used for both directions.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_FollowView);

        setSupportUnfollow(typedArray.getBoolean(R.styleable.common_FollowView_common_FollowView_isSupportUnFollow,true));
        setShowLoading(typedArray.getBoolean(R.styleable.common_FollowView_common_FollowView_isShowLoading,false));
        setLoadingMessage(typedArray.getString(R.styleable.common_FollowView_common_FollowView_loadingMessage));
        setShowFollowed(typedArray.getBoolean(R.styleable.common_FollowView_common_FollowView_isShowFollowed,false));

        typedArray.recycle();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so a detached view misses follow events and keeps its
        // old checked state.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        doFollow();
    }

    private void doFollow() {
        // The login check comes first, so a logged-out tap goes to the login page even while a
        // request is running.
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPageFromApp();
            return;
        }
        if (mIsProcessing) return;
        // When unfollow is not supported, a tap on an already followed button does nothing.
        if (!mIsSupportUnfollow && isChecked()) return;

        PreconditionUtil.assertNotNull(mBaseView, "IBaseView can not be null");

        // 1: 关注, 2: 取消关注
        final int type = isChecked() ? 2 : 1;

        ApiHelper.execute(mBaseView, UserFriendApi.updateFriend(type, mFriendId),
                new ErrorHandleObserver<UpdateFriendDTO>() {
                    @Override
                    public void onNext(UpdateFriendDTO dto) {

                        // Checked state is not set here. It changes when this event reaches
                        // onEventBusMessage, so all views for the same friend update together.
                        EventBus.getDefault().post(new FollowEventMessage()
                                .setViewId(getId())
                                .setFriendId(mFriendId)
                                .setNum(dto.getTotal())
                                .setNickname(dto.getFriendUserNickname())
                                .setFollow(type == 1));
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogHelper.e(e.getMessage());
                        mBaseView.toastShort(ExceptionHandle.getMessage(e));
                    }
                }, d -> {
                    // The first lambda marks the request as running and shows the loading text for
                    // the chosen direction; the second clears the flag and hides the loading text.
                    mIsProcessing = true;
                    if (mShowLoading)
                        mBaseView.showLoading(type == 1 ? mLoadingMessage[0] : mLoadingMessage[1]);
                }, () -> {
                    mIsProcessing = false;
                    if (mShowLoading) mBaseView.hideLoading();
                });
    }

    @Override
    public void setVisibility(int visibility) {

        // 要关注的是当前登录用户自己时，始终隐藏
        if (AppDataHelper.getUser() != null &&
                mFriendId == AppDataHelper.getUser().getUserId()) {
            super.setVisibility(GONE);
            return;
        }

        // The lock is checked after the self test, so a locked view is still hidden for the
        // logged-in user's own id. Otherwise a locked view ignores every call here, including the
        // calls made by setChecked.
        if (mVisibilityLock) return;

        // A followed button stays hidden unless mIsShowFollowed is set, whatever visibility was
        // asked for.
        if (!mIsShowFollowed && isChecked()) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }

    /**
     * Sets visibility directly, skipping the self, lock and followed rules above.
     */
    public void forceSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Goes through the overridden setVisibility, so the lock or the self rule can still
        // override the result.
        if (isChecked() && !mIsShowFollowed) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void setBaseView(IBaseView baseView) {
        mBaseView = baseView;
    }

    public void setSupportUnfollow(boolean supportUnfollow) {
        mIsSupportUnfollow = supportUnfollow;
    }

    public void setShowFollowed(boolean showFollowed) {
        mIsShowFollowed = showFollowed;
    }

    public void setFriendId(int friendId) {
        mFriendId = friendId;

        // Hides through super.setVisibility, so the lock cannot keep the button visible for the
        // user's own id.
        if (AppDataHelper.getUser() != null && mFriendId == AppDataHelper.getUser().getUserId()) super.setVisibility(GONE);
    }

    public void setCallback(FollowViewCallback callback) {
        mCallback = callback;
    }

    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }

    public void setLoadingMessage(String message) {
        mLoadingMessage[0] = message;
        mLoadingMessage[1] = message;
    }

    public void setLoadingMessage(String showingMessage, String cancelingMessage) {
        mLoadingMessage[0] = showingMessage;
        mLoadingMessage[1] = cancelingMessage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
        if (message.getEvent() == EventConstant.EVENT_BUS_FRIEND_FOLLOW) {
            if (message instanceof FollowEventMessage) {
                FollowEventMessage followMessage = (FollowEventMessage) message;
                if (followMessage.getFriendId() == mFriendId) {
                    // The callback receives isChecked() as read after setChecked, together with
                    // the count carried by the event.
                    setChecked(followMessage.getFollow());
                    if (mCallback != null) mCallback.onFollow(this, followMessage.getFriendId(), isChecked(), followMessage.getNum());
                }
            }
        }
    }

    public interface FollowViewCallback {
        public void onFollow(FollowView followView, int uid, boolean followed, int num);
    }
}
