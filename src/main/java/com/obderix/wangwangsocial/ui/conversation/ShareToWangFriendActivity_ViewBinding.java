/*
 * Wires the share screen's views into a ShareToWangFriendActivity using butterknife. The
 * constructor looks up the tab strip, the pager and the send button by id and stores them in the
 * activity's fields. Taps on the send button and on the back button are routed to the activity's
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShareToWangFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private ShareToWangFriendActivity target;

  private View tvSendSureView;

  /**
   * Held only so unbind can detach its listener; the back button is never stored in the activity.
   */
  private View cntIvBackView;

  @UiThread
  public ShareToWangFriendActivity_ViewBinding(ShareToWangFriendActivity target) {
    // With no explicit root view, every lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareToWangFriendActivity_ViewBinding(final ShareToWangFriendActivity target,
      View source) {
    this.target = target;

    View view;
    target.cntTl = Utils.findRequiredViewAsType(source, R.id.cnt_tl, "field 'cntTl'", SlidingTabLayout.class);
    // Fails if the id is absent, and the quoted text names what was being bound in that error.
    view = Utils.findRequiredView(source, R.id.tv_send_sure, "field 'tvSendSure' and method 'onViewClicked'");
    target.tvSendSure = Utils.castView(view, R.id.tv_send_sure, "field 'tvSendSure'", TextView.class);
    tvSendSureView = view;
    // The debouncing listener suppresses rapid repeated taps on the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cntVp = Utils.findRequiredViewAsType(source, R.id.cnt_vp, "field 'cntVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cnt_iv_back, "method 'onViewClicked'");
    cntIvBackView = view;
    // Both buttons call the same onViewClicked and pass it the tapped view.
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
    ShareToWangFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call fails at the check above.
    this.target = null;

    target.cntTl = null;
    target.tvSendSure = null;
    target.cntVp = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    tvSendSureView.setOnClickListener(null);
    tvSendSureView = null;
    cntIvBackView.setOnClickListener(null);
    cntIvBackView = null;
  }
}
