/*
 * Shows a confirmation dialog for removing group members. The labels passed to newInstance travel
 * through the fragment arguments, and initView turns each one into a TextView chip inside the flow
 * layout. The title switches between two hint strings depending on whether any labels were given.
 * onStart sizes the window to three quarters of the screen width, and each button tap closes the
 * dialog before reporting to the ClickListener set with setClickListener.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;

import java.util.ArrayList;

public class DeleteGroupMemberDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.fl_flow_layout)
    FlowLayout flFlowLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_neg)
    TextView tvNeg;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    private ClickListener listener;

    /**
     * The labels are kept in the fragment arguments under the "labels" key rather than in a field,
     * so they are still there if the fragment is recreated.
     */
    public static DeleteGroupMemberDialog newInstance(ArrayList<String> labels) {
        Bundle args = new Bundle();
        args.putStringArrayList("labels", labels);
        DeleteGroupMemberDialog fragment = new DeleteGroupMemberDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }

    @Override
    protected void initView() {
        ArrayList<String> labels = getArguments().getStringArrayList("labels");
        // A null or empty list adds no chips and shows the second hint as the title.
        if (EmptyUtils.isNotEmpty(labels)) {
            tvTitle.setText(R.string.group_remove_member_hint_1);

            for (String label : labels) {
                TextView tvLabel = new TextView(context);
                tvLabel.setText(label);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins of 5 dp left and right and 7 dp top and bottom space the chips apart
                // inside the flow layout.
                layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
                flFlowLayout.addView(tvLabel, layoutParams);
            }
        } else {
            tvTitle.setText(R.string.group_remove_member_hint_2);
        }
    }

    @Override
    protected void initListener() {
        tvPositive.setOnClickListener(this);
        tvNeg.setOnClickListener(this);
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_delete_group_member;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!EmptyUtils.isEmpty(dialog)) {
            // Example: a 1080 px wide screen gives 810. The cast truncates, so a width of 1079
            // gives 809.
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
            dialog.getWindow().setLayout(showWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed on every tap, even when no listener is set, and before the
        // callback runs.
        dismiss();
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_positive:
                    listener.onPositiveClick();
                    break;
                case R.id.tv_neg:
                    listener.onNegativeClick();
                    break;
            }
        }
    }
}
