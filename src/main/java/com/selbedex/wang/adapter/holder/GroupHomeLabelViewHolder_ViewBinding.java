// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a settings image, a title text and a TagFlowLayout from the item view into the holder's
 * fields, and clears them in unbind.
 */
public class GroupHomeLabelViewHolder_ViewBinding implements Unbinder {
  private GroupHomeLabelViewHolder target;

  @UiThread
  public GroupHomeLabelViewHolder_ViewBinding(GroupHomeLabelViewHolder target, View source) {
    this.target = target;

    // Butter Knife's internal Utils, not the app's, performs each lookup. An absent ID or a wrong
    // view class makes binding fail with the quoted field name.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvTitleLabels = Utils.findRequiredViewAsType(source, R.id.tv_title_labels, "field 'tvTitleLabels'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.ivSetting = null;
    target.tvTitleLabels = null;
    target.tagFlowLayout = null;
  }
}
