/*
 * Looks up nine TextViews in a RecordDialog's inflated view and stores them in the dialog's
 * fields, then clears those fields again on unbind. The constructor needs the layout to exist
 * already. Each binder can be unbound once only, because unbind drops its reference to the dialog.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class RecordDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null here marks this binder as spent.
   */
  private RecordDialog target;

  @UiThread
  public RecordDialog_ViewBinding(RecordDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, and the
    // quoted field name appears in that error message.
    target.drTvTitleItem1 = Utils.findRequiredViewAsType(source, R.id.dr_tv_title_item1, "field 'drTvTitleItem1'", TextView.class);
    target.drTvValueItem1 = Utils.findRequiredViewAsType(source, R.id.dr_tv_value_item1, "field 'drTvValueItem1'", TextView.class);
    target.drTvTitleItem2 = Utils.findRequiredViewAsType(source, R.id.dr_tv_title_item2, "field 'drTvTitleItem2'", TextView.class);
    target.drTvValueItem2 = Utils.findRequiredViewAsType(source, R.id.dr_tv_value_item2, "field 'drTvValueItem2'", TextView.class);
    target.drTvTitleItem3 = Utils.findRequiredViewAsType(source, R.id.dr_tv_title_item3, "field 'drTvTitleItem3'", TextView.class);
    target.drTvValueItem3 = Utils.findRequiredViewAsType(source, R.id.dr_tv_value_item3, "field 'drTvValueItem3'", TextView.class);
    target.drTvTitleItem4 = Utils.findRequiredViewAsType(source, R.id.dr_tv_title_item4, "field 'drTvTitleItem4'", TextView.class);
    target.drTvValueItem4 = Utils.findRequiredViewAsType(source, R.id.dr_tv_value_item4, "field 'drTvValueItem4'", TextView.class);
    target.drTvKnow = Utils.findRequiredViewAsType(source, R.id.dr_tv_know, "field 'drTvKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDialog target = this.target;
    // A second unbind call fails here with an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drTvTitleItem1 = null;
    target.drTvValueItem1 = null;
    target.drTvTitleItem2 = null;
    target.drTvValueItem2 = null;
    target.drTvTitleItem3 = null;
    target.drTvValueItem3 = null;
    target.drTvTitleItem4 = null;
    target.drTvValueItem4 = null;
    target.drTvKnow = null;
  }
}
