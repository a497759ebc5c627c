/*
 * Looks up each view of a system-message row by resource id and stores it in the matching field of
 * SystemMessageAdapter.ViewHolder, then nulls those same fields in unbind. The constructor must
 * run first, because unbind reads the target it saved.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; being null is the signal that bindings are already
     * cleared.
     */
    private SystemMessageAdapter.ViewHolder target;

    @UiThread
    public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws, naming the field, when the id is missing
        // from source or the view has another type, so the row layout and these field types must
        // agree.
        target.lsmTitle = Utils.findRequiredViewAsType(source, R.id.lsm_title, "field 'lsmTitle'", TextView.class);
        target.lsmMessage = Utils.findRequiredViewAsType(source, R.id.lsm_message, "field 'lsmMessage'", TextView.class);
        target.lsmTime = Utils.findRequiredViewAsType(source, R.id.lsm_time, "field 'lsmTime'", TextView.class);
        target.lsmTvbPass = Utils.findRequiredViewAsType(source, R.id.lsm_tvb_pass, "field 'lsmTvbPass'", TextView.class);
        target.cvIbDelete = Utils.findRequiredViewAsType(source, R.id.cv_ib_delete, "field 'cvIbDelete'", ImageButton.class);
        target.smItemLayout = Utils.findRequiredViewAsType(source, R.id.sm_item_layout, "field 'smItemLayout'", SwipeHorizontalMenuLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemMessageAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lsmTitle = null;
        target.lsmMessage = null;
        target.lsmTime = null;
        target.lsmTvbPass = null;
        target.cvIbDelete = null;
        target.smItemLayout = null;
    }
}
