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
 * Wires the take-photo, album and cancel rows of a PhotoPickDialog to its single onClick(View),
 * which receives the tapped view. No fields of the dialog are bound, so unbind only has listeners
 * to remove.
 */
public class PhotoPickDialog_ViewBinding implements Unbinder {
  private PhotoPickDialog target;

  /**
   * Each of the three fields keeps one clicked view so its listener can be removed later.
   */
  private View view2131296471;

  private View view2131296470;

  private View view2131296469;

  @UiThread
  public PhotoPickDialog_ViewBinding(final PhotoPickDialog target, View source) {
    this.target = target;

    View view;
    // Throws while binding if the layout has no view with this id, instead of failing later on the
    // first tap.
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The album row uses the same debounced listener, so a double tap cannot open the picker
    // twice.
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "method 'onClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is used exactly as spelled in the layout; the lookup fails if the two differ.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view2131296469 = view;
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
    // There are no dialog fields to null, so the target field is checked and cleared without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaches the listeners in the order they were attached; the order does not matter, as long
    // as each view loses its listener.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
