/*
 * Implements NoticePageComponent by wiring a presenter provider from the supplied NoticePageModule
 * into the activity's members injector. A Builder must receive the module before build(), which
 * throws IllegalStateException if the module is missing. The constructor then runs initialize
 * once, so every later inject call reuses the same provider and injector.
 */
package com.obderix.wangwangsocial.notice.mvp.noticepage.di;

import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity_MembersInjector;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageContracts;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticePageComponent implements NoticePageComponent {
  private Provider<NoticePageContracts.Presenter> providePresenterProvider;

  private MembersInjector<NoticePageActivity> noticePageActivityMembersInjector;

  private DaggerNoticePageComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        NoticePageModule_ProvidePresenterFactory.create(builder.noticePageModule);

    // This must follow the provider assignment, because create receives providePresenterProvider
    // and would otherwise get null.
    this.noticePageActivityMembersInjector =
        NoticePageActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(NoticePageActivity activity) {
    noticePageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoticePageModule noticePageModule;

    private Builder() {}

    public NoticePageComponent build() {
      if (noticePageModule == null) {
        throw new IllegalStateException(NoticePageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticePageComponent(this);
    }

    public Builder noticePageModule(NoticePageModule noticePageModule) {
      // Null is rejected here, so build() only fails when this setter was never called.
      this.noticePageModule = Preconditions.checkNotNull(noticePageModule);
      return this;
    }
  }
}
