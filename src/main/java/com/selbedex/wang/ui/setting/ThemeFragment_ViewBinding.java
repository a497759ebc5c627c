// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ThemeFragment's toolbar and seven colour ImageViews: red, blue, purple, black, yellow,
 * pink and green. Each colour view is both a fragment field and a click source for one shared
 * onClick(View).
 */
public class ThemeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind throws.
   */
  private ThemeFragment target;

  /**
   * The red view, kept so unbind can detach its listener.
   */
  private View view2131296677;

  /**
   * The blue view, kept for listener cleanup.
   */
  private View view2131296673;

  /**
   * The purple view, kept for listener cleanup.
   */
  private View view2131296676;

  /**
   * The black view, kept for listener cleanup.
   */
  private View view2131296672;

  /**
   * The yellow view, kept for listener cleanup.
   */
  private View view2131296678;

  /**
   * The pink view, kept for listener cleanup.
   */
  private View view2131296675;

  /**
   * The green view, kept for listener cleanup.
   */
  private View view2131296674;

  @UiThread
  public ThemeFragment_ViewBinding(final ThemeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // The view is looked up as a plain View and then cast, because it is used both as a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.theme_iv_red, "field 'themeIvRed' and method 'onClick'");
    target.themeIvRed = Utils.castView(view, R.id.theme_iv_red, "field 'themeIvRed'", ImageView.class);
    view2131296677 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps on the colours do not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven colours share this call, so the fragment identifies the chosen colour by the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_blue, "field 'themeIvBlue' and method 'onClick'");
    target.themeIvBlue = Utils.castView(view, R.id.theme_iv_blue, "field 'themeIvBlue'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_purple, "field 'themeIvPurple' and method 'onClick'");
    target.themeIvPurple = Utils.castView(view, R.id.theme_iv_purple, "field 'themeIvPurple'", ImageView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_black, "field 'themeIvBlack' and method 'onClick'");
    target.themeIvBlack = Utils.castView(view, R.id.theme_iv_black, "field 'themeIvBlack'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_yellow, "field 'themeIvYellow' and method 'onClick'");
    target.themeIvYellow = Utils.castView(view, R.id.theme_iv_yellow, "field 'themeIvYellow'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_pink, "field 'themeIvPink' and method 'onClick'");
    target.themeIvPink = Utils.castView(view, R.id.theme_iv_pink, "field 'themeIvPink'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_iv_green, "field 'themeIvGreen' and method 'onClick'");
    target.themeIvGreen = Utils.castView(view, R.id.theme_iv_green, "field 'themeIvGreen'", ImageView.class);
    view2131296674 = view;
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
    ThemeFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    // Each colour field is nulled so the fragment stops referring to views it no longer owns.
    target.themeIvRed = null;
    target.themeIvBlue = null;
    target.themeIvPurple = null;
    target.themeIvBlack = null;
    target.themeIvYellow = null;
    target.themeIvPink = null;
    target.themeIvGreen = null;

    // The listeners capture the fragment, so each is removed before the held view reference is
    // dropped.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
