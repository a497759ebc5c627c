// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Routes the cancel and confirm views of a TimePickerDialog to its onClick(View), passing the
 * tapped view so one method handles both. Nothing else of the dialog is bound.
 */
public class TimePickerDialog_ViewBinding implements Unbinder {
  private TimePickerDialog target;

  /**
   * The cancel view, kept for unbind.
   */
  private View view2131296463;

  /**
   * The confirm view, kept for unbind.
   */
  private View view2131296464;

  @UiThread
  public TimePickerDialog_ViewBinding(final TimePickerDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw at bind time if the view is missing, so a layout without these ids fails
    // as soon as the dialog is bound.
    view = Utils.findRequiredView(source, R.id.db_tv_cancel, "method 'onClick'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A quick double tap on confirm reaches onClick only once.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.db_tv_confirm, "method 'onClick'");
    view2131296464 = view;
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
    // A second unbind throws, which brings up a double release of the binding at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // After this no tap on either view can reach the old dialog.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
