// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the official-image list to its field and routes taps on the toolbar's left and right
 * buttons to onViewClicked, and undoes both in unbind.
 */
public class OfficialImgActivity_ViewBinding implements Unbinder {
  private OfficialImgActivity target;

  /**
   * Holds the toolbar's left button and, in the next field, its right button, so that unbind can
   * remove their click listeners.
   */
  private View view2131296525;

  private View view2131296528;

  @UiThread
  public OfficialImgActivity_ViewBinding(OfficialImgActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialImgActivity_ViewBinding(final OfficialImgActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming officialImg, if rcv_official_img is missing or is not a RecyclerView.
    target.officialImg = Utils.findRequiredViewAsType(source, R.id.rcv_official_img, "field 'officialImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
    // Both toolbar buttons share onViewClicked, which receives the tapped view to tell them apart;
    // the debouncing listener swallows repeat taps until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClicked'");
    view2131296528 = view;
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
    OfficialImgActivity target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officialImg = null;

    // The listeners capture the activity, so they are removed before the references are dropped.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
