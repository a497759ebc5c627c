/*
 * Shows a centered dialog that edits a list of tags in an AddTagLayout. setInitLabels copies the
 * starting labels into a local list, which initView writes into tag fields. Confirm sends the
 * layout's current labels to OnConfirmListener.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.flowlayout.AddTagLayout;

import java.util.ArrayList;
import java.util.List;

public class CenterLabelEditDialog extends BaseDialogFragment {

    @BindView(R.id.atl_add_labels)
    AddTagLayout atlLabels;

    /**
     * Starts empty, so initView fills nothing unless setInitLabels runs before the view is built.
     */
    private List<String> labels = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // The width is 85% of the screen, truncated, and the window is centered.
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
        return R.layout.dialog_center_label_edit;
    }

    @Override
    protected void initView() {
        // Each stored label goes into the newest tag field; addTag adds the next field after a
        // filled one.
        for (int i = 0; i < labels.size(); i++) {
            // The first label reuses the field that already exists, so only labels after the first
            // add a field. Three labels call addTag twice.
            if (i > 0) atlLabels.addTag();
            ((EditText) atlLabels.getChildAt(atlLabels.getChildCount() - 2)).setText(labels.get(i));
        }
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Clears and copies, so repeated calls replace the labels rather than append, and later
     * changes to the caller's list are not seen.
     */
    public void setInitLabels(List<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm passes the labels without dismissing. Only cancel closes the dialog.
                onConfirmListener.onConfirm(atlLabels.getLabels());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String[] labels);
    }
}
