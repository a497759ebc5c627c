/*
 * Fills the three view fields of a GroupHomeMemberViewHolder by looking each id up in the given
 * source view, and clears them again in unbind(). The constructor is marked to run on the UI
 * thread, and unbind() succeeds only once per instance.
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
import com.selbedex.wang.view.AvatarContainerView;

public class GroupHomeMemberViewHolder_ViewBinding implements Unbinder {
  private GroupHomeMemberViewHolder target;

  @UiThread
  public GroupHomeMemberViewHolder_ViewBinding(GroupHomeMemberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // and the quoted field name is used in that error.
    target.acvAvatarContainer = Utils.findRequiredViewAsType(source, R.id.acv_avatar_container, "field 'acvAvatarContainer'", AvatarContainerView.class);
    target.ivInviteOrMore = Utils.findRequiredViewAsType(source, R.id.iv_invite_or_more, "field 'ivInviteOrMore'", ImageView.class);
    target.tvTitleMembers = Utils.findRequiredViewAsType(source, R.id.tv_title_members, "field 'tvTitleMembers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeMemberViewHolder target = this.target;
    // Nulling target first makes a second unbind() throw IllegalStateException instead of clearing
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acvAvatarContainer = null;
    target.ivInviteOrMore = null;
    target.tvTitleMembers = null;
  }
}
