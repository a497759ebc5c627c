// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six text rows to activity fields and routes taps on those rows and on two toolbar buttons
 * to the activity's onViewClick, and undoes all of this in unbind.
 */
public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * This field and the next five hold tv_complain_1 to tv_complain_5 and then tv_complain_know, in
   * that order; the last two hold the toolbar's left and right buttons. Each is kept only so that
   * unbind can detach its listener.
   */
  private View view2131296529;

  private View view2131296530;

  private View view2131296531;

  private View view2131296532;

  private View view2131296533;

  private View view2131296534;

  private View view2131296525;

  private View view2131296528;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing view reports the field and onViewClick together.
    view = Utils.findRequiredView(source, R.id.tv_complain_1, "field 'tvComplain1' and method 'onViewClick'");
    // castView fails with the field's name if the view under this id is not a TextView.
    target.tvComplain1 = Utils.castView(view, R.id.tv_complain_1, "field 'tvComplain1'", TextView.class);
    view2131296529 = view;
    // All eight listeners forward to the same onViewClick with the tapped view, so that method
    // must tell the rows and toolbar buttons apart by the view it receives. The debouncing base
    // drops repeated taps until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain_2, "field 'tvComplain2' and method 'onViewClick'");
    target.tvComplain2 = Utils.castView(view, R.id.tv_complain_2, "field 'tvComplain2'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain_3, "field 'tvComplain3' and method 'onViewClick'");
    target.tvComplain3 = Utils.castView(view, R.id.tv_complain_3, "field 'tvComplain3'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain_4, "field 'tvComplain4' and method 'onViewClick'");
    target.tvComplain4 = Utils.castView(view, R.id.tv_complain_4, "field 'tvComplain4'", TextView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain_5, "field 'tvComplain5' and method 'onViewClick'");
    target.tvComplain5 = Utils.castView(view, R.id.tv_complain_5, "field 'tvComplain5'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain_know, "field 'tvComplainKnow' and method 'onViewClick'");
    target.tvComplainKnow = Utils.castView(view, R.id.tv_complain_know, "field 'tvComplainKnow'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two toolbar buttons are bound for clicks only: no activity field receives them, so
    // unbind has only their listeners to clear.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131296525 = view;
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
    ComplainActivity target = this.target;
    // Fails on a second unbind, because the first call set the target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six view fields are cleared first, and then the listeners are removed one view at a
    // time, eight in all.
    target.tvComplain1 = null;
    target.tvComplain2 = null;
    target.tvComplain3 = null;
    target.tvComplain4 = null;
    target.tvComplain5 = null;
    target.tvComplainKnow = null;

    // Each anonymous listener holds the activity, so removing all eight stops the views from
    // keeping it reachable after unbind.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
