/*
 * Binds ForumActivity's thirteen view fields to the views with matching ids and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. A second unbind throws.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import io.rong.imkit.widget.AsyncImageView;

public class ForumActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were bound; null after unbind.
   */
  private ForumActivity target;

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    // Uses the whole window as the search root, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.frmTvMembers = Utils.findRequiredViewAsType(source, R.id.frm_tv_members, "field 'frmTvMembers'", TextView.class);
    target.frmTvOnline = Utils.findRequiredViewAsType(source, R.id.frm_tv_online, "field 'frmTvOnline'", TextView.class);
    target.frmRlvMembers = Utils.findRequiredViewAsType(source, R.id.frm_rlv_members, "field 'frmRlvMembers'", RecyclerView.class);
    target.frmRlHead = Utils.findRequiredViewAsType(source, R.id.frm_rl_head, "field 'frmRlHead'", RelativeLayout.class);
    target.frmEtNickname = Utils.findRequiredViewAsType(source, R.id.frm_et_nickname, "field 'frmEtNickname'", EditText.class);
    target.frmRlForumHead = Utils.findRequiredViewAsType(source, R.id.frm_rl_forum_head, "field 'frmRlForumHead'", RelativeLayout.class);
    target.frmRlBackground = Utils.findRequiredViewAsType(source, R.id.frm_rl_background, "field 'frmRlBackground'", RelativeLayout.class);
    target.frmRlClear = Utils.findRequiredViewAsType(source, R.id.frm_rl_clear, "field 'frmRlClear'", RelativeLayout.class);
    target.frmRLSetting = Utils.findRequiredViewAsType(source, R.id.frm_rl_setting, "field 'frmRLSetting'", RelativeLayout.class);
    target.frmSbDisturb = Utils.findRequiredViewAsType(source, R.id.frm_sb_disturb, "field 'frmSbDisturb'", SwitchButton.class);
    target.frmRivHead = Utils.findRequiredViewAsType(source, R.id.frm_riv_head, "field 'frmRivHead'", AsyncImageView.class);
    target.btnQuiteGroup = Utils.findRequiredViewAsType(source, R.id.btn_quite_group, "field 'btnQuiteGroup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared first, so a second unbind hits the null check and
    // throws IllegalStateException.
    ForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity holds no view references after unbinding.
    target.toolbar = null;
    target.frmTvMembers = null;
    target.frmTvOnline = null;
    target.frmRlvMembers = null;
    target.frmRlHead = null;
    target.frmEtNickname = null;
    target.frmRlForumHead = null;
    target.frmRlBackground = null;
    target.frmRlClear = null;
    target.frmRLSetting = null;
    target.frmSbDisturb = null;
    target.frmRivHead = null;
    target.btnQuiteGroup = null;
  }
}
