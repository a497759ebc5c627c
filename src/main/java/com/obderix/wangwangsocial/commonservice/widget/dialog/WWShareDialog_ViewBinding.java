/*
 * Connects a WWShareDialog to its inflated layout. The constructor looks up the share RecyclerView
 * and puts a debounced click listener on the cancel view that calls the dialog's onViewClicked.
 * unbind clears both and may run only once per binding.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.R;

public class WWShareDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private WWShareDialog target;

  private View view2131492912;

  @UiThread
  public WWShareDialog_ViewBinding(final WWShareDialog target, View source) {
    this.target = target;

    View view;
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareRecyclerView, "field 'shareRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'onViewClicked'");
    view2131492912 = view;
    // The anonymous listener captures target, so the dialog stays reachable from the view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWShareDialog target = this.target;
    // A second unbind call fails here instead of dereferencing a cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareRecyclerView = null;

    view2131492912.setOnClickListener(null);
    view2131492912 = null;
  }
}
