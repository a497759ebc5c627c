/*
 * Dialog that shows a title and a name from the caller above an account entry field, at 85% of the
 * screen width. The two strings travel in the fragment arguments, so instances come from
 * newInstance. onCreate copies the strings into fields, and initView puts them into the bound text
 * views. Both buttons only dismiss the dialog.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;

import dagger.internal.Preconditions;

public class WithdrawAccountDialog extends BaseDialogFragment {


    private String title;

    private String name;

    @BindView(R.id.wa_tv_title)
    TextView waTvTitle;
    @BindView(R.id.wa_tv_name)
    TextView waTvName;
    @BindView(R.id.wa_et_account)
    EditText waEtAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance, getArguments returns null and this line throws. The arguments
        // survive recreation, so the fields are filled again after a configuration change.
        title = getArguments().getString("title");
        name = getArguments().getString("name");
    }

    public static WithdrawAccountDialog newInstance(String title, String name) {
        final Bundle args = new Bundle();
        // A null title or name fails here with a NullPointerException, not later when the text is
        // shown.
        args.putString("title", Preconditions.checkNotNull(title));
        args.putString("name", Preconditions.checkNotNull(name));
        final WithdrawAccountDialog fragment = new WithdrawAccountDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_withdraw_account;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // For example, 918 px wide on a 1080 px screen.
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
            dialog.getWindow().setLayout(showWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        waTvTitle.setText(title);
        waTvName.setText(name);
    }

    @OnClick({R.id.wa_tv_cancel, R.id.wa_tv_confirm})
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.wa_tv_cancel:
                break;
            case R.id.wa_tv_confirm:
                break;
        }
    }
}
