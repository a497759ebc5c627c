/*
 * Butter Knife binding that sets FragmentMediaSelector's recycler view from the inflated layout
 * and clears it again on unbind.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.mediaselector.R;

public class FragmentMediaSelector_ViewBinding implements Unbinder {
    private FragmentMediaSelector target;

    @UiThread
    public FragmentMediaSelector_ViewBinding(FragmentMediaSelector target, View source) {
        this.target = target;

        // Throws if the layout has no recycler_view or if that view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMediaSelector target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
