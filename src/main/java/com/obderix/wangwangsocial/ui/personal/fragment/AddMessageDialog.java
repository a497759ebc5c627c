/*
 * Dialog fragment for typing a message in the dialog_add_friend layout. A live character count is
 * shown, and send is enabled only from five characters on. Send passes the text to a callback and
 * then the dialog closes; cancel only closes it. The callback lives in a static field set by
 * newInstance, so every instance shares it and the last call to newInstance decides which callback
 * runs.
 */
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;

/**
 * 功能：好友添加用户备注信息
 */

public class AddMessageDialog extends BaseDialogFragment {


    @BindView(R.id.et_add_message)
    EditText etAddMessage;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    @BindView(R.id.bt_call_off)
    Button btCallOff;
    @BindView(R.id.bt_add_send)
    Button btAddSend;


    /**
     * The Bundle stays empty; the callback goes into the static field, overwriting whatever an
     * earlier call stored there.
     */
    public static AddMessageDialog newInstance(OnRightClick onRightClick) {
        Bundle args = new Bundle();
        AddMessageDialog fragment = new AddMessageDialog();
        fragment.setArguments(args);
        RightClick = onRightClick;
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window is 80% of the screen width, for example 1080 px gives 864 px, and its
            // height wraps the content.
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
            dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_add_friend;
    }

    @Override
    protected void configDialog(Dialog dialog) {
    }

    @Override
    protected void initListener() {
        etAddMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInputNum.setText(String.valueOf(s.length()));
                // For example, four characters disable send and a fifth enables it. The count
                // shown is the full text length after every edit.
                if (!TextUtils.isEmpty(s) && s.length() >= 5) {
                    btAddSend.setEnabled(true);
                } else {
                    btAddSend.setEnabled(false);
                }
            }
        });

    }

    /**
     * Both buttons dismiss the dialog. Send first hands over the whole typed text, and skips that
     * step if no callback was set.
     */
    @OnClick({R.id.bt_call_off, R.id.bt_add_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add_send:
                if (RightClick != null) {
                    RightClick.rightClick(etAddMessage.getText().toString());
                }
                break;
        }
        dismiss();
    }

    /**
     * Set only by newInstance and may be null, which onClick checks before use.
     */
    private static OnRightClick RightClick;

    public interface OnLeftClick {
        void leftClick();
    }

    /**
     * remind_info receives the text typed into etAddMessage at the moment send is pressed.
     */
    public interface OnRightClick {
        void rightClick(String remind_info);
    }
}
