/*
 * Connects WangGalleryActivity's toolbar and gallery RecyclerView fields to views found by id, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view.
 * unbind may run only once: it nulls target first, so a second call throws.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class WangGalleryActivity_ViewBinding implements Unbinder {
  private WangGalleryActivity target;

  @UiThread
  public WangGalleryActivity_ViewBinding(WangGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WangGalleryActivity_ViewBinding(WangGalleryActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.rvGalleryList = Utils.findRequiredViewAsType(source, R.id.rv_gallery_list, "field 'rvGalleryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.rvGalleryList = null;
  }
}
