/*
 * Supplies the view it was built with and a presenter wrapped around that view. Each
 * providePresenter call constructs a new SecondCommentPresenter, never a shared one.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment.di;

import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentContracts;
import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentPresenter;

import dagger.Provides;

@dagger.Module
public class SecondCommentModule {

    private SecondCommentContracts.View mView;

    public SecondCommentModule(SecondCommentContracts.View mView) {
        this.mView = mView;
    }

    @Provides
    public SecondCommentContracts.View provideView(){return this.mView;}

    @Provides
    public SecondCommentContracts.Presenter providePresenter(){
        return new SecondCommentPresenter(provideView());
    }

}
