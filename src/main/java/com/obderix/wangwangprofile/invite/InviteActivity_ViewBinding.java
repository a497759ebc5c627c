/*
 * Connects the InviteActivity layout to its click handlers: the constructor looks up six required
 * views under a root, gives each a debouncing listener that calls the matching on...Clicked
 * method, and keeps each view in a field. unbind later detaches all six listeners, drops the
 * references, and may run only once per binding.
 */
package com.obderix.wangwangprofile.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    private View view2131492996;

    private View view2131493106;

    private View view2131493275;

    private View view2131493003;

    private View view2131493260;

    private View view2131493107;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity
     * before binding.
     */
    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        // One local is reused for every lookup; the field assigned right after each lookup is what
        // unbind later uses.
        View view;
        view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
        view2131492996 = view;
        // Debounces repeated taps, so one quick double tap does not fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.qqShare, "method 'onQqShareClicked'");
        view2131493106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQqShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wxShare, "method 'onWxShareClicked'");
        view2131493275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWxShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.friendShare, "method 'onFriendShareClicked'");
        view2131493003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wbShare, "method 'onWbShareClicked'");
        view2131493260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWbShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.qzoneShare, "method 'onQzoneShareClicked'");
        view2131493107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQzoneShareClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener stops a later click from calling into the finished activity, and
        // nulling the field drops the view reference.
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131493106.setOnClickListener(null);
        view2131493106 = null;
        view2131493275.setOnClickListener(null);
        view2131493275 = null;
        view2131493003.setOnClickListener(null);
        view2131493003 = null;
        view2131493260.setOnClickListener(null);
        view2131493260 = null;
        view2131493107.setOnClickListener(null);
        view2131493107 = null;
    }
}
