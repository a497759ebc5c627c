/*
 * Supplies the notice page's bindings: the view given to the constructor is returned unchanged,
 * and presenters are built around it.
 */
package com.obderix.wangwangsocial.notice.mvp.noticepage.di;

import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageContracts;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticePageModule {

    private NoticePageContracts.View mView;

    public NoticePageModule(NoticePageContracts.View mView) {
        this.mView = mView;
    }

    @Provides
    public NoticePageContracts.View provideView() {
        return mView;
    }

    @Provides
    public NoticePageContracts.Presenter providePresenter() {
        // Every call makes a new presenter, and all of them share the one stored view.
        return new NoticePagePresenter(provideView());
    }

}
