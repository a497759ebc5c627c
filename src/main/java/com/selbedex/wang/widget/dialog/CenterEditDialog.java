/*
 * Shows a centered dialog with one text field. Confirm trims the input and, when it is not empty,
 * passes it to OnConfirmListener and dismisses. When it is empty, confirm shows a toast and leaves
 * the dialog open. Cancel just dismisses.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;

/**
 * describ: 中间带输入框的Dialog
 * <p>
 */
public class CenterEditDialog extends BaseDialogFragment {

    @BindView(R.id.et_edit)
    EditText etEdit;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // The width is 85% of the screen, truncated, and the height wraps the content.
                int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
                dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    protected void configDialog(Dialog dialog) {
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_center_edit;
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Trimming means input made only of spaces counts as empty and triggers the
                // warning toast.
                String trim = etEdit.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(trim)) {
                    // The listener gets the trimmed text, so leading and trailing whitespace never
                    // reaches it.
                    onConfirmListener.onConfirm(trim);
                    dismiss();
                } else {
                    Toast.makeText(context, R.string.warning_group_name_is_null, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
