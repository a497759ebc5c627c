/*
 * Pairs the callbacks of one chat screen with the operations its presenter offers. The view side
 * displays single messages or pages of them, the peer's profile, revocations and send failures.
 * The presenter side sends, revokes, pages history, marks messages read and loads a profile.
 */
package com.obderix.wangwangim.conversation;

import android.support.annotation.Nullable;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

public interface ConversationContract {
    interface View extends IBaseView {
        void showMessage(TIMMessage message);

        /**
         * Gets a whole page of history, as returned by one paged fetch.
         */
        void showMessage(List<TIMMessage> messages);

        void showUserProfileSuccess(TIMUserProfile userProfile);

        void onGetUserProfileFailed(String msg);

        void clearAllMessage();

        /**
         * Gets the locator carried by a revocation event, not a TIMMessage.
         */
        void showRevokeMessage(TIMMessageLocator locator);

        void onSendMessageFail(int code, String desc, TIMMessage message);

    }

    interface Presenter extends IBasePresenter {
        void sendMessage(TIMMessage message);

        void revokeMessage(TIMMessage message);

        //获取消息
        void getMessage(@Nullable TIMMessage last);

        //已读上报
        void readMessages();

        void getUserProfile(final String identify);

    }
}
