/*
 * Shows a titled list of three payment choices and turns the tapped index into a PayWay for the
 * registered listener. List entries and enum constants are matched only by position, and nothing
 * is reported when no listener was set.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks how to pay (Alipay, WeChat or the wallet's diamonds) and tells the listener the way chosen.
 */
public class PayDialog extends DialogFragment {

    public enum PayWay {
        ALIPAY, WECHAT, WALLET
    }

    /**
     * Order must follow PayWay: index 0 maps to ALIPAY, 1 to WECHAT and 2 to WALLET, so reordering
     * either side changes which way is reported.
     */
    private static final String[] NAMES = {"支付宝", "微信", "钱包"};

    private OnPayListener payListener;

    public static PayDialog newInstance() {
        return new PayDialog();
    }

    public PayDialog setPayListener(OnPayListener payListener) {
        this.payListener = payListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择支付方式")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (payListener != null) {
                            payListener.onPay(PayDialog.this, PayWay.values()[which]);
                        }
                    }
                })
                .create();
    }

    public interface OnPayListener {
        void onPay(DialogFragment dialog, PayWay payWay);
    }
}
