/*
 * Dagger module that keeps the feedback view handed to its constructor and supplies both that view
 * and a presenter built on it.
 */
package com.obderix.wangwangprofile.feedback.di;

import com.obderix.wangwangprofile.feedback.FeedbackContract;
import com.obderix.wangwangprofile.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view){this.view = view;}

    @Provides public FeedbackContract.View provideView(){return view;}
    /**
     * Each provision builds a new FeedbackPresenter bound to the stored view.
     */
    @Provides public FeedbackContract.Presenter providePresenter(){return new FeedbackPresenter(view);}
}
