/*
 * Shows a tip dialog with a message and one or two buttons whose texts come from newInstance
 * through the fragment arguments. onCreate copies those arguments into fields. initView fills the
 * views and collapses to a single button when no negative text is given, and onStart sizes the
 * window to three quarters of the screen width. Each tap is passed to the OnClickListener as
 * CLICK_TYPE_NEGATIVE or CLICK_TYPE_POSITIVE together with the dialog. The dialog does not dismiss
 * itself, so the listener decides whether to close it.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;

public class HandleTipDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.handle_tip_tv_msg)
    TextView handleTipTvMsg;
    @BindView(R.id.handle_tip_tvb_negative)
    TextView handleTipTvbNegative;
    @BindView(R.id.handle_tip_v_line)
    View handleTipVLine;
    @BindView(R.id.handle_tip_tvb_positive)
    TextView handleTipTvbPositive;

    /**
     * These are the clickType values that onClick delivers: 1 for the negative button, 2 for the
     * positive one.
     */
    public static final int CLICK_TYPE_NEGATIVE = 1;
    public static final int CLICK_TYPE_POSITIVE = 2;
    private OnClickListener onClickListener;

    public static HandleTipDialog newInstance(String message, String negative, String positive) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("negative", negative);
        args.putString("positive", positive);
        HandleTipDialog fragment = new HandleTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private String message;
    private String negative;
    private String positive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getString("message");
        negative = getArguments().getString("negative");
        positive = getArguments().getString("positive");

    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_handle_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!EmptyUtils.isEmpty(dialog)) {
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
            dialog.getWindow().setLayout(showWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        handleTipTvMsg.setText(message);
        handleTipTvbPositive.setText(positive);

        // An empty negative text hides both the negative button and the divider. The positive
        // button's left margin is then zeroed so the lone button is not shifted sideways.
        if (StringUtils.isEmpty(negative)) {
            handleTipTvbNegative.setVisibility(View.GONE);
            handleTipVLine.setVisibility(View.GONE);

            // The cast assumes the positive button's layout params are LinearLayout params; any
            // other type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) handleTipTvbPositive.getLayoutParams();
            layoutParams.leftMargin = 0;
            handleTipTvbPositive.setLayoutParams(layoutParams);
        } else {
            handleTipTvbNegative.setText(negative);
        }
    }

    @Override
    protected void initListener() {
        handleTipTvbNegative.setOnClickListener(this);
        handleTipTvbPositive.setOnClickListener(this);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (!EmptyUtils.isEmpty(onClickListener)) {
            switch (v.getId()) {
                case R.id.handle_tip_tvb_negative:
                    onClickListener.onClick(this, CLICK_TYPE_NEGATIVE);
                    break;
                case R.id.handle_tip_tvb_positive:
                    onClickListener.onClick(this, CLICK_TYPE_POSITIVE);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnClickListener {
        void onClick(HandleTipDialog dialog, int clickType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener here keeps the fragment from holding on to the caller after it is
        // destroyed.
        onClickListener = null;
    }
}
