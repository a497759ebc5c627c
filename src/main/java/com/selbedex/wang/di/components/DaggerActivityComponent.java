/*
 * Implements ActivityComponent by sending every image manager request back to the AppComponent
 * given to its Builder, then handing that one provider to both activity members injectors.
 * builder() collects the parent, build() checks it, and the private constructor wires everything
 * once in initialize(); inject() afterwards only forwards to the matching injector.
 */
package com.selbedex.wang.di.components;

import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.di.modules.ActivityModule;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.MainActivity_MembersInjector;
import com.selbedex.wang.ui.login.LoginActivity;
import com.selbedex.wang.ui.login.LoginActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Not cached here: each get() asks the parent again, so instance identity follows the parent's
   * scoping (DaggerAppComponent wraps it in DoubleCheck, giving one shared instance).
   */
  private Provider<ImageManager> imageManagerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    // The assert runs only with assertions enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.imageManagerProvider =
        new com_selbedex_wang_di_components_AppComponent_imageManager(builder.appComponent);

    // Must come after the provider is assigned, since create() keeps the reference it receives now
    // and would otherwise hold null.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(imageManagerProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(imageManagerProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      // Guarantees initialize() never sees a null parent component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null module still throws NullPointerException even though the module is otherwise
      // ignored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_selbedex_wang_di_components_AppComponent_imageManager
      implements Provider<ImageManager> {
    private final AppComponent appComponent;

    com_selbedex_wang_di_components_AppComponent_imageManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageManager get() {
      // Turns a null from the parent's imageManager() into a NullPointerException carrying this
      // message at injection time, instead of leaving a null field in the activity.
      return Preconditions.checkNotNull(
          appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
