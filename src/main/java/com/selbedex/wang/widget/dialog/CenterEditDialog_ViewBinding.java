// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a CenterEditDialog: etEdit is filled from the view, and the confirm and cancel buttons
 * both call the same onClick(View). unbind clears the field and both listeners.
 */
public class CenterEditDialog_ViewBinding implements Unbinder {
  private CenterEditDialog target;

  /**
   * One field per clickable view, so each listener can be detached from its own view in unbind.
   */
  private View view2131296458;

  private View view2131296461;

  @UiThread
  public CenterEditDialog_ViewBinding(final CenterEditDialog target, View source) {
    this.target = target;

    View view;
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131296458 = view;
    // Both buttons pass the tapped view on, so onClick tells confirm from cancel by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused for the second lookup, but its value was already saved in the
    // field above.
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
    // Calling unbind twice throws instead of silently doing nothing.
    CenterEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEdit = null;

    // Removing the listeners stops the anonymous classes from keeping the old target reachable
    // through the views.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
