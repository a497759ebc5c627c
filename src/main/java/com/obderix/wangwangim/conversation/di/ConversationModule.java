/*
 * Carries the three constructor values that the presenter needs into Dagger's graph; they are set
 * once and only read afterwards.
 */
package com.obderix.wangwangim.conversation.di;

import com.obderix.wangwangim.conversation.ConversationContract;
import com.obderix.wangwangim.conversation.ConversationPresenter;
import com.tencent.imsdk.TIMConversationType;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the presenter of one conversation: the view, the peer id and the conversation type.
 */
@Module
public class ConversationModule {
    ConversationContract.View view;
    String id;
    TIMConversationType chatType;

    public ConversationModule(ConversationContract.View view, String id, TIMConversationType chatType) {
        this.view = view;
        this.id = id;
        this.chatType = chatType;
    }

    @Provides
    public ConversationContract.View provideView() {
        return view;
    }

    @Provides
    public ConversationContract.Presenter providePresenter() {
        // Builds a new presenter on each call, so every request gets its own instance sharing the
        // same view, id and type.
        return new ConversationPresenter(view, id, chatType);
    }
}
