/*
 * Binds the birthday dialog's views. The constructor looks up each required view by id in the
 * inflated layout and stores it in the dialog's package-private fields, and unbind clears them
 * again.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class BirthdayPickerDiaolg_ViewBinding implements Unbinder {
    private BirthdayPickerDiaolg target;

    @UiThread
    public BirthdayPickerDiaolg_ViewBinding(BirthdayPickerDiaolg target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // description string names the field in that error.
        target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'", WheelPicker.class);
        target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'", WheelPicker.class);
        target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'", WheelPicker.class);
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_cancel, "field 'mCancelButton'", TextView.class);
        target.mDecideButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_decide, "field 'mDecideButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayPickerDiaolg target = this.target;
        // A second unbind throws, because the first one set target to null. Nulling target before
        // the fields means this binding never touches the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_year = null;
        target.wheel_month = null;
        target.wheel_day = null;
        target.mCancelButton = null;
        target.mDecideButton = null;
    }
}
