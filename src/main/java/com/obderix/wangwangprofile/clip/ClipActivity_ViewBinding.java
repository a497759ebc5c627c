/*
 * Binds ClipActivity's views, looking them up from the window's decor view by default. It stores
 * the required clip view in the activity's field and routes clicks on the finish and submit views
 * to their handlers through debouncing listeners. unbind() reverses this once, clearing the field
 * and both listeners.
 */
package com.obderix.wangwangprofile.clip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.ImageClipView;

public class ClipActivity_ViewBinding implements Unbinder {
    private ClipActivity target;

    private View finishView;
    private View submitText;

    @UiThread
    public ClipActivity_ViewBinding(ClipActivity target) {
        // With no explicit root, lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClipActivity_ViewBinding(final ClipActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is not in the layout, so a layout mismatch shows up at
        // bind time rather than as a null field later.
        target.clipView = Utils.findRequiredViewAsType(source, R.id.clipView, "field 'clipView'", ImageClipView.class);
        view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.submitText, "method 'onSubmitTextClicked'");
        submitText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitTextClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ClipActivity target = this.target;
        // A second unbind() fails instead of doing nothing, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clipView = null;

        finishView.setOnClickListener(null);
        finishView = null;
        submitText.setOnClickListener(null);
        submitText = null;
    }
}
