/*
 * Connects InOutDetailActivity to its layout. It assigns the list and the pull-to-refresh frame to
 * the activity's fields and sends toolbar back clicks to onViewClicked. unbind clears the fields
 * and the listener, and a second call is rejected.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.obderix.wangwangsocial.R;

public class InOutDetailActivity_ViewBinding implements Unbinder {
  private InOutDetailActivity target;

  private View toolbarLeftView;

  @UiThread
  public InOutDetailActivity_ViewBinding(InOutDetailActivity target) {
    // Searches the whole window starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutDetailActivity_ViewBinding(final InOutDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailList = Utils.findRequiredViewAsType(source, R.id.rcv_detail_list, "field 'detailList'", RecyclerView.class);
    target.layPtr = Utils.findRequiredViewAsType(source, R.id.lay_ptr_frame, "field 'layPtr'", PtrClassicFrameLayout.class);
    // The back button is only a click target; it is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    toolbarLeftView = view;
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
    InOutDetailActivity target = this.target;
    // The target is set to null on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailList = null;
    target.layPtr = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
