/*
 * Finds the seven ShareItemView targets and the cancel TextView in a ShareDialog's view, assigns
 * them to the dialog's fields, and nulls them again on unbind. These fields must be bound before
 * ShareDialog's initListener and onStart use them. Unbind works once per binder.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.ShareItemView;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which any further unbind throws.
   */
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from source or the view has the wrong type, and the
    // message names the field.
    target.svWechat = Utils.findRequiredViewAsType(source, R.id.sv_wechat, "field 'svWechat'", ShareItemView.class);
    target.svWechatFriend = Utils.findRequiredViewAsType(source, R.id.sv_wechat_friend, "field 'svWechatFriend'", ShareItemView.class);
    target.svQQ = Utils.findRequiredViewAsType(source, R.id.sv_qq, "field 'svQQ'", ShareItemView.class);
    target.svQzone = Utils.findRequiredViewAsType(source, R.id.sv_qzone, "field 'svQzone'", ShareItemView.class);
    target.svWeb = Utils.findRequiredViewAsType(source, R.id.sv_web, "field 'svWeb'", ShareItemView.class);
    target.svWWFriend = Utils.findRequiredViewAsType(source, R.id.sv_ww_friend, "field 'svWWFriend'", ShareItemView.class);
    target.svPhoneFriend = Utils.findRequiredViewAsType(source, R.id.sv_phone_friend, "field 'svPhoneFriend'", ShareItemView.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // This guard makes a repeated unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svWechat = null;
    target.svWechatFriend = null;
    target.svQQ = null;
    target.svQzone = null;
    target.svWeb = null;
    target.svWWFriend = null;
    target.svPhoneFriend = null;
    target.tvShareCancel = null;
  }
}
