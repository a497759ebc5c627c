/*
 * Implements ContentDetailComponent by wiring the module's presenter factory into a members
 * injector for ContentDetailActivity. A Builder must receive a ContentDetailModule before build;
 * initialize then creates the provider and injector once, and every inject call reuses them.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail.di;

import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailActivity;
import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailActivity_MembersInjector;
import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailContracts;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContentDetailComponent implements ContentDetailComponent {
	private Provider<ContentDetailContracts.Presenter> providePresenterProvider;

	private MembersInjector<ContentDetailActivity> contentDetailActivityMembersInjector;

	private DaggerContentDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		this.providePresenterProvider =
				ContentDetailModule_ProvidePresenterFactory.create(builder.contentDetailModule);

		this.contentDetailActivityMembersInjector =
				ContentDetailActivity_MembersInjector.create(providePresenterProvider);
	}

	@Override
	public void inject(ContentDetailActivity activity) {
		// Sets the activity's injected members using the injector created in initialize.
		contentDetailActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private ContentDetailModule contentDetailModule;

		private Builder() {
		}

		public ContentDetailComponent build() {
			// Fails with IllegalStateException when no module was set, since the module carries
			// the view and has no no-argument constructor.
			if (contentDetailModule == null) {
				throw new IllegalStateException(
						ContentDetailModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerContentDetailComponent(this);
		}

		public Builder contentDetailModule(ContentDetailModule contentDetailModule) {
			// A null module fails here through checkNotNull instead of later at build time.
			this.contentDetailModule = Preconditions.checkNotNull(contentDetailModule);
			return this;
		}
	}
}
