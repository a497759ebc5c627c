// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.MyLetterListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the contact list, the tool bar and the letter index view, and sends clicks on the tool
 * bar's left and right buttons to the activity's onViewClick.
 */
public class PhoneAddressActivity_ViewBinding implements Unbinder {
  private PhoneAddressActivity target;

  /**
   * These two fields hold the clickable tool bar buttons, which have no field on the activity, so
   * that unbind can still reach them.
   */
  private View view2131296525;

  private View view2131296528;

  @UiThread
  public PhoneAddressActivity_ViewBinding(PhoneAddressActivity target) {
    // Without a root, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAddressActivity_ViewBinding(final PhoneAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time, naming the field, if the id is missing or the view
    // has another type.
    target.rcvPhoneAddress = Utils.findRequiredViewAsType(source, R.id.rcv_phone_address_list, "field 'rcvPhoneAddress'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.phone_address_toolbar, "field 'toolBar'", SocialToolBar.class);
    target.leadList = Utils.findRequiredViewAsType(source, R.id.lead_list, "field 'leadList'", MyLetterListView.class);
    // The button ids are searched only under this activity's root, so the views found are the ones
    // in this screen's layout.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131296525 = view;
    // Both listeners call onViewClick with the tapped view; taps that come in quick succession are
    // dropped by the debouncing base.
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
    PhoneAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.rcvPhoneAddress = null;
    target.toolBar = null;
    target.leadList = null;

    // Listeners are cleared before the references, since a nulled field could no longer be
    // reached.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
