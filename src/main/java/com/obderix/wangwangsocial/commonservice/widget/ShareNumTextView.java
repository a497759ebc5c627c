/*
 * Shows the share count of one piece of content and opens a share dialog on click. The dialog's
 * link, title, description and image depend on the content kind: video if the video list is
 * non-empty, otherwise voice, otherwise image. A ShareEventMessage whose viewId equals this view's
 * object id replaces the count and is passed to the callback. setContentListItemDTO and
 * setFragmentManager must be called before a click does anything, and setObjectId supplies the id
 * used both in the link and for matching.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.commonservice.app.AppConstant;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.eventbus.ShareEventMessage;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWShareDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;

/**
 * 内容的分享数；点击弹出分享框分享这条内容，分享成功（ShareEventMessage，viewId 为内容 id）后更新数量
 */
public class ShareNumTextView extends NumberTextView implements View.OnClickListener {

    /**
     * Handed to the dialog as it is; nothing here checks it for null.
     */
    private IBaseView mBaseView;
    private FragmentManager mFragmentManager;
    private ContentListItemDTO mContentListItemDTO;

    public ShareNumTextView(Context context) {
        this(context, null);
    }

    public ShareNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is its own click listener; setting another OnClickListener would replace the
        // share dialog.
        setOnClickListener(this);
    }

    public void setBaseView(IBaseView baseView) {
        mBaseView = baseView;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void setContentListItemDTO(ContentListItemDTO contentListItemDTO) {
        mContentListItemDTO = contentListItemDTO;
    }

    @Override
    public void onClick(View v) {
        // Clicks before both the content and the fragment manager are set do nothing.
        if (mContentListItemDTO == null || mFragmentManager == null) return;
        ContentListItemDTO item = mContentListItemDTO;
        // A missing user or nickname becomes an empty string, so the title never shows "null".
        String nickname = item.getUserInfo() != null && item.getUserInfo().getNickname() != null
                ? item.getUserInfo().getNickname() : "";
        String url, title, desc, image;
        // Video is checked first, so content with both video and voice is shared as video.
        if (item.getVedioList() != null && !item.getVedioList().isEmpty()) {
            url = AppConstant.Share.SHARE_CONTENT_VIDEO_URL;
            title = AppConstant.Share.SHARE_CONTENT_VIDEO_TITLE;
            desc = AppConstant.Share.SHARE_CONTENT_VIDEO_DESC;
            image = AppConstant.Share.SHARE_CONTENT_VIDEO_URL_IMAGE;
        } else if (item.getVoiceList() != null && !item.getVoiceList().isEmpty()) {
            url = AppConstant.Share.SHARE_CONTENT_VOICE_URL;
            title = AppConstant.Share.SHARE_CONTENT_VOICE_TITLE;
            desc = AppConstant.Share.SHARE_CONTENT_VOICE_DESC;
            image = AppConstant.Share.SHARE_CONTENT_VOICE_URL_IMAGE;
        } else {
            url = AppConstant.Share.SHARE_CONTENT_IMAGE_URL;
            title = AppConstant.Share.SHARE_CONTENT_IMAGE_TITLE;
            desc = AppConstant.Share.SHARE_CONTENT_IMAGE_DESC;
            image = AppConstant.Share.SHARE_CONTENT_IMAGE_URL_IMAGE;
        }
        WWShareDialog dialog = new WWShareDialog();
        // The link format receives the object id and then the current user id; the title format
        // receives the nickname and an empty second argument.
        dialog.initShareParams(getObjectId(),
                String.format(url, getObjectId(), AppDataHelper.getUserId()),
                String.format(title, nickname, ""), desc, image, mBaseView);
        dialog.show(mFragmentManager);
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {
        // Both the event code and the message class must match; the message's viewId is compared
        // with the object id, not with the Android view id.
        if (message.getEvent() == EventConstant.EVENT_BUS_SHARE && message instanceof ShareEventMessage) {
            ShareEventMessage shareMessage = (ShareEventMessage) message;
            if (shareMessage.getViewId() == getObjectId()) {
                // The share number in the message replaces the shown count rather than being added
                // to it.
                setNumber(shareMessage.getShareNum());
                if (getCallback() != null) getCallback().onNumberChanged(shareMessage.getShareNum());
            }
        }
    }

    /**
     * Callback variant whose default onNumberChanged forwards to onShareNumAdd, so implementers
     * write only onShareNumAdd; it receives the new total.
     */
    public interface ShareNumTextViewCallback extends NumberTextViewCallback {
        void onShareNumAdd(int number);

        @Override
        default void onNumberChanged(int number) {
            onShareNumAdd(number);
        }
    }
}
