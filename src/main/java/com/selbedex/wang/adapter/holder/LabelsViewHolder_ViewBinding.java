// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single label text view of a labels item into the holder and clears it in unbind.
 */
public class LabelsViewHolder_ViewBinding implements Unbinder {
  private LabelsViewHolder target;

  @UiThread
  public LabelsViewHolder_ViewBinding(LabelsViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if tv_label is absent or is not a TextView.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvLabel = null;
  }
}
