/*
 * Dagger component implementation that injects a CommentListFragment with a comment list presenter
 * taken from a CommentListModule. The Builder must receive the module before build. initialize
 * then wires a presenter provider from that module into the fragment's members injector, which
 * inject uses.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist.di;

import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListContracts;
import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListFragment;
import com.obderix.wangwangsocial.home.mvp.commentlist.CommentListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommentListComponent implements CommentListComponent {
  private MembersInjector<CommentListFragment> commentListFragmentMembersInjector;

  private Provider<CommentListContracts.Presenter> providePresenterProvider;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider = CommentListModule_ProvidePresenterFactory.create(builder.commentListModule);

    this.commentListFragmentMembersInjector =
        CommentListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CommentListFragment fragment) {
    commentListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private Builder() {}

    public CommentListComponent build() {
      // build fails with an IllegalStateException naming the module class if commentListModule was
      // never set, since the module holds the view that the presenter needs.
      if (commentListModule == null) {
        throw new IllegalStateException(
            CommentListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // A null module is rejected here by Preconditions.checkNotNull, rather than later at build.
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }
  }
}
