// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a label-picking screen: a container, nine label TextViews, a show-all image, a bottom
 * container, and next-batch and done TextViews. All twelve tappable views forward to one
 * onClick(View), which receives the tapped view. unbind clears the fourteen fields and detaches
 * the twelve listeners.
 */
public class LabelFragment_ViewBinding implements Unbinder {
  private LabelFragment target;

  /**
   * Each of these twelve View fields holds one tappable view and exists only so unbind can call
   * setOnClickListener(null) on it. Their order matches the order in which the listeners are
   * attached.
   */
  private View view2131296615;

  private View view2131296616;

  private View view2131296617;

  private View view2131296618;

  private View view2131296619;

  private View view2131296620;

  private View view2131296621;

  private View view2131296622;

  private View view2131296623;

  private View view2131296611;

  private View view2131296624;

  private View view2131296614;

  /**
   * Lookups run top to bottom, and the first missing or wrongly typed id throws
   * IllegalStateException. If that happens, fields bound earlier stay set on the fragment.
   */
  @UiThread
  public LabelFragment_ViewBinding(final LabelFragment target, View source) {
    this.target = target;

    View view;
    // The label container gets a field but no listener, so it is looked up with its type directly.
    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.ll_label_container, "field 'labelContainer'", LinearLayout.class);
    // Each label view is found as a plain View because it needs both a field and a listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1' and method 'onClick'");
    target.tvLabel1 = Utils.castView(view, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    view2131296615 = view;
    // Every label shares one handler, so the handler receives the view p0 and that view is the
    // only sign of which label was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared debounce flag means a tap on any of the twelve views blocks taps on the
        // others until the main thread re-enables clicks.
        target.onClick(p0);
      }
    });
    // The same three steps as tv_label1 follow: find the view, cast and store it, then keep it and
    // attach a listener. tv_label2 through tv_label9 differ only in id and field.
    view = Utils.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2' and method 'onClick'");
    target.tvLabel2 = Utils.castView(view, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3' and method 'onClick'");
    target.tvLabel3 = Utils.castView(view, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label4, "field 'tvLabel4' and method 'onClick'");
    target.tvLabel4 = Utils.castView(view, R.id.tv_label4, "field 'tvLabel4'", TextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label5, "field 'tvLabel5' and method 'onClick'");
    target.tvLabel5 = Utils.castView(view, R.id.tv_label5, "field 'tvLabel5'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label6, "field 'tvLabel6' and method 'onClick'");
    target.tvLabel6 = Utils.castView(view, R.id.tv_label6, "field 'tvLabel6'", TextView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label7, "field 'tvLabel7' and method 'onClick'");
    target.tvLabel7 = Utils.castView(view, R.id.tv_label7, "field 'tvLabel7'", TextView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label8, "field 'tvLabel8' and method 'onClick'");
    target.tvLabel8 = Utils.castView(view, R.id.tv_label8, "field 'tvLabel8'", TextView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label9, "field 'tvLabel9' and method 'onClick'");
    target.tvLabel9 = Utils.castView(view, R.id.tv_label9, "field 'tvLabel9'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The show-all control is an ImageView rather than a TextView, so castView checks for that
    // type here.
    view = Utils.findRequiredView(source, R.id.iv_show_all_labels, "field 'ivShowAllLabels' and method 'onClick'");
    target.ivShowAllLabels = Utils.castView(view, R.id.iv_show_all_labels, "field 'ivShowAllLabels'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes to the same onClick as the labels, so the handler receives this image view as p0
        // when it is tapped.
        target.onClick(p0);
      }
    });
    // The bottom container gets a field but no listener, like the label container.
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    // The next-batch and done views are wired to the same onClick as the labels.
    view = Utils.findRequiredView(source, R.id.tv_next_batch, "field 'tvNextBatch' and method 'onClick'");
    target.tvNextBatch = Utils.castView(view, R.id.tv_next_batch, "field 'tvNextBatch'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Done is the last tappable view, and view2131296614 is its only reference outside the
    // fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared so the fragment drops its references to the bound views.
    target.labelContainer = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvLabel4 = null;
    target.tvLabel5 = null;
    target.tvLabel6 = null;
    target.tvLabel7 = null;
    target.tvLabel8 = null;
    target.tvLabel9 = null;
    target.ivShowAllLabels = null;
    target.rlBottomContainer = null;
    target.tvNextBatch = null;
    target.tvDone = null;

    // Listeners are removed in the same order they were attached. Each View reference is nulled
    // only after its listener is removed, since that reference is the only way to reach the view.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    // The show-all image and the two bottom controls are detached the same way as the labels.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
