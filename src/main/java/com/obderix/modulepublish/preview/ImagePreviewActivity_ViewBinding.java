/*
 * Binds ImagePreviewActivity's views from a root view and sends back-button clicks to its
 * onCreate() method. Every lookup is required, so construction must come after the layout is set.
 * unbind() reverses the binding once, clearing the fields and the click listener.
 */
package com.obderix.modulepublish.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.modulepublish.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View backViewClickable;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the description string goes into the thrown error and names both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onCreate'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewClickable = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreate();
      }
    });
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.numberText = null;
    target.checkbox = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    backViewClickable.setOnClickListener(null);
    backViewClickable = null;
  }
}
