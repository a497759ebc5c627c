package com.obderix.wangwangsocial.notice.mvp.messagelist.di;

import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListFragment;

import dagger.Component;

@Component(modules = MessageListModule.class)
public interface MessageListComponent {
    void inject(MessageListFragment fragment);
}
