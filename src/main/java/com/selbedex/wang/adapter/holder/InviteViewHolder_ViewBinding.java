// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an invite row's avatar and four text views into the holder's fields, then nulls them in
 * unbind.
 */
public class InviteViewHolder_ViewBinding implements Unbinder {
  private InviteViewHolder target;

  @UiThread
  public InviteViewHolder_ViewBinding(InviteViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by ID and casts to the given class. It fails with the quoted
    // field name if the view is absent or of another type.
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvUserNameUpper = Utils.findRequiredViewAsType(source, R.id.tv_user_name_upper, "field 'tvUserNameUpper'", TextView.class);
    target.tvUserLabel = Utils.findRequiredViewAsType(source, R.id.tv_user_label, "field 'tvUserLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the same order they were bound, which keeps the two lists easy to
    // compare.
    target.avAvatar = null;
    target.tvUserName = null;
    target.tvInvite = null;
    target.tvUserNameUpper = null;
    target.tvUserLabel = null;
  }
}
