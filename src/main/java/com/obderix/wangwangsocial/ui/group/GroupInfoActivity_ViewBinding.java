// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ten views of the group details screen and wires five of them, the quit button and the
 * accusation, topic, card and setting rows, to the activity's onClick. Each clickable view is kept
 * in its own field so that unbind can detach the listener it set; the other five are plain
 * lookups.
 */
public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Holds the quit button for unbind; the four fields below do the same for the other clickable
   * rows.
   */
  private View view2131296600;

  private View view2131296657;

  private View view2131296661;

  private View view2131296658;

  private View view2131296660;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // With only the activity given, lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // The same view fills the field after a TextView check and also receives the listener, so the
    // field and the click source are one instance.
    view = Utils.findRequiredView(source, R.id.btn_quite_group, "field 'btnQuiteGroup' and method 'onClick'");
    target.btnQuiteGroup = Utils.castView(view, R.id.btn_quite_group, "field 'btnQuiteGroup'", TextView.class);
    view2131296600 = view;
    // All five listeners call the same onClick with the tapped view; the debouncing base ignores a
    // click that comes too soon after another, so a quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not a RecyclerView.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_accusation, "field 'tvGroupAccusation' and method 'onClick'");
    target.tvGroupAccusation = Utils.castView(view, R.id.tv_group_accusation, "field 'tvGroupAccusation'", TextView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_topic, "field 'tvGroupTopic' and method 'onClick'");
    target.tvGroupTopic = Utils.castView(view, R.id.tv_group_topic, "field 'tvGroupTopic'", TextView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_card, "field 'tvGroupCard' and method 'onClick'");
    target.tvGroupCard = Utils.castView(view, R.id.tv_group_card, "field 'tvGroupCard'", TextView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_setting, "field 'tvGroupSetting' and method 'onClick'");
    target.tvGroupSetting = Utils.castView(view, R.id.tv_group_setting, "field 'tvGroupSetting'", TextView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sub-group list, the count and online labels and the tool bar are bound without listeners
    // here.
    target.rvSubGroupList = Utils.findRequiredViewAsType(source, R.id.rv_sub_group_list, "field 'rvSubGroupList'", RecyclerView.class);
    target.tvGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_group_member_count, "field 'tvGroupMemberCount'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind throws; nulling target first makes this check work on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared so the activity no longer holds views from its layout.
    target.btnQuiteGroup = null;
    target.rvMemberList = null;
    target.tvGroupAccusation = null;
    target.tvGroupTopic = null;
    target.tvGroupCard = null;
    target.tvGroupSetting = null;
    target.rvSubGroupList = null;
    target.tvGroupMemberCount = null;
    target.tvOnlineCount = null;
    target.tbToolBar = null;

    // The order of the five pairs does not matter, but each setOnClickListener(null) must come
    // before its field is nulled, or it would throw a NullPointerException.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
  }
}
