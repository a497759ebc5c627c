// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the ll_select_check layout to its field and routes taps on the toolbar's left and right
 * buttons to onViewClick, and undoes both in unbind.
 */
public class ImageVideoSetActivity_ViewBinding implements Unbinder {
  private ImageVideoSetActivity target;

  /**
   * Holds the toolbar's left button and, in the next field, its right button, so that unbind can
   * remove their listeners.
   */
  private View view2131296525;

  private View view2131296528;

  @UiThread
  public ImageVideoSetActivity_ViewBinding(ImageVideoSetActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageVideoSetActivity_ViewBinding(final ImageVideoSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming ll_select_check, if the id is absent or the view under it is not a
    // LinearLayout.
    target.ll_select_check = Utils.findRequiredViewAsType(source, R.id.ll_select_check, "field 'll_select_check'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131296525 = view;
    // Both toolbar buttons call the same onViewClick with the tapped view, which tells them apart;
    // repeated quick taps are debounced into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClick'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoSetActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select_check = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
