/*
 * Shows a message dialog with one or two buttons. newInstance puts the message and button texts
 * into the argument bundle, and onCreate copies them into fields. initView applies them and hides
 * the negative button and its divider line when that text is empty. Clicks are passed to
 * OnClickListener with a CLICK_TYPE constant, and the listener reference is dropped in onDestroy.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;

/**
 * describ: 处理Dialog
 * <p>
 */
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
     * These are the values passed as clickType, so the callback can tell which button was tapped.
     */
    public final static int CLICK_TYPE_NEGATIVE = 1;
    public final static int CLICK_TYPE_POSITIVE = 2;

    private OnClickListener onClickListener;
    private String message, negative, positive;

    public static HandleTipDialog newInstance(String message, String negative, String positive) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("negative", negative);
        args.putString("positive", positive);
        HandleTipDialog fragment = new HandleTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.message = getArguments().getString("message");
        this.negative = getArguments().getString("negative");
        this.positive = getArguments().getString("positive");
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_handle_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The width is 75% of the screen, truncated: 720 px for a 960 px screen.
        if (!EmptyUtils.isEmpty(dialog)) {
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
            dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        handleTipTvMsg.setText(message);
        handleTipTvbPositive.setText(positive);
        // An empty negative text gives a single-button dialog: the button and its separator line
        // both become GONE.
        if (StringUtils.isEmpty(negative)) {
            handleTipTvbNegative.setVisibility(View.GONE);
            handleTipVLine.setVisibility(View.GONE);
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
        // With no listener a tap does nothing. These buttons never dismiss, so the callback
        // receives the dialog and can act on it.
        if (!EmptyUtils.isEmpty(onClickListener)) {
            switch (v.getId()) {
                case R.id.handle_tip_tvb_negative:
                    onClickListener.onClick(this, CLICK_TYPE_NEGATIVE);
                    break;
                case R.id.handle_tip_tvb_positive:
                    onClickListener.onClick(this, CLICK_TYPE_POSITIVE);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference means the callback is not held past the fragment's destruction.
        onClickListener = null;
    }

    public interface OnClickListener {
        void onClick(HandleTipDialog dialog, int clickType);
    }
}
