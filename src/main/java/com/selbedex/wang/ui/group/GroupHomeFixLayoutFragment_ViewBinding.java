/*
 * Binds a fragment's layout views to its fields and wires nine of those views to the fragment's
 * single onClick method, then undoes this on unbind. The constructor looks up each id in the given
 * root view, casts it to the field's type and assigns it. For each view that also gets a click
 * handler, the view is kept in this object's own fields. unbind may run once after construction:
 * it clears the target's view fields first and then detaches the listeners from the kept views, so
 * the fragment holds no references into a discarded view tree.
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
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;

public class GroupHomeFixLayoutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private GroupHomeFixLayoutFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove it; each field matches the id
   * of the same name, e.g. tvGroupNameView for tv_group_name.
   */
  private View tvGroupNameView;
  private View ivGroupChatView;
  private View ivInviteOrMoreView;
  private View ivEditView;
  private View avFirstView;
  private View avSecondView;
  private View avThirdView;
  private View avFourthView;
  private View avFifthView;

  /**
   * Must run on the UI thread, and source must be the inflated root containing every id below. A
   * missing id makes the required lookup throw, and a view of another class makes the cast throw,
   * both with the quoted field description in the message, so the layout and the fragment's field
   * types must stay in step.
   */
  @UiThread
  public GroupHomeFixLayoutFragment_ViewBinding(final GroupHomeFixLayoutFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup so the same object can be cast
    // into the field and also stored for unbind.
    View view;
    target.ivGroupCover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'ivGroupCover'", ImageView.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onClick'");
    target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    tvGroupNameView = view;
    // Each click is forwarded to the fragment's one onClick, which must tell the views apart by
    // id. The debouncing wrapper ignores clicks until its re-enable task posted on the view runs,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_group_chat, "field 'ivGroupChat' and method 'onClick'");
    target.ivGroupChat = Utils.castView(view, R.id.iv_group_chat, "field 'ivGroupChat'", ImageView.class);
    ivGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.tvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'tvGroupIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleSubGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_sub_group, "field 'tvTitleSubGroup'", TextView.class);
    target.ivSettingHide = Utils.findRequiredViewAsType(source, R.id.iv_setting_hide, "field 'ivSettingHide'", ImageView.class);
    // The five avatar views share the same onClick as the other clickable views, so the handler
    // receives them by id; each avatar's TextView (tvFirst and the rest) is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.av_first, "field 'avFirst' and method 'onClick'");
    target.avFirst = Utils.castView(view, R.id.av_first, "field 'avFirst'", AvatarView.class);
    avFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.av_second, "field 'avSecond' and method 'onClick'");
    target.avSecond = Utils.castView(view, R.id.av_second, "field 'avSecond'", AvatarView.class);
    avSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.av_third, "field 'avThird' and method 'onClick'");
    target.avThird = Utils.castView(view, R.id.av_third, "field 'avThird'", AvatarView.class);
    avThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.av_fourth, "field 'avFourth' and method 'onClick'");
    target.avFourth = Utils.castView(view, R.id.av_fourth, "field 'avFourth'", AvatarView.class);
    avFourthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tvFourth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.av_fifth, "field 'avFifth' and method 'onClick'");
    target.avFifth = Utils.castView(view, R.id.av_fifth, "field 'avFifth'", AvatarView.class);
    avFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFifth = Utils.findRequiredViewAsType(source, R.id.tv_fifth, "field 'tvFifth'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupHomeFixLayoutFragment target = this.target;
    // A second call finds target already null and throws here instead of touching the listener
    // fields, which are null by then too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so once unbind has started, any later call hits the check above.
    this.target = null;

    // Only the fragment's references are dropped; the views themselves stay in their hierarchy.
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

    // Each anonymous listener captured the fragment from the constructor, so detaching it from a
    // view that may outlive this binding drops that reference as well.
    tvGroupNameView.setOnClickListener(null);
    tvGroupNameView = null;
    ivGroupChatView.setOnClickListener(null);
    ivGroupChatView = null;
    ivInviteOrMoreView.setOnClickListener(null);
    ivInviteOrMoreView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    avFirstView.setOnClickListener(null);
    avFirstView = null;
    avSecondView.setOnClickListener(null);
    avSecondView = null;
    avThirdView.setOnClickListener(null);
    avThirdView = null;
    avFourthView.setOnClickListener(null);
    avFourthView = null;
    avFifthView.setOnClickListener(null);
    avFifthView = null;
  }
}
