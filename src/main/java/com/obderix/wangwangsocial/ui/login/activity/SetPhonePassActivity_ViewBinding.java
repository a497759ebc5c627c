/*
 * Binds SetPhonePassActivity's annotated fields to views in its layout and sends clicks on four
 * views to its onViewClicked. The constructor finds each required view by id, casts it to the
 * field's type, and attaches a DebouncingOnClickListener. The four clickable views are also kept
 * here so that unbind can detach their listeners. unbind is meant to run once after binding: it
 * clears the activity's fields and the listeners, and it throws if it is called again.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetPhonePassActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private SetPhonePassActivity target;

    private View imbPhoneDeleteView;
    private View imbPassDeleteView;
    private View btContinueView;
    /**
     * The toolbar back button has no field on the activity, so this reference exists only to
     * remove its listener later.
     */
    private View toolbarLeftView;

    @UiThread
    public SetPhonePassActivity_ViewBinding(SetPhonePassActivity target) {
        // Binding against the window's decor view searches the whole activity view tree, including
        // the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPhonePassActivity_ViewBinding(final SetPhonePassActivity target, View source) {
        this.target = target;

        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.rg_tv_nickname, "field 'tvNickName'", TextView.class);
        target.cimgHead = Utils.findRequiredViewAsType(source, R.id.rg_iv_head, "field 'cimgHead'", CircleImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.rg_et_phone, "field 'etPhone'", EditText.class);
        View view;
        // findRequiredView fails with this description if the id is missing from the layout; the
        // text names both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.rg_imb_phone_delete, "field 'imbPhoneDelete' and method 'onViewClicked'");
        target.imbPhoneDelete = Utils.castView(view, R.id.rg_imb_phone_delete, "field 'imbPhoneDelete'", ImageButton.class);
        this.imbPhoneDeleteView = view;
        // The debouncing listener suppresses repeat clicks that arrive close together before
        // forwarding the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPass = Utils.findRequiredViewAsType(source, R.id.rg_et_pass, "field 'etPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rg_imb_pass_delete, "field 'imbPassDelete' and method 'onViewClicked'");
        target.imbPassDelete = Utils.castView(view, R.id.rg_imb_pass_delete, "field 'imbPassDelete'", ImageButton.class);
        this.imbPassDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rg_bt_continue, "field 'btContinue' and method 'onViewClicked'");
        target.btContinue = Utils.castView(view, R.id.rg_bt_continue, "field 'btContinue'", Button.class);
        this.btContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
        this.toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPhonePassActivity target = this.target;
        // Reading and clearing target first makes a second call throw before it can touch the view
        // references that were already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickName = null;
        target.cimgHead = null;
        target.etPhone = null;
        target.imbPhoneDelete = null;
        target.etPass = null;
        target.imbPassDelete = null;
        target.btContinue = null;

        // Removes the listeners before dropping the references so the views no longer call back
        // into the activity.
        this.imbPhoneDeleteView.setOnClickListener(null);
        this.imbPhoneDeleteView = null;
        this.imbPassDeleteView.setOnClickListener(null);
        this.imbPassDeleteView = null;
        this.btContinueView.setOnClickListener(null);
        this.btContinueView = null;
        this.toolbarLeftView.setOnClickListener(null);
        this.toolbarLeftView = null;
    }
}
