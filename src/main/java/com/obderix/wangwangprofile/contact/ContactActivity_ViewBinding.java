/*
 * Binds ContactActivity's recycler view into its field and sends debounced clicks on the finish
 * view to onViewClicked. Views are looked up from the window's decor view by default. unbind()
 * clears both the field and the listener, and can run only once.
 */
package com.obderix.wangwangprofile.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    private View finishView;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id, instead of leaving the field null.
        target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.followRecyclerView, "field 'followRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.finishView, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ContactActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.followRecyclerView = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
