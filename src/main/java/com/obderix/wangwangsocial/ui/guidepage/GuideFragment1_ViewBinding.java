/*
 * Binds GuideFragment1's view fields to views looked up by id under the inflated source view, and
 * clears them again. The constructor uses findRequiredViewAsType for each field, which throws if a
 * view is missing or is not of the requested type. unbind drops the target and sets every bound
 * field to null, and it refuses to run twice.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class GuideFragment1_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private GuideFragment1 target;

  @UiThread
  public GuideFragment1_ViewBinding(GuideFragment1 target, View source) {
    this.target = target;

    // Each lookup runs during construction, so the layout must already be inflated into source.
    target.ivW = Utils.findRequiredViewAsType(source, R.id.iv_w, "field 'ivW'", ImageView.class);
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivN = Utils.findRequiredViewAsType(source, R.id.iv_n, "field 'ivN'", ImageView.class);
    target.ivG = Utils.findRequiredViewAsType(source, R.id.iv_g, "field 'ivG'", ImageView.class);
    target.ivS = Utils.findRequiredViewAsType(source, R.id.iv_s, "field 'ivS'", ImageView.class);
    target.ivO = Utils.findRequiredViewAsType(source, R.id.iv_o, "field 'ivO'", ImageView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
    target.ivI = Utils.findRequiredViewAsType(source, R.id.iv_i, "field 'ivI'", ImageView.class);
    target.ivAX = Utils.findRequiredViewAsType(source, R.id.iv_a_x, "field 'ivAX'", ImageView.class);
    target.ivL = Utils.findRequiredViewAsType(source, R.id.iv_l, "field 'ivL'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    // tv_desc is requested as an ImageView, matching the type of the tvDesc field.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ImageView.class);
    target.ivACopy = Utils.findRequiredViewAsType(source, R.id.iv_a_copy, "field 'ivACopy'", ImageView.class);
    target.ivNCopy = Utils.findRequiredViewAsType(source, R.id.iv_n_copy, "field 'ivNCopy'", ImageView.class);
    target.ivGCopy = Utils.findRequiredViewAsType(source, R.id.iv_g_copy, "field 'ivGCopy'", ImageView.class);
    target.ivSCopy = Utils.findRequiredViewAsType(source, R.id.iv_s_copy, "field 'ivSCopy'", ImageView.class);
    target.ivOCopy = Utils.findRequiredViewAsType(source, R.id.iv_o_copy, "field 'ivOCopy'", ImageView.class);
    target.ivCCopy = Utils.findRequiredViewAsType(source, R.id.iv_c_copy, "field 'ivCCopy'", ImageView.class);
    target.ivICopy = Utils.findRequiredViewAsType(source, R.id.iv_i_copy, "field 'ivICopy'", ImageView.class);
    target.ivAXCopy = Utils.findRequiredViewAsType(source, R.id.iv_a_x_copy, "field 'ivAXCopy'", ImageView.class);
    target.ivLCopy = Utils.findRequiredViewAsType(source, R.id.iv_l_copy, "field 'ivLCopy'", ImageView.class);
    target.ivLineCopy = Utils.findRequiredViewAsType(source, R.id.iv_line_copy, "field 'ivLineCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the state is already marked
    // cleared while the fields are being nulled.
    this.target = null;

    // Once these are null, GuideFragment1's width listener sees ivLine as null and skips its
    // update.
    target.ivW = null;
    target.ivA = null;
    target.ivN = null;
    target.ivG = null;
    target.ivS = null;
    target.ivO = null;
    target.ivC = null;
    target.ivI = null;
    target.ivAX = null;
    target.ivL = null;
    target.ivLine = null;
    target.tvDesc = null;
    target.ivACopy = null;
    target.ivNCopy = null;
    target.ivGCopy = null;
    target.ivSCopy = null;
    target.ivOCopy = null;
    target.ivCCopy = null;
    target.ivICopy = null;
    target.ivAXCopy = null;
    target.ivLCopy = null;
    target.ivLineCopy = null;
  }
}
