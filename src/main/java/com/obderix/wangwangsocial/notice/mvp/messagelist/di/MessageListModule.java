package com.obderix.wangwangsocial.notice.mvp.messagelist.di;

import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListContracts;
import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    private MessageListContracts.View mView;

    public MessageListModule(MessageListContracts.View view) {
        mView = view;
    }

    @Provides
    public MessageListContracts.View provideView() {
        return mView;
    }

    @Provides
    public MessageListContracts.Presenter providePresenter() {
        return new MessageListPresenter(provideView());
    }
}
