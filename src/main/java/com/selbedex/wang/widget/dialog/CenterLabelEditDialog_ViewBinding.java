// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.flowlayout.AddTagLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a CenterLabelEditDialog: atlLabels is taken from the view, and the confirm and cancel
 * buttons share the dialog's onClick(View). unbind reverses all three steps.
 */
public class CenterLabelEditDialog_ViewBinding implements Unbinder {
  private CenterLabelEditDialog target;

  private View view2131296458;

  private View view2131296461;

  @UiThread
  public CenterLabelEditDialog_ViewBinding(final CenterLabelEditDialog target, View source) {
    this.target = target;

    View view;
    // Looked up under atl_add_labels and required to be an AddTagLayout; a missing view or a wrong
    // type throws while binding.
    target.atlLabels = Utils.findRequiredViewAsType(source, R.id.atl_add_labels, "field 'atlLabels'", AddTagLayout.class);
    // Only a click handler is bound here, so this view is kept only in the field used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so a single onClick serves both buttons.
        target.onClick(p0);
      }
    });
    // The cancel button is wired the same way and calls the same method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131296461 = view;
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
    // After this check the binding can no longer be used; a second unbind throws
    // IllegalStateException.
    CenterLabelEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atlLabels = null;

    // The listeners are removed before the fields are nulled, since the fields are the only way
    // left to reach those views.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
