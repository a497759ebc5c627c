// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserHomeFragment's toolbar, avatar, name and background views, and sends clicks from the
 * wallet and contacts buttons to onClick(View).
 */
public class UserHomeFragment_ViewBinding implements Unbinder {
  private UserHomeFragment target;

  /**
   * Holds the wallet button, and the field below holds the contacts button; the fragment keeps no
   * field for either, so these are the only references unbind can use to detach their listeners.
   */
  private View view2131296681;

  private View view2131296680;

  @UiThread
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    // Bound as AvatarView, so the layout must declare that custom view at this ID; a plain image
    // view there makes the type check fail at bind time.
    target.uhAvHead = Utils.findRequiredViewAsType(source, R.id.uh_av_head, "field 'uhAvHead'", AvatarView.class);
    target.uhTvName = Utils.findRequiredViewAsType(source, R.id.uh_tv_name, "field 'uhTvName'", TextView.class);
    target.uhIvBackground = Utils.findRequiredViewAsType(source, R.id.uh_iv_background, "field 'uhIvBackground'", ImageView.class);
    // Both buttons share one handler; the fragment gets the clicked view as p0.
    view = Utils.findRequiredView(source, R.id.uh_ib_wallet, "method 'onClick'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_ib_contacts, "method 'onClick'");
    view2131296680 = view;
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
    UserHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.uhAvHead = null;
    target.uhTvName = null;
    target.uhIvBackground = null;

    // Each listener is removed before its reference is dropped, because setOnClickListener is
    // called through that reference.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
