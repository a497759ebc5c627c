/*
 * Asks the user to confirm a diamond payment of a given size. newInstance stores the amount,
 * message and optional tip in the arguments, and onCreate copies them into fields.
 * onActivityCreated then loads the wallet while a loading indicator shows. On success it sets the
 * message and turns the main button into either pay or go-recharge, recording the choice in
 * needRecharge. The main button then either hands the payment to the OnPayListener with the wallet
 * pay way or opens the recharge screen. Subscriptions held in disposables are disposed in
 * onDestroy.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

public class DiamondPayDialog extends BaseDialogFragment {
    @BindView(R.id.dpd_tv_message)
    TextView dpdTvMessage;
    @BindView(R.id.dpd_tvb_pay)
    TextView dpdTvbPay;
    @BindView(R.id.dpd_loading)
    AVLoadingIndicatorView dpdLoading;
    @BindView(R.id.dpd_tv_tip)
    TextView dpdTvTip;

    public static DiamondPayDialog newInstance(long paySize, String message, String tip) {
        Bundle args = new Bundle();
        args.putLong("pay_size", paySize);
        args.putString("message", message);
        args.putString("tip", tip);
        DiamondPayDialog fragment = new DiamondPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private OnPayListener payListener;

    private CompositeDisposable disposables;

    private long paySize;
    private String message;
    private String tip;
    /**
     * Set only when the loaded wallet holds fewer diamonds than paySize. It stays false until
     * then, so a tap before the wallet loads takes the pay path.
     */
    private boolean needRecharge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they are already set while the base
        // class's onCreate runs.
        paySize = getArguments().getLong("pay_size");
        message = getArguments().getString("message");
        tip = getArguments().getString("tip");
        super.onCreate(savedInstanceState);
        // Created here because the wallet request in onActivityCreated, which runs later,
        // registers its subscription in it.
        disposables = new CompositeDisposable();
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_pay_diamond;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = SizeUtils.dp2px(288);
            dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(tip)) {
            dpdTvTip.setText(tip);
            dpdTvTip.setVisibility(View.VISIBLE);
        } else {
            // A null or empty tip hides the tip line entirely.
            dpdTvTip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.dpd_tvb_pay, R.id.dpd_tvb_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dpd_tvb_cancel:
                dismiss();
                break;
            case R.id.dpd_tvb_pay:
                if (!needRecharge) {
                    // With no listener set, a tap on the pay path leaves the dialog open and does
                    // nothing.
                    if (payListener != null) {
                        dismiss();
                        payListener.onPay(this, PayDialog.PayWay.WALLET);
                    }
                } else {
                    // 未够钻石数进入充值页
                    dismiss();
                    NavigationManager.gotoRecharge(context);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PersonalRepository personalRepository = new PersonalRepository();
        ApiExecutor.execute(personalRepository.getWallet(), new BaseObserver<Wallet>(context, disposables){

            @Override
            public void onNext(Wallet wallet) {
                dpdLoading.setVisibility(View.GONE);
                // Example: a balance of 50 against a paySize of 80 switches to recharge and
                // appends the insufficient-balance note to the message. A balance of exactly 80
                // counts as enough.
                if (wallet.getDiamondCount() < paySize) {
                    // 未够钻石数
                    needRecharge = true;
                    message += ",您的余额不足，请先充值。";
                    dpdTvbPay.setText(R.string.acs_go_recharge);
                } else {
                    dpdTvbPay.setText(R.string.acs_go_pay);
                }
                dpdTvMessage.setText(message);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On failure only the indicator is hidden: the message text is not set, and
                // needRecharge stays false.
                dpdLoading.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public interface OnPayListener {
        void onPay(DialogFragment dialog, PayDialog.PayWay payWay);
    }

    public DiamondPayDialog setPayListener(OnPayListener payListener) {
        this.payListener = payListener;
        return this;
    }
}
