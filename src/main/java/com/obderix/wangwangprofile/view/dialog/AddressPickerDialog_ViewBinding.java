/*
 * Binds the four annotated dialog fields to views in the inflated layout, and clears them again on
 * unbind.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class AddressPickerDialog_ViewBinding implements Unbinder {
    private AddressPickerDialog target;

    @UiThread
    public AddressPickerDialog_ViewBinding(AddressPickerDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, with the quoted
        // field name in the message.
        target.wheel_province = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheel_province'", WheelPicker.class);
        target.wheel_city = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheel_city'", WheelPicker.class);
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_cancel, "field 'mCancelButton'", TextView.class);
        target.mDecideButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_decide, "field 'mDecideButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressPickerDialog target = this.target;
        // A second unbind throws because target is nulled on the first call; nulling the fields
        // drops the dialog's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_province = null;
        target.wheel_city = null;
        target.mCancelButton = null;
        target.mDecideButton = null;
    }
}
