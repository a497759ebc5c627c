/*
 * Binds the LableActivity layout: it assigns the two flow layouts and the submit TextView to the
 * activity's fields and attaches debouncing click listeners for submit and finish. unbind clears
 * those fields, detaches both listeners, and may run only once.
 */
package com.obderix.wangwangprofile.lable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LableActivity_ViewBinding implements Unbinder {
    private LableActivity target;

    private View view2131493179;

    private View view2131492996;

    @UiThread
    public LableActivity_ViewBinding(LableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LableActivity_ViewBinding(final LableActivity target, View source) {
        this.target = target;

        View view;
        target.unselectedFlowLayout = Utils.findRequiredViewAsType(source, R.id.unselectedFlowLayout, "field 'unselectedFlowLayout'", TagFlowLayout.class);
        target.selectedFlowLayout = Utils.findRequiredViewAsType(source, R.id.selectedFlowLayout, "field 'selectedFlowLayout'", TagFlowLayout.class);
        // The submit view serves as both field and click target, so it is looked up once and then
        // cast; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onSubmitViewClicked'");
        target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", TextView.class);
        view2131493179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LableActivity target = this.target;
        // A repeated unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.unselectedFlowLayout = null;
        target.selectedFlowLayout = null;
        target.submitView = null;

        // Each listener is removed so later clicks no longer call into the activity.
        view2131493179.setOnClickListener(null);
        view2131493179 = null;
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
    }
}
