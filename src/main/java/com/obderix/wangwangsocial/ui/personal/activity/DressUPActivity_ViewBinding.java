/*
 * Connects DressUPActivity to its layout. It looks up the list, the background area and the
 * preview by id and assigns them to the activity's fields. It also routes clicks on the background
 * area and the toolbar back button to onViewClicked. It must be created after the content view is
 * set, and unbind undoes every assignment and listener.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.RoundImageView;

public class DressUPActivity_ViewBinding implements Unbinder {
  private DressUPActivity target;

  private View talkImgBgView;

  private View toolbarLeftView;

  @UiThread
  public DressUPActivity_ViewBinding(DressUPActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressUPActivity_ViewBinding(final DressUPActivity target, View source) {
    this.target = target;

    View view;
    target.themeColorList = Utils.findRequiredViewAsType(source, R.id.rcv_theme_color_list, "field 'themeColorList'", RecyclerView.class);
    // One view serves both as a field and as a click target. It is kept in talkImgBgView so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.lay_talk_img_bg, "field 'talkImgBg' and method 'onViewClicked'");
    target.talkImgBg = Utils.castView(view, R.id.lay_talk_img_bg, "field 'talkImgBg'", LinearLayout.class);
    talkImgBgView = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap opens the picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowCvBg = Utils.findRequiredViewAsType(source, R.id.img_new_cv_bg, "field 'nowCvBg'", RoundImageView.class);
    // The back button is bound for its click only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUPActivity target = this.target;
    // The target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeColorList = null;
    target.talkImgBg = null;
    target.nowCvBg = null;

    talkImgBgView.setOnClickListener(null);
    talkImgBgView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
