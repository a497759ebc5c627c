// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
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
 * Binds FriendHomeFragment's header views and two image buttons; both buttons send their clicks to
 * the fragment's single onClick(View), which gets the clicked view and so can tell the two apart.
 */
public class FriendHomeFragment_ViewBinding implements Unbinder {
  private FriendHomeFragment target;

  /**
   * Holds the chat button so unbind can detach its listener; the field below does the same for the
   * handle button.
   */
  private View view2131296556;

  private View view2131296557;

  @UiThread
  public FriendHomeFragment_ViewBinding(final FriendHomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.uhIvBackground = Utils.findRequiredViewAsType(source, R.id.uh_iv_background, "field 'uhIvBackground'", ImageView.class);
    target.fhAvHead = Utils.findRequiredViewAsType(source, R.id.fh_av_head, "field 'fhAvHead'", AvatarView.class);
    target.fhTvName = Utils.findRequiredViewAsType(source, R.id.fh_tv_name, "field 'fhTvName'", TextView.class);
    // The untyped lookup is used because this view serves twice, cast into the fhIbChat field and
    // registered for clicks; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fh_ib_chat, "field 'fhIbChat' and method 'onClick'");
    target.fhIbChat = Utils.castView(view, R.id.fh_ib_chat, "field 'fhIbChat'", ImageButton.class);
    view2131296556 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick passes the clicked
    // view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fh_ib_handle, "field 'fhIbHandle' and method 'onClick'");
    target.fhIbHandle = Utils.castView(view, R.id.fh_ib_handle, "field 'fhIbHandle'", ImageButton.class);
    view2131296557 = view;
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
    FriendHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.uhIvBackground = null;
    target.fhAvHead = null;
    target.fhTvName = null;
    target.fhIbChat = null;
    target.fhIbHandle = null;

    // The fragment fields are already null at this point, so the saved button views are the only
    // way left to remove the listeners that capture the fragment.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
