/*
 * Dagger component that fills ConversationActivity's injected fields from ConversationModule.
 */
package com.obderix.wangwangim.conversation.di;

import com.obderix.wangwangim.conversation.ConversationActivity;

import dagger.Component;

@Component(modules = ConversationModule.class)
public interface ConversationComponent {
    void inject(ConversationActivity activity);
}
