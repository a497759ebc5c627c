/*
 * ButterKnife binding for the fragment: the constructor finds each annotated view id inside the
 * inflated source view, casts it to the field's type and assigns it. For the chat, invite and edit
 * views, it also installs a click listener that forwards to the fragment's onClick. unbind undoes
 * both by clearing every view field and detaching the three listeners, and it may be called only
 * once per binding.
 */
package com.selbedex.wang.ui.group;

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
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;

public class GroupSubHomeFixLayoutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private GroupSubHomeFixLayoutFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View ivGroupChatView;

  private View ivInviteOrMoreView;

  private View ivEditView;

  @UiThread
  public GroupSubHomeFixLayoutFragment_ViewBinding(final GroupSubHomeFixLayoutFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. A layout change therefore fails at bind time instead of later.
    target.ivGroupCover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'ivGroupCover'", ImageView.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", ImageView.class);
    View view;
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.iv_group_chat, "field 'ivGroupChat' and method 'onClick'");
    target.ivGroupChat = Utils.castView(view, R.id.iv_group_chat, "field 'ivGroupChat'", ImageView.class);
    ivGroupChatView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled on the main thread, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleLabels = Utils.findRequiredViewAsType(source, R.id.tv_title_labels, "field 'tvTitleLabels'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tflTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_tag_flow_layout, "field 'tflTagFlowLayout'", TagFlowLayout.class);
    target.tvTitleMembers = Utils.findRequiredViewAsType(source, R.id.tv_title_members, "field 'tvTitleMembers'", TextView.class);
    target.acvAvatarContainer = Utils.findRequiredViewAsType(source, R.id.acv_avatar_container, "field 'acvAvatarContainer'", AvatarContainerView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite_or_more, "field 'ivInviteOrMore' and method 'onClick'");
    target.ivInviteOrMore = Utils.castView(view, R.id.iv_invite_or_more, "field 'ivInviteOrMore'", ImageView.class);
    ivInviteOrMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.tvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'tvGroupIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitleInGroupMain = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group_main, "field 'tvTitleInGroupMain'", TextView.class);
    target.tvGroupNameMain = Utils.findRequiredViewAsType(source, R.id.tv_group_name_main, "field 'tvGroupNameMain'", TextView.class);
    target.tvGroupNumMain = Utils.findRequiredViewAsType(source, R.id.tv_group_num__main, "field 'tvGroupNumMain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call reaches the exception and the fields are not
    // cleared twice.
    GroupSubHomeFixLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupCover = null;
    target.tbToolBar = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvTitleInGroup = null;
    target.ivGroupIcon = null;
    target.ivGroupChat = null;
    target.tvTitleLabels = null;
    target.ivSetting = null;
    target.tflTagFlowLayout = null;
    target.tvTitleMembers = null;
    target.acvAvatarContainer = null;
    target.ivInviteOrMore = null;
    target.tvTitleIntro = null;
    target.tvGroupIntro = null;
    target.ivEdit = null;
    target.ivCover = null;
    target.tvTitleInGroupMain = null;
    target.tvGroupNameMain = null;
    target.tvGroupNumMain = null;

    // Removing the listeners drops their captured references to the fragment, so the views no
    // longer keep it reachable.
    ivGroupChatView.setOnClickListener(null);
    ivGroupChatView = null;
    ivInviteOrMoreView.setOnClickListener(null);
    ivInviteOrMoreView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
