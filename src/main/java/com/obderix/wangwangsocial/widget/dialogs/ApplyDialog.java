/*
 * Shows a fixed-size dialog with a line of content text, a close icon and a pass button.
 * newInstance packs the content text and a list position into the fragment arguments, and onCreate
 * reads them back into fields. initView shows the text. Pressing pass dismisses the dialog and
 * then hands the stored position to the listener. The listener lives only in a field, so it is not
 * in the arguments and must be set on each instance.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;

public class ApplyDialog extends BaseDialogFragment {

    @BindView(R.id.da_ivb_close)
    ImageView daIvbClose;
    @BindView(R.id.da_tv_content)
    TextView daTvContent;
    @BindView(R.id.da_tvb_pass)
    TextView daTvbPass;
    /**
     * The list row this dialog refers to. It comes back unchanged through OnPassListener so the
     * caller knows which row was passed.
     */
    private int listPosition;
    private String content;
    private OnPassListener passListener;

    public interface OnPassListener {
        void onPass(int position);
    }

    /**
     * The values go into the arguments Bundle rather than straight into fields, so they survive
     * when the system recreates the fragment.
     */
    public static ApplyDialog newInstance(@NonNull String content, int listPosition) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("position", listPosition);
        ApplyDialog fragment = new ApplyDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was built without newInstance. The getString call
        // would then throw.
        content = getArguments().getString("content");
        listPosition = getArguments().getInt("position");
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_apply;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (EmptyUtils.isEmpty(dialog)) {
            return;
        }
        // The width is 75% of the screen and the height a fixed 240 dp in pixels. On a
        // 1080-pixel-wide screen the dialog is 810 pixels wide.
        int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
        dialog.getWindow().setLayout(showWidth, DpUtil.dip2px(240.0f));
    }

    @Override
    protected void initView() {
        daTvContent.setText(content);
    }

    @Override
    protected void initListener() {
        daIvbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        daTvbPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the listener runs even if it
                // opens another screen. Nothing is reported when no listener has been set.
                dismiss();
                if (passListener != null) {
                    passListener.onPass(listPosition);
                }
            }
        });
    }

    public void setPassListener(OnPassListener passListener) {
        this.passListener = passListener;
    }

}
