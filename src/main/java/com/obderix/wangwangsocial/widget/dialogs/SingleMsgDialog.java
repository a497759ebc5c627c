/*
 * Small centred dialog that shows the one message passed to newInstance. The text travels in the
 * fragment arguments under "EXTRA_MSG" and is set on the bound TextView in initView. Touching
 * outside the dialog closes it.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;

public class SingleMsgDialog extends BaseDialogFragment {

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * A null msg is stored as null and shows as empty text.
     */
    public static SingleMsgDialog newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("EXTRA_MSG", msg);
        SingleMsgDialog fragment = new SingleMsgDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_single_msg;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            // A 1080 px wide screen gives 756 px. The height stays at 120 dp converted to pixels,
            // whatever the length of the text.
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.7);
            dialog.getWindow().setLayout(showWidth, DpUtil.dip2px(120));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void configDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // getDialog() is used without a null check, so initView expects the dialog to exist
        // already.
        getDialog().setCanceledOnTouchOutside(true);
        tvMsg.setText(getArguments().getString("EXTRA_MSG"));
    }
}
