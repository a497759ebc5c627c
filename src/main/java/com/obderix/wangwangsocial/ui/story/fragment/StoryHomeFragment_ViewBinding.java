/*
 * Binds ten views from the story home layout into fields of a StoryHomeFragment with Butter Knife,
 * and clears them again. The constructor looks up each view by id under the given root view and
 * casts it to the field's type. unbind() nulls the same fields and drops the target. Create one
 * binding per inflated view and call unbind once, when that view goes away.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StoryHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private StoryHomeFragment target;

  @UiThread
  public StoryHomeFragment_ViewBinding(StoryHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tl_selector = Utils.findRequiredViewAsType(source, R.id.tl_selector, "field 'tl_selector'", SlidingTabLayout.class);
    target.vp_story = Utils.findRequiredViewAsType(source, R.id.vp_story, "field 'vp_story'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_select_top = Utils.findRequiredViewAsType(source, R.id.iv_select_top, "field 'iv_select_top'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_alpha_bg = Utils.findRequiredViewAsType(source, R.id.tv_alpha_bg, "field 'tv_alpha_bg'", TextView.class);
    target.tv_price_count = Utils.findRequiredViewAsType(source, R.id.tv_price_count, "field 'tv_price_count'", TextView.class);
    target.tv_See = Utils.findRequiredViewAsType(source, R.id.tv_See, "field 'tv_See'", TextView.class);
    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryHomeFragment target = this.target;
    // A second unbind call fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment keeps no references to views from a
    // layout that is gone.
    target.app_bar = null;
    target.tl_selector = null;
    target.vp_story = null;
    target.tv_title = null;
    target.iv_select_top = null;
    target.tv_topic = null;
    target.tv_alpha_bg = null;
    target.tv_price_count = null;
    target.tv_See = null;
    target.ll_shopping = null;
  }
}
