/*
 * Butter Knife binding for ImagePreviewActivity. The constructor finds the back view, counter text
 * and pager under the given root and stores them in the activity's fields. It also routes
 * back-view clicks to onBackViewClick through a debouncing listener. unbind clears those fields
 * and the listener and can run only once; a second call throws because target is already null.
 */
package com.obderix.wangwangpersonal.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangpersonal.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  /**
   * Kept here so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View backViewView;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onBackViewClick'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.numberText = null;
    target.viewPager = null;

    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
