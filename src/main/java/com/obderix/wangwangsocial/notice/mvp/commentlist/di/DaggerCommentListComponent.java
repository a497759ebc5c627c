/*
 * Builds the comment-list injector from a required CommentListModule and uses it to fill a
 * CommentListFragment. The builder holds the module and build checks that it is present. The
 * constructor then wires a presenter provider made from that module into the fragment's members
 * injector, once. Each later inject call reuses that wiring.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist.di;

import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListContracts;
import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListFragment;
import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentListComponent implements CommentListComponent {
  private Provider<CommentListContracts.Presenter> providePresenterProvider;

  private MembersInjector<CommentListFragment> commentListFragmentMembersInjector;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providePresenterProvider =
        CommentListModule_ProvidePresenterFactory.create(builder.commentListModule);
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
      // A component without its module cannot make a presenter, so build fails early with
      // IllegalStateException.
      if (commentListModule == null) {
        throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // A null argument is rejected here, so the module field stays null only when this setter was
      // never called.
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }
  }
}
