/*
 * Attaches debounced click listeners to the close, photo and video views of WWPublishDialog's
 * layout and forwards them to close, publishImage and publishVideo. No fields are injected; the
 * three views are kept only so unbind can remove their listeners. Debouncing ignores rapid repeat
 * taps, so a quick double tap on photo or video starts only one selection.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWPublishDialog_ViewBinding implements Unbinder {
  private WWPublishDialog target;

  private View view2131492917;

  private View view2131492991;

  private View view2131493085;

  @UiThread
  public WWPublishDialog_ViewBinding(final WWPublishDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout that lacks the id fails here with an exception naming the
    // bound method.
    view = Utils.findRequiredView(source, R.id.close_image_view, "method 'close'");
    view2131492917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_image_view, "method 'publishImage'");
    view2131492991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_image_view, "method 'publishVideo'");
    view2131493085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWPublishDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131492917.setOnClickListener(null);
    view2131492917 = null;
    view2131492991.setOnClickListener(null);
    view2131492991 = null;
    view2131493085.setOnClickListener(null);
    view2131493085 = null;
  }
}
