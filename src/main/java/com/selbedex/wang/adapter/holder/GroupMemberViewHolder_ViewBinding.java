// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a member card's title, avatar, intro, name and FrameLayout container into the holder's
 * fields, and releases them in unbind.
 */
public class GroupMemberViewHolder_ViewBinding implements Unbinder {
  private GroupMemberViewHolder target;

  @UiThread
  public GroupMemberViewHolder_ViewBinding(GroupMemberViewHolder target, View source) {
    this.target = target;

    target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
    // AvatarView is this app's own view class; the lookup fails if the view with this ID is
    // another type.
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    target.tvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'tvUserIntro'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.cvCard = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberViewHolder target = this.target;
    // target is read into a local and cleared first, so a repeated unbind throws instead of
    // nulling fields on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above must be reset here, keeping the two lists in step.
    target.tvTitleInGroup = null;
    target.avAvatar = null;
    target.tvUserIntro = null;
    target.tvUserName = null;
    target.cvCard = null;
  }
}
