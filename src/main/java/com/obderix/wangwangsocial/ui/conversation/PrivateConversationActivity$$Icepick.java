/*
 * Copies the activity's three @State fields into a Bundle and back under fixed keys. save writes
 * the parent class's state first, and restore reads its own fields before handing off to the
 * parent, so the two calls mirror each other.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class PrivateConversationActivity$$Icepick<T extends PrivateConversationActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obderix.wangwangsocial.ui.conversation.PrivateConversationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves targetId, title and conversationType unchanged; the parent restore is
    // skipped as well.
    if (state == null) return;
    target.conversationType = (Conversation.ConversationType) H.getSerializable(state, "conversationType");
    target.title = H.getString(state, "title");
    target.targetId = H.getString(state, "targetId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "conversationType", target.conversationType);
    H.putString(state, "title", target.title);
    H.putString(state, "targetId", target.targetId);
  }
}
