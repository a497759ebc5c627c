/*
 * Checked text view that shows the like count and liked state for a content item or a comment. A
 * click from a logged-in user on an unliked view with no request in flight calls addSupport; on
 * success it posts a SupportEventMessage. In onEventBusMessage, every attached SupportView with
 * the same type and object id, including this one, then marks itself checked and shows the new
 * count. No path here unchecks a liked view. The type, loading flag and loading message can come
 * from XML attributes, while setObjectID and setBaseView must be called before a click.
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
import com.obderix.wangwangsocial.commonservice.eventbus.SupportEventMessage;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.modelservice.api.ContentSupportApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.SupportDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞控件：内容（type 1）或评论（type 2）的点赞数和是否已赞；已赞后不能取消
 */
public class SupportView extends AppCompatCheckedTextView implements View.OnClickListener {

    /**
     * The view likes content unless the XML attribute or setSupportType chooses another type.
     */
    private int mSupportType = ContentSupportApi.TYPE_SUPPORT_CONTENT;
    private int mObjectID;
    private IBaseView mBaseView;
    private boolean mShowLoading;
    private String mLoadingMessage;
    /**
     * Set when the request is subscribed and cleared when it ends, so taps during a request do not
     * send another one.
     */
    private boolean mIsProcessing;
    private SupportViewCallback mCallback;

    public SupportView(Context context) {
        this(context, null);
    }

    public SupportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        // attrs is null when the view is built in code; the default values passed to each getter
        // are then used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_SupportView);
        setSupportType(typedArray.getInt(R.styleable.common_SupportView_common_SupportView_type, ContentSupportApi.TYPE_SUPPORT_CONTENT));
        setShowLoading(typedArray.getBoolean(R.styleable.common_SupportView_common_SupportView_isShowLoading, false));
        setLoadingMessage(typedArray.getString(R.styleable.common_SupportView_common_SupportView_loadingMessage));
        // The TypedArray is recycled once all three values are read.
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The callback hears every tap, before the login and duplicate checks, including taps that
        // end up doing nothing else.
        if (mCallback != null) mCallback.onClick(this, mObjectID, mSupportType, isChecked());
        if (!LoginHelper.isLogin()) {
            // A user who is not logged in is sent to the login page and no request is made.
            LoginRouterHelper.toLoginPageFromApp();
            return;
        }
        // A view that is already liked or has a request running stops here.
        if (mIsProcessing || isChecked()) return;
        // Throws if no base view was set, since the request, the error toast and the loading
        // dialog all need it.
        PreconditionUtil.assertNotNull(mBaseView, "IBaseView can not be null");

        // 与 FollowView 相同：结果以事件发出，同一对象的所有 SupportView（包括本控件）在 onEventBusMessage 中更新
        ApiHelper.execute(mBaseView, ContentSupportApi.addSupport(mSupportType, mObjectID),
                new ErrorHandleObserver<SupportDTO>() {
                    @Override
                    public void onNext(SupportDTO dto) {
                        EventBus.getDefault().post(new SupportEventMessage()
                                .setViewId(getId())
                                .setSupportType(mSupportType)
                                .setObjectId(mObjectID)
                                .setSupportNum(dto.getSupportTotal()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.e(e.getMessage());
                        // On failure the view stays unchecked, so the user can tap again.
                        mBaseView.toastShort(ExceptionHandle.getMessage(e));
                    }
                }, d -> {
                    // Runs when the request is subscribed; the flag blocks further taps until the
                    // end action below clears it.
                    mIsProcessing = true;
                    if (mShowLoading) mBaseView.showLoading(mLoadingMessage);
                }, () -> {
                    mIsProcessing = false;
                    if (mShowLoading) mBaseView.hideLoading();
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
        if (message.getEvent() == EventConstant.EVENT_BUS_SUPPORT_UPDATE && message instanceof SupportEventMessage) {
            SupportEventMessage supportMessage = (SupportEventMessage) message;
            // Two lists showing comment 42 with type 2 both turn checked when either one is liked.
            if (supportMessage.getSupportType() == mSupportType && supportMessage.getObjectId() == mObjectID) {
                setChecked(true);
                setSupportNum(supportMessage.getSupportNum());
                if (mCallback != null) mCallback.onSupport(this, mObjectID, mSupportType, supportMessage.getSupportNum());
            }
        }
    }

    public void setSupportNum(int supportNum) {
        // Changes only the text; the checked state is set separately.
        setText(String.valueOf(supportNum));
    }

    public int getSupportType() {
        return mSupportType;
    }

    public void setSupportType(int supportType) {
        mSupportType = supportType;
    }

    public int getObjectID() {
        return mObjectID;
    }

    public void setObjectID(int objectID) {
        mObjectID = objectID;
    }

    public void setBaseView(IBaseView baseView) {
        mBaseView = baseView;
    }

    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }

    public void setLoadingMessage(String loadingMessage) {
        mLoadingMessage = loadingMessage;
    }

    public void setCallback(SupportViewCallback callback) {
        mCallback = callback;
    }

    /**
     * onClick receives the checked state at the moment of the tap, and onSupport receives the new
     * total after the success event.
     */
    public interface SupportViewCallback {
        void onClick(SupportView view, int objectID, int supportType, boolean isSupported);

        void onSupport(SupportView view, int objectID, int supportType, int count);
    }
}
