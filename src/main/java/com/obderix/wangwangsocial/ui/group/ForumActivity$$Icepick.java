/*
 * Saves and restores ForumActivity's settingInfo field in a Bundle under the key "settingInfo".
 * save writes the parent state first and then the field, while restore reads the field before
 * passing on to the parent.
 */
package com.obderix.wangwangsocial.ui.group;

import android.os.Bundle;

import com.obderix.wangwangsocial.data.model.GroupSettingInfo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ForumActivity$$Icepick<T extends ForumActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obderix.wangwangsocial.ui.group.ForumActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the field untouched and skips the parent restore.
    if (state == null) {
      return;
    }
    target.settingInfo = (GroupSettingInfo) H.getParcelable(state, "settingInfo");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "settingInfo", target.settingInfo);
  }

}
