/*
 * Looks up the twelve views of a GroupHomeSubGroupViewHolder in a source view and stores them in
 * the holder's package-visible fields, then sets them all to null again in unbind(). The five
 * avatar/name pairs filled here are the views the holder's initView() collects into its slot
 * lists, so this binding has to be done before initView reads them. The constructor is marked for
 * the UI thread, and a second unbind() throws.
 */
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;

public class GroupHomeSubGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private GroupHomeSubGroupViewHolder target;

  @UiThread
  public GroupHomeSubGroupViewHolder_ViewBinding(GroupHomeSubGroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another class. A layout that lacks any of these ids therefore fails here, at bind time.
    target.tvTitleSubGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_sub_group, "field 'tvTitleSubGroup'", TextView.class);
    target.ivSettingHide = Utils.findRequiredViewAsType(source, R.id.iv_setting_hide, "field 'ivSettingHide'", ImageView.class);
    // The av_ and tv_ ids come in first-to-fifth pairs, in the same order the holder uses for its
    // slots.
    target.avFirst = Utils.findRequiredViewAsType(source, R.id.av_first, "field 'avFirst'", AvatarView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.avSecond = Utils.findRequiredViewAsType(source, R.id.av_second, "field 'avSecond'", AvatarView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.avThird = Utils.findRequiredViewAsType(source, R.id.av_third, "field 'avThird'", AvatarView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.avFourth = Utils.findRequiredViewAsType(source, R.id.av_fourth, "field 'avFourth'", AvatarView.class);
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tvFourth'", TextView.class);
    target.avFifth = Utils.findRequiredViewAsType(source, R.id.av_fifth, "field 'avFifth'", AvatarView.class);
    target.tvFifth = Utils.findRequiredViewAsType(source, R.id.tv_fifth, "field 'tvFifth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeSubGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above rejects any later call even if
    // clearing fails partway.
    this.target = null;

    // All twelve fields set in the constructor are cleared here.
    target.tvTitleSubGroup = null;
    target.ivSettingHide = null;
    target.avFirst = null;
    target.tvFirst = null;
    target.avSecond = null;
    target.tvSecond = null;
    target.avThird = null;
    target.tvThird = null;
    target.avFourth = null;
    target.tvFourth = null;
    target.avFifth = null;
    target.tvFifth = null;
  }
}
