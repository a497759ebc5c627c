/*
 * Shows the user's diamond wallet and routes the account actions. initView asks the presenter for
 * the wallet, and the presenter calls back showMyMoney. That method stores the wallet, fills in
 * the diamond count and the return text, and sets isLess. isLess decides whether the withdraw
 * button opens the cash-out screen or a brief reminder dialog. Bus events for a user-info change
 * marked "account", a recharge or a withdrawal refresh the wallet with getMyWallet(false).
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.event.CashDiamondEvent;
import com.obderix.wangwangsocial.event.RechargeEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.MyAccountPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IMyAccountView;

import icepick.State;

/**
 * 我的账户界面
 */
public class MyAccountActivity extends MvpActivity<MyAccountPresenter> implements IMyAccountView {
    @BindView(R.id.my_have_number)
    TextView myHaveMoney;
    @BindView(R.id.bt_top_up)
    Button topUp;
    @BindView(R.id.bt_withdraw)
    Button withDrow;
    @BindView(R.id.ama_tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_money_detail)
    TextView moneyDetail;
    @BindView(R.id.tv_common_problem)
    TextView commonProblem;
    @State
    Wallet wallet;
    private Dialog dialog;
    /**
     * Starts true, so withdrawal is blocked until a wallet arrives with enough balance; a balance
     * of 9 keeps it true and a balance of 10 clears it.
     */
    private boolean isLess = true;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected MyAccountPresenter createPresenter() {
        return new MyAccountPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // The first load passes true, while every event-driven refresh below passes false.
        presenter.getMyWallet(true);
    }


    @OnClick({R.id.toolbar_ivb_left, R.id.bt_top_up, R.id.bt_withdraw, R.id.ama_tv_return,R.id.tv_money_detail,R.id.tv_common_problem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //公益规则说明
            case R.id.ama_tv_return:
                NavigationManager.gotoWeb(mContext, "公益规则说明", "http://app.example/share/v_1.5/about/common/ruleDescription.html");
                break;
            case R.id.tv_money_detail:
                NavigationManager.gotoInOutDetail(this);
                break;
            case R.id.bt_top_up:
                NavigationManager.gotoRecharge(this);
                break;
            case R.id.tv_common_problem:
                NavigationManager.gotoWeb(mContext, "", "http://app.example/share/v_1.5/about/common/commonProblem.html");
                break;
            case R.id.bt_withdraw:
                // isLess reflects the last wallet shown, or the initial true if none has arrived
                // yet.
                if (isLess) {
                    showMyDialog("提现金额至少10元");
                    // The background thread sleeps two seconds and then dismisses the dialog. A
                    // second tap within that time starts another thread, so each tap gets its own
                    // timer on the one shared dialog. onDestroy dismisses it if the screen goes
                    // first, which makes a later dismiss do nothing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //多线程
                                Thread.sleep(2000);
                                //睡两秒中后销毁
                                dialog.dismiss();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    if (wallet != null) {
                        // Hands the diamond count and the balance to the cash-out screen.
                        NavigationManager.gotoDiamondCash(this, wallet.getDiamondCount(), wallet.getBalance());
                    }
                }
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
        }
    }

    @Override
    public void showMyMoney(Wallet wallet) {
        // The typeface is loaded and applied on every call, even when the wallet is null.
        Typeface typeFace = Typeface.createFromAsset( getAssets(),"account_number.OTF");
        myHaveMoney.setTypeface(typeFace);
        // A null wallet leaves the previous text, wallet and isLess unchanged.
        if (wallet != null) {
            this.wallet = wallet;
            myHaveMoney.setText(String.valueOf(wallet.getDiamondCount()));
            isLess = wallet.getBalance() < 10;
            // The return-diamond value fills the placeholder in the acs_return_diamond string
            // resource.
            tvReturn.setText(String.format(getString(R.string.acs_return_diamond), wallet.getReturnDiamond()));
        }
    }

    /**
     * The dialog object is created once and reused, but each call inflates a fresh content view
     * with the new text. setContentView and the 255×125 dp size are applied after show(), because
     * show() builds the AlertDialog's own layout, which would otherwise replace the custom view.
     */
    private void showMyDialog(String str) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_remind_info, null);
        TextView tv = view.findViewById(R.id.tv_give_info);
        tv.setText(str);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.setContentView(view);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(125));
    }

    @Override
    protected void onDestroy() {
        // Dismisses the reminder dialog if it is still up when the screen closes.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initRxEvent() {
        //修改或修改用户信息成功
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // Only the "account" message triggers a refresh; other user-info changes are
                // ignored.
                if (userInfoChangeEvent.getMsg().equals("account")) {
                    presenter.getMyWallet(false);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        //充值成功
        RxBusHelper.onEventMainThread(RechargeEvent.class, disposables, new OnEventListener<RechargeEvent>() {
            @Override
            public void onEvent(RechargeEvent rechargeEvent) {
                presenter.getMyWallet(false);
            }
            @Override
            public void onError(Exception e) {

            }
        });
        //提现成功
        RxBusHelper.onEventMainThread(CashDiamondEvent.class, disposables, new OnEventListener<CashDiamondEvent>() {
            @Override
            public void onEvent(CashDiamondEvent rechargeEvent) {
                presenter.getMyWallet(false);
            }
            @Override
            public void onError(Exception e) {

            }
        });
    }
}
