/*
 * Finds ShareTreeActivity's toolbar, ranking icon, share tree view and three summary text views
 * under a root view, and assigns them to the activity's fields. No listeners are set here; the
 * activity adds its own in setListener. As a result, unbind only nulls the six fields and rejects
 * a second call with IllegalStateException.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.ShareView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class ShareTreeActivity_ViewBinding implements Unbinder {
  private ShareTreeActivity target;

  @UiThread
  public ShareTreeActivity_ViewBinding(ShareTreeActivity target) {
    // Searches from the decor view, so the activity's content view must be in place first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTreeActivity_ViewBinding(ShareTreeActivity target, View source) {
    this.target = target;

    target.tl_finsh = Utils.findRequiredViewAsType(source, R.id.tl_finsh, "field 'tl_finsh'", SocialToolBar.class);
    target.iv_share_top = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    target.share_tree = Utils.findRequiredViewAsType(source, R.id.share_tree, "field 'share_tree'", ShareView.class);
    target.tv_todayMoney = Utils.findRequiredViewAsType(source, R.id.tv_todayMoney, "field 'tv_todayMoney'", TextView.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.tv_shareCount = Utils.findRequiredViewAsType(source, R.id.tv_shareCount, "field 'tv_shareCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTreeActivity target = this.target;
    // target is cleared before the fields, so only the first unbind gets past this check and later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_finsh = null;
    target.iv_share_top = null;
    target.share_tree = null;
    target.tv_todayMoney = null;
    target.tv_totalMoney = null;
    target.tv_shareCount = null;
  }
}
