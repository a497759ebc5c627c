/*
 * Withdrawal screen. It shows the user's diamond count and withdrawable limit from the intent,
 * takes a whole-number amount and an account, and submits them through DiamondCashPresenter after
 * a confirmation dialog. initView restricts the amount field to digits. The apply handler in
 * setListener checks that the amount is present, parseable and within cashLimit, and that the
 * account is present. getData fills the limit that this check reads. When the result succeeds,
 * cashComplete posts a CashDiamondEvent on the RxBus, closes the screen and shows a toast.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.event.CashDiamondEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.personal.presenter.DiamondCashPresenter;
import com.obderix.wangwangsocial.ui.personal.view.DiamondCashView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;

/**
 * 提现页面
 *
 */

public class DiamondCashActivity extends MvpActivity<DiamondCashPresenter> implements DiamondCashView {
    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.adc_tv_diamond)
    TextView adcTvDiamond;
    @BindView(R.id.adc_tv_limit)
    TextView adcTvLimit;
    @BindView(R.id.adc_tv_cash_money_hint)
    TextView adcTvCashMoneyHint;
    @BindView(R.id.adc_et_cash_money)
    EditText adcEtCashMoney;
    @BindView(R.id.adc_et_cash_account)
    EditText adcEtCashAccount;
    @BindView(R.id.adc_tvb_apply)
    TextView adcTvbApply;
    /**
     * Intent extra keys that getData reads with getDouble, so callers should put doubles under
     * them; a missing key reads as 0.0.
     */
    public static final String EXTRA_DIAMOND_COUNT = "diamond_count";
    public static final String EXTRA_CASH_LIMIT = "cash_limit";

    /**
     * 钻石数量
     */
    private double diamondCount;
    /**
     * 可提现金额（元）
     */
    private double cashLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_diamond_cash;
    }

    @Override
    protected DiamondCashPresenter createPresenter() {
        return new DiamondCashPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "account_number.OTF");
        adcTvDiamond.setTypeface(typeFace);
        adcEtCashMoney.setTypeface(typeFace);
        // The filter sees each inserted chunk in source and the range it replaces in dest.
        // Returning "" discards the chunk, and returning source keeps it as typed.
        adcEtCashMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //只允许数字且第一位不能是0
                if (!RegexUtils.isMatch("^[1-9]\\d*|0$", source)) {
                    source = "";
                } else if (source.equals("0") && dend == 0) {
                    source = "";
                }
                return source;
            }
        }});
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
        adcTvbApply.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                String cash = adcEtCashMoney.getText().toString();
                if (StringUtils.isEmpty(cash)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // The filter allows only digits, but a very long entry can still overflow int, so
                // such an entry is rejected as above the limit.
                int cashMoney;
                try {
                    cashMoney = Integer.parseInt(cash);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("可提现金额不可超过本金");
                    return;
                }
                // The int amount is compared with the double limit. With a limit of 100.5, an
                // entry of 100 passes and 101 is refused. With the 0.0 limit that a missing extra
                // gives, every amount is refused, since the filter keeps the field from starting
                // with 0.
                if (cashMoney > cashLimit) {
                    ToastUtils.showShort("可提现金额不可超过本金");
                    return;
                }
                String cashAccount = adcEtCashAccount.getText().toString();
                if (StringUtils.isEmpty(cashAccount)) {
                    ToastUtils.showShort("请输入提现账号");
                    return;
                }

                String dialogContent = "确认提现" + cashMoney + "元到支付宝账号？";
                HandleTipDialog tipDialog = HandleTipDialog.newInstance(dialogContent, getString(R.string.txt_cancel), getString(R.string.txt_sure));
                tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                    @Override
                    public void onClick(HandleTipDialog dialog, int type) {
                        dialog.dismiss();
                        // Only a callback with type 2 submits; any other type just closes the
                        // dialog. cashMoney and cashAccount are the values captured at the apply
                        // tap, so edits made while the dialog is open are not sent.
                        if (type == 2) {
                            presenter.doCash(cashMoney, cashAccount);
                        }
                    }
                });
                tipDialog.show(getSupportFragmentManager(), HandleTipDialog.class.getName());
            }
        });

        adcEtCashMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The hint overlay shows only when the field is unfocused and empty; leaving the
                // field after typing 50 keeps the hint hidden.
                if (hasFocus || adcEtCashMoney.getText().toString().length() != 0) {
                    adcTvCashMoneyHint.setVisibility(View.GONE);
                } else {
                    adcTvCashMoneyHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void getData() {
        // getExtras() is used without a check, so the activity must be started with extras.
        // diamondCount is only displayed, while cashLimit is the value the apply check compares
        // against.
        diamondCount = getIntent().getExtras().getDouble(EXTRA_DIAMOND_COUNT);
        cashLimit = getIntent().getExtras().getDouble(EXTRA_CASH_LIMIT);
        adcTvDiamond.setText(String.valueOf(diamondCount));
        adcTvLimit.setText(String.format(getString(R.string.acs_cash_limit), cashLimit));
    }


    @Override
    public void cashComplete(boolean isSuccess) {
        // A false result does nothing here and leaves the form as entered. On success the event is
        // posted before finishing, so any subscriber to CashDiamondEvent can react to the
        // withdrawal.
        if (isSuccess) {
            RxBusHelper.post(new CashDiamondEvent());
            this.finish();
            ToastUtils.showShort("提现申请成功");
        }
    }
}
