/*
 * Connects the activity's views and clicks. The constructor looks up the title and follow views in
 * the source view, stores them in the activity's fields and installs click listeners that call
 * doFollowTag and backPress. unbind clears those fields and listeners and may run only once per
 * binding. The one-argument constructor uses the window's decor view as the source.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;

public class TagPageActivity_ViewBinding implements Unbinder {
  private TagPageActivity target;

  private View view2131492972;

  private View view2131492902;

  @UiThread
  public TagPageActivity_ViewBinding(TagPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagPageActivity_ViewBinding(final TagPageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing, and the quoted text names the field in that
    // error.
    target.mTagNameTV = Utils.findRequiredViewAsType(source, R.id.tag_name_text_view, "field 'mTagNameTV'", TextView.class);
    // The follow view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.follow_tag_text_view, "field 'mTagFollowStateTV' and method 'doFollowTag'");
    target.mTagFollowStateTV = Utils.castView(view, R.id.follow_tag_text_view, "field 'mTagFollowStateTV'", CheckedTextView.class);
    // The view is kept in a field of its own so that unbind can detach its listener later.
    view2131492972 = view;
    // A debouncing listener drops rapid repeated clicks, so a double tap does not send two follow
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFollowTag();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_view, "method 'backPress'");
    view2131492902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagPageActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagNameTV = null;
    target.mTagFollowStateTV = null;

    // Clearing the listeners removes their references to the activity, so the views no longer keep
    // it alive.
    view2131492972.setOnClickListener(null);
    view2131492972 = null;
    view2131492902.setOnClickListener(null);
    view2131492902 = null;
  }
}
