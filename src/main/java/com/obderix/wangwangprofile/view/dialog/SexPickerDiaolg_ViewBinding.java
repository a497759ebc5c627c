/*
 * Binds the sex dialog's wheel and two buttons by id on construction and clears them on unbind; a
 * second unbind throws.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class SexPickerDiaolg_ViewBinding implements Unbinder {
    private SexPickerDiaolg target;

    @UiThread
    public SexPickerDiaolg_ViewBinding(SexPickerDiaolg target, View source) {
        this.target = target;

        target.wheel_sex = Utils.findRequiredViewAsType(source, R.id.wheel_sex, "field 'wheel_sex'", WheelPicker.class);
        // The cancel and confirm buttons use the same ids as the birthday dialog's layout, so both
        // dialogs' onClick handlers test the same ids.
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_cancel, "field 'mCancelButton'", TextView.class);
        target.mDecideButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_date_decide, "field 'mDecideButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SexPickerDiaolg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_sex = null;
        target.mCancelButton = null;
        target.mDecideButton = null;
    }
}
