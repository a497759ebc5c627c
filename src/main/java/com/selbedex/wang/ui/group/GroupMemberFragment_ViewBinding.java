/*
 * Binds the group member fragment's toolbar and member list views from the inflated layout,
 * failing with IllegalStateException if either id is missing or has the wrong type. unbind clears
 * both fields and may be called only once.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;

public class GroupMemberFragment_ViewBinding implements Unbinder {
    private GroupMemberFragment target;

    @UiThread
    public GroupMemberFragment_ViewBinding(GroupMemberFragment target, View source) {
        this.target = target;

        target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
        target.rvGroupMemberList = Utils.findRequiredViewAsType(source, R.id.rv_group_member_list, "field 'rvGroupMemberList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToolBar = null;
        target.rvGroupMemberList = null;
    }
}
