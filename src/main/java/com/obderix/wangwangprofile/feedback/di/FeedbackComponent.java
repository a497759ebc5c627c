/*
 * Dagger component that fills FeedbackActivity's injected members using the bindings of
 * FeedbackModule.
 */
package com.obderix.wangwangprofile.feedback.di;

import com.obderix.wangwangprofile.feedback.FeedbackActivity;

import dagger.Component;

@Component(modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
