/*
 * Butter Knife binding for AddFollowActivity. It fills five view fields and wires two debounced
 * click handlers. searchView is both a field and a click target, while finishView is only a click
 * target and is held nowhere but in this class. unbind nulls the fields and detaches both
 * listeners, and can run only once.
 */
package com.obderix.wangwangprofile.addfollow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  private AddFollowActivity target;

  /**
   * Kept so unbind can remove the search click listener after the activity's searchView field is
   * cleared.
   */
  private View searchViewView;

  /**
   * Kept here because the activity has no field for finishView.
   */
  private View finishViewView;

  @UiThread
  public AddFollowActivity_ViewBinding(AddFollowActivity target) {
    // Uses the decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowActivity_ViewBinding(final AddFollowActivity target, View source) {
    this.target = target;

    View view;
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    target.resultCardView = Utils.findRequiredViewAsType(source, R.id.resultCardView, "field 'resultCardView'", CardView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    // The view is found once as a plain View for the listener, then cast for the field. The
    // description names both uses, so it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onSearchViewClicked'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", ImageView.class);
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked();
      }
    });
    target.idEdit = Utils.findRequiredViewAsType(source, R.id.idEdit, "field 'idEdit'", EditText.class);
    // Only the click method needs this view, so nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    finishViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultRecyclerView = null;
    target.resultCardView = null;
    target.emptyText = null;
    target.searchView = null;
    target.idEdit = null;

    // The listeners still hold the target captured in the constructor, so they are detached here.
    searchViewView.setOnClickListener(null);
    searchViewView = null;
    finishViewView.setOnClickListener(null);
    finishViewView = null;
  }
}
