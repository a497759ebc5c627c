// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingActivity's toolbar, switch, five rows and cache-size label into its fields, and
 * sends nine rows' clicks to one onViewClicked method; unbind later empties those fields and may
 * run only once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * The lay_set_imgvid row, kept only so unbind can detach the listener set on it; each of the
   * nine View fields plays this role for one clickable row.
   */
  private View view2131296905;

  private View view2131296901;

  private View view2131296903;

  private View view2131296904;

  private View view2131296902;

  /**
   * Blacklist row: the activity has no field for it, so this reference is the only handle unbind
   * has to clear its listener, as with the three fields after it.
   */
  private View view2131296907;

  private View view2131296910;

  private View view2131296909;

  private View view2131296908;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the given string,
    // when the id is absent or the view is not of the requested class.
    target.tl_finsh = Utils.findRequiredViewAsType(source, R.id.tl_finsh, "field 'tl_finsh'", SocialToolBar.class);
    target.lsiSWB = Utils.findRequiredViewAsType(source, R.id.lsi_swb, "field 'lsiSWB'", SwitchButton.class);
    // Found once as a plain View so the same object can be cast for the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.lay_set_imgvid, "field 'laySetImgVid' and method 'onViewClicked'");
    target.laySetImgVid = Utils.castView(view, R.id.lay_set_imgvid, "field 'laySetImgVid'", RelativeLayout.class);
    view2131296905 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances: a click turns it
    // off and a post to the view turns it back on, so a second tap on any bound row before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about_ww, "field 'layAboutWW' and method 'onViewClicked'");
    target.layAboutWW = Utils.castView(view, R.id.lay_about_ww, "field 'layAboutWW'", RelativeLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_give_good, "field 'layGiveGood' and method 'onViewClicked'");
    target.layGiveGood = Utils.castView(view, R.id.lay_give_good, "field 'layGiveGood'", RelativeLayout.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_logout, "field 'layLogout' and method 'onViewClicked'");
    target.layLogout = Utils.castView(view, R.id.lay_logout, "field 'layLogout'", RelativeLayout.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_change_pass, "field 'layChangePass' and method 'onViewClicked'");
    target.layChangePass = Utils.castView(view, R.id.lay_change_pass, "field 'layChangePass'", RelativeLayout.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearSize is bound as a field only and gets no listener.
    target.clearSize = Utils.findRequiredViewAsType(source, R.id.tv_clear_size, "field 'clearSize'", TextView.class);
    // Bound for its click only; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "method 'onViewClicked'");
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_privacy, "method 'onViewClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chorebot_change, "method 'onViewClicked'");
    view2131296908 = view;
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
    SettingActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view fields means the activity holds no reference to views from this
    // binding.
    target.tl_finsh = null;
    target.lsiSWB = null;
    target.laySetImgVid = null;
    target.layAboutWW = null;
    target.layGiveGood = null;
    target.layLogout = null;
    target.layChangePass = null;
    target.clearSize = null;

    // Each listener captured the activity, so leaving it on a view would keep the activity
    // reachable through that view; the listener is removed before the reference is dropped.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
