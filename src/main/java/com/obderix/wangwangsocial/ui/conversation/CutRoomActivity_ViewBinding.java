/*
 * Binds CutRoomActivity's pager, two group-info text views, unread indicator and room bar by
 * resource id. Binding throws, naming the field, if a view is missing or of the wrong type. unbind
 * nulls the same five fields, and it throws on a second call because it clears its own target
 * reference first.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.viewpager.CenterViewPager;

public class CutRoomActivity_ViewBinding implements Unbinder {
  private CutRoomActivity target;

  @UiThread
  public CutRoomActivity_ViewBinding(CutRoomActivity target) {
    // The decor view is the window's root, so this constructor must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutRoomActivity_ViewBinding(CutRoomActivity target, View source) {
    this.target = target;

    target.crPager = Utils.findRequiredViewAsType(source, R.id.cr_pager, "field 'crPager'", CenterViewPager.class);
    target.crTvProperty = Utils.findRequiredViewAsType(source, R.id.cr_tv_property, "field 'crTvProperty'", TextView.class);
    target.crTvTitle = Utils.findRequiredViewAsType(source, R.id.cr_tv_title, "field 'crTvTitle'", TextView.class);
    target.rcUnread = Utils.findRequiredViewAsType(source, R.id.rc_unread, "field 'rcUnread'", ImageView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.cr_ll_room, "field 'llRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crPager = null;
    target.crTvProperty = null;
    target.crTvTitle = null;
    target.rcUnread = null;
    target.llRoom = null;
  }
}
