/*
 * Wires the group home fragment's views for ButterKnife: the constructor looks up seven views by
 * id in the inflated layout and stores them in the fragment's fields. It also routes clicks on the
 * group name and the group chat icon to the fragment's single onClick method. unbind reverses this
 * by clearing the fields and the two click listeners, and a second call throws.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;

public class GroupHomeFragment_ViewBinding implements Unbinder {
    private GroupHomeFragment target;

    /**
     * Kept so that unbind can remove the click listener, because the fragment's matching field is
     * cleared first.
     */
    private View tvGroupNameView;

    private View ivGroupChatView;

    @UiThread
    public GroupHomeFragment_ViewBinding(final GroupHomeFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout lacks the id, so a
        // missing view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onClick'");
        target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        tvGroupNameView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
        target.tvTitleInGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_in_group, "field 'tvTitleInGroup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_group_chat, "field 'ivGroupChat' and method 'onClick'");
        target.ivGroupChat = Utils.castView(view, R.id.iv_group_chat, "field 'ivGroupChat'", ImageView.class);
        ivGroupChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_group_home_list, "field 'rvHomeList'", RecyclerView.class);
        target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
        target.ivGroupCover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'ivGroupCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupHomeFragment target = this.target;
        // Once target is null the bindings are gone, so a second unbind fails here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroupName = null;
        target.tvGroupNum = null;
        target.tvTitleInGroup = null;
        target.ivGroupChat = null;
        target.rvHomeList = null;
        target.tbToolBar = null;
        target.ivGroupCover = null;

        // The listeners are detached before the stored views are dropped, so no listener outlives
        // the binding.
        tvGroupNameView.setOnClickListener(null);
        tvGroupNameView = null;
        ivGroupChatView.setOnClickListener(null);
        ivGroupChatView = null;
    }
}
