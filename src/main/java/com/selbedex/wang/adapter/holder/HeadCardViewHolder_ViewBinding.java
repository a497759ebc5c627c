// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarContainerView;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.RoundImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of a header card into the holder's fields and wires the settings icon's click
 * to the holder's onClick. Unbind clears the fields and detaches that click listener.
 */
public class HeadCardViewHolder_ViewBinding implements Unbinder {
  private HeadCardViewHolder target;

  /**
   * Keeps the clicked view so unbind can remove its listener, which holds a reference to the
   * holder.
   */
  private View view2131296575;

  @UiThread
  public HeadCardViewHolder_ViewBinding(final HeadCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.acvAvatarContainer = Utils.findRequiredViewAsType(source, R.id.acv_avatar_container, "field 'acvAvatarContainer'", AvatarContainerView.class);
    target.ivLord = Utils.findRequiredViewAsType(source, R.id.iv_lord, "field 'ivLord'", ImageView.class);
    // This view is only looked up, not stored on the holder, so its type is not checked.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view2131296575 = view;
    // DebouncingOnClickListener from Butter Knife filters clicks that arrive in quick succession
    // before calling doClick. doClick forwards to onClick without the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avAvatar = null;
    target.tvUserName = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ivGroupIcon = null;
    target.ivCover = null;
    target.acvAvatarContainer = null;
    target.ivLord = null;

    // Removing the listener breaks the link from the view back to the holder; the field is then
    // cleared as well.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
