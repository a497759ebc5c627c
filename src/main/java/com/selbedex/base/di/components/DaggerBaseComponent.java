/*
 * Implements BaseComponent. The builder takes a BaseModule only to null-check it, build returns a
 * component holding no state, and inject leaves the application unchanged through a no-op members
 * injector.
 */
package com.selbedex.base.di.components;

import com.selbedex.base.bases.BaseApplication;
import com.selbedex.base.di.modules.BaseModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements BaseComponent {

  private DaggerBaseComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(BaseApplication application) {
    MembersInjectors.<BaseApplication>noOp().injectMembers(application);
  }

  public static final class Builder {
    private Builder() {}

    public BaseComponent build() {
      return new DaggerBaseComponent(this);
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // Throws on null; otherwise the module is discarded and nothing is stored.
      Preconditions.checkNotNull(baseModule);
      return this;
    }

  }
}
