// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  private View view2131297024;

  @UiThread
  public BottomListDialog_ViewBinding(final BottomListDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from source; the quoted text names the field or
    // method in that error.
    target.dblLlContainer = Utils.findRequiredViewAsType(source, R.id.dbl_ll_container, "field 'dblLlContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131297024 = view;
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListDialog target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dblLlContainer = null;

    // Removing the listener lets the button stop holding the dialog.
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
  }
}
