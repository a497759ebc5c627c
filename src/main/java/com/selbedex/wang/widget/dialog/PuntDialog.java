/*
 * Confirm dialog with a message and two text buttons whose labels come from the caller. A tap on
 * either button reports CLICK_TYPE_NEGATIVE or CLICK_TYPE_POSITIVE to the caller's listener, and
 * the listener decides whether to dismiss, because the click handling here never closes the
 * dialog.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;

public class PuntDialog extends Dialog {

    public static final int CLICK_TYPE_NEGATIVE = 1;
    public static final int CLICK_TYPE_POSITIVE = 2;

    @BindView(R.id.punt_tv_message)
    TextView puntTvMessage;
    @BindView(R.id.punt_tv_negative)
    TextView puntTvNegative;
    @BindView(R.id.punt_tv_positive)
    TextView puntTvPositive;

    /**
     * One class serves both buttons and tells them apart by view id; with a null listener, taps do
     * nothing.
     */
    class ClickListener extends SafeClickListener{
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.punt_tv_negative:
                    if(listener != null) listener.onClick(PuntDialog.this,CLICK_TYPE_NEGATIVE);
                    break;
                case R.id.punt_tv_positive:
                    if(listener != null)listener.onClick(PuntDialog.this,CLICK_TYPE_POSITIVE);
                    break;
            }
        }
    }


    private OnClickListener listener;

    public PuntDialog(@NonNull Context context, String message, String negativeText, String positiveText, OnClickListener listener) {
        super(context,R.style.CustomDialog);
        // The layout is set before ButterKnife.bind, which looks the three views up in the
        // window's decor view and throws if a required one is missing.
        setContentView(R.layout.dialog_punt);
        this.listener = listener;
        ButterKnife.bind(this);
        puntTvMessage.setText(message);
        puntTvNegative.setText(negativeText);
        puntTvPositive.setText(positiveText);
        puntTvNegative.setOnClickListener(new ClickListener());
        puntTvPositive.setOnClickListener(new ClickListener());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 85% of the screen width, for example 918 px on a 1080 px screen; the height follows the
        // content.
        int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
        getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Turns off closing by the back key and by outside taps, leaving dismissal to the listener or
     * other code.
     */
    public void setCancelFalse(){
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface OnClickListener{
        void onClick(Dialog dialog, int type);
    }
}
