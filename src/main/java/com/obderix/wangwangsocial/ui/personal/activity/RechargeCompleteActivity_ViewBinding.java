/*
 * Binds the views of RechargeCompleteActivity to its fields by resource id and clears them again.
 * The one-argument constructor looks them up under the activity window's decor view. The
 * two-argument constructor looks up each required view and casts it to the field's type. unbind
 * nulls every field, and it can run only once per binding.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class RechargeCompleteActivity_ViewBinding implements Unbinder {
    private RechargeCompleteActivity target;

    @UiThread
    public RechargeCompleteActivity_ViewBinding(RechargeCompleteActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeCompleteActivity_ViewBinding(RechargeCompleteActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so a layout change that drops one of these ids breaks binding at startup.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", SocialToolBar.class);
        target.arcTvMode = Utils.findRequiredViewAsType(source, R.id.arc_tv_mode, "field 'arcTvMode'", TextView.class);
        target.arcTvDiamond = Utils.findRequiredViewAsType(source, R.id.arc_tv_diamond, "field 'arcTvDiamond'", TextView.class);
        target.arcTvResult = Utils.findRequiredViewAsType(source, R.id.arc_tv_result, "field 'arcTvResult'", TextView.class);
        target.arcTvContentValue = Utils.findRequiredViewAsType(source, R.id.arc_tv_content_value, "field 'arcTvContentValue'", TextView.class);
        target.arcTvTimeValue = Utils.findRequiredViewAsType(source, R.id.arc_tv_time_value, "field 'arcTvTimeValue'", TextView.class);
        target.arcTvNumberValue = Utils.findRequiredViewAsType(source, R.id.arc_tv_number_value, "field 'arcTvNumberValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeCompleteActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.arcTvMode = null;
        target.arcTvDiamond = null;
        target.arcTvResult = null;
        target.arcTvContentValue = null;
        target.arcTvTimeValue = null;
        target.arcTvNumberValue = null;
    }
}
