/*
 * Saves and restores the wallet field of a MyAccountActivity through a Bundle with Icepick's
 * Injector helper, under the key "wallet" prefixed by this class name. Restore does nothing on a
 * null bundle and sets its own field before the superclass restores.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.os.Bundle;

import com.obderix.wangwangsocial.data.model.Wallet;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyAccountActivity$$Icepick<T extends MyAccountActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obderix.wangwangsocial.ui.personal.activity.MyAccountActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.wallet = H.getParcelable(state, "wallet");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "wallet", target.wallet);
  }
}
