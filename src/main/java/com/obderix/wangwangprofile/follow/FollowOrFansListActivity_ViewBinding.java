/*
 * Looks up the activity's views by id, stores them in its annotated fields and routes clicks on
 * the close button, add-follow button and contacts entry to its handler methods. unbind reverses
 * this: it clears the activity's view fields and removes the three click listeners, and it may run
 * only once.
 */
package com.obderix.wangwangprofile.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowOrFansListActivity_ViewBinding implements Unbinder {
    private FollowOrFansListActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners from the same views.
     */
    private View finishViewRef;
    private View submitViewRef;
    private View contactLayoutRef;

    @UiThread
    public FollowOrFansListActivity_ViewBinding(FollowOrFansListActivity target) {
        // With no root given, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowOrFansListActivity_ViewBinding(final FollowOrFansListActivity target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout makes the lookup throw, with this text naming the field
        // and method in the message.
        view = Utils.findRequiredView(source, R.id.finishView, "field 'finishView' and method 'onFinishViewClicked'");
        target.finishView = Utils.castView(view, R.id.finishView, "field 'finishView'", ImageView.class);
        finishViewRef = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFinishViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onSubmitViewClicked'");
        target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", TextView.class);
        submitViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitViewClicked();
            }
        });
        // descText, the list and the refresh layout get no listener, so no extra reference is kept
        // for them.
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contactLayout, "field 'contactLayout' and method 'onContactLayoutClicked'");
        target.contactLayout = Utils.castView(view, R.id.contactLayout, "field 'contactLayout'", LinearLayout.class);
        contactLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactLayoutClicked();
            }
        });
        target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.followRecyclerView, "field 'followRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowOrFansListActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finishView = null;
        target.submitView = null;
        target.descText = null;
        target.contactLayout = null;
        target.followRecyclerView = null;
        target.refreshLayout = null;

        finishViewRef.setOnClickListener(null);
        finishViewRef = null;
        submitViewRef.setOnClickListener(null);
        submitViewRef = null;
        contactLayoutRef.setOnClickListener(null);
        contactLayoutRef = null;
    }
}
