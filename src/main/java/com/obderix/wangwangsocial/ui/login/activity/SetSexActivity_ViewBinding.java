/*
 * Binds SetSexActivity's annotated fields to views in its layout and sends clicks on five views to
 * its onViewClicked. The constructor looks up each required view by id, casts it to the field's
 * type, and attaches a DebouncingOnClickListener to the head image, the birthday row, the sex row,
 * continue and the toolbar back button. Those five views are kept here so that unbind can detach
 * their listeners. unbind clears the activity's fields and the listeners, and it throws if it is
 * called a second time.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetSexActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null to mark the binding as
     * cleared.
     */
    private SetSexActivity target;

    private View userHeadView;
    private View layoutChoseBirthdayView;
    private View layoutChoseSexView;
    private View btContinueView;
    /**
     * The toolbar back button has no activity field, so this reference only exists to detach its
     * listener.
     */
    private View toolbarLeftView;

    @UiThread
    public SetSexActivity_ViewBinding(SetSexActivity target) {
        // Uses the window's decor view as the root so views outside the content layout, such as
        // the toolbar, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetSexActivity_ViewBinding(final SetSexActivity target, View source) {
        this.target = target;

        View view;
        // The head image is both a bound field and a click target, so the lookup description names
        // both, and a missing id fails with that text.
        view = Utils.findRequiredView(source, R.id.rg_iv_head, "field 'userHead' and method 'onViewClicked'");
        target.userHead = Utils.castView(view, R.id.rg_iv_head, "field 'userHead'", CircleImageView.class);
        this.userHeadView = view;
        // Debounced so that quick repeat taps do not open the photo dialog twice; every click
        // reaches onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without click listeners, so unbind only nulls their fields.
        target.userNickName = Utils.findRequiredViewAsType(source, R.id.rg_tv_nickname, "field 'userNickName'", TextView.class);
        target.userBirthday = Utils.findRequiredViewAsType(source, R.id.rg_bday_et, "field 'userBirthday'", EditText.class);
        target.userSex = Utils.findRequiredViewAsType(source, R.id.rg_sex_et, "field 'userSex'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rg_layout_bday, "field 'layoutChoseBirthday' and method 'onViewClicked'");
        target.layoutChoseBirthday = Utils.castView(view, R.id.rg_layout_bday, "field 'layoutChoseBirthday'", LinearLayout.class);
        this.layoutChoseBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rg_layout_sex, "field 'layoutChoseSex' and method 'onViewClicked'");
        target.layoutChoseSex = Utils.castView(view, R.id.rg_layout_sex, "field 'layoutChoseSex'", LinearLayout.class);
        this.layoutChoseSexView = view;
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
        SetSexActivity target = this.target;
        // Clearing target before the other steps makes a repeated unbind throw instead of
        // dereferencing the view references that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHead = null;
        target.userNickName = null;
        target.userBirthday = null;
        target.userSex = null;
        target.layoutChoseBirthday = null;
        target.layoutChoseSex = null;
        target.btContinue = null;

        // Detaches each stored listener before dropping its view reference so no view keeps a
        // callback into the activity.
        this.userHeadView.setOnClickListener(null);
        this.userHeadView = null;
        this.layoutChoseBirthdayView.setOnClickListener(null);
        this.layoutChoseBirthdayView = null;
        this.layoutChoseSexView.setOnClickListener(null);
        this.layoutChoseSexView = null;
        this.btContinueView.setOnClickListener(null);
        this.btContinueView = null;
        this.toolbarLeftView.setOnClickListener(null);
        this.toolbarLeftView = null;
    }
}
