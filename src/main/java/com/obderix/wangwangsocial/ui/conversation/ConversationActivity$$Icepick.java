/*
 * Saves and restores three ConversationActivity fields to and from a Bundle, under keys named
 * after the fields. The conversation type goes in as a Serializable, and the title and target id
 * as strings. Each call also invokes the superclass injector, so inherited state travels too.
 * restore returns at once on a null Bundle, which is what Android passes on a fresh launch.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class ConversationActivity$$Icepick<T extends ConversationActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.obderix.wangwangsocial.ui.conversation.ConversationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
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
