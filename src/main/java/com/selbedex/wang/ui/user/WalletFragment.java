/*
 * Shows the signed-in user's wallet balance and refreshes it when it may have changed.
 * componentInject fills the presenter and attaches this view to it, and initData reads the user
 * preferences and schedules the first wallet request through delayRequest. The presenter replies
 * through showLoading, hideLoading and showData. A RechargeCompleteEvent on the bus requests the
 * wallet again. userSp is shared state: it is set in initData and read by both requests, so
 * neither request may run before initData has assigned it.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.WalletEntity;
import com.selbedex.wang.events.RechargeCompleteEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.WalletContract;
import com.selbedex.wang.ui.user.presenter.WalletPresenter;
import com.selbedex.wang.view.ToolBar;

import de.devland.esperandro.Esperandro;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Description: 我的钱包
 */
public class WalletFragment extends DaggerFragment<WalletPresenter> implements WalletContract.View {


    @BindView(R.id.wl_tv_balance)
    TextView wlTvBalance;

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    /**
     * Null until initData runs; both the delayed first load and the recharge-event reload read the
     * user id from it.
     */
    private UserSharedPreference userSp;

    /**
     * Takes no arguments, so the Bundle stays empty; it is set so later code can always call
     * getArguments without a null check.
     */
    public static WalletFragment newInstance() {
        Bundle args = new Bundle();
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int appointLayout() {
        return R.layout.fragment_wallet;
    }

    /**
     * Injection has to come first because it is what assigns presenter; calling onAttach before
     * inject would dereference a null presenter.
     */
    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    /**
     * Only the recharge id is bound here, so the switch has a single case and other ids do
     * nothing.
     */
    @OnClick({R.id.wl_tv_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wl_tv_recharge:
                //充值
                start(RechargeFragment.newInstance());
                break;
        }
    }


    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initListener() {

        // Left button closes this screen; right button opens the DetailsFragment screen on top of
        // it.
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                start(DetailsFragment.newInstance());
            }

            @Override
            public void onRightSecondClick() {

            }
        });


        // The subscription goes into disposables, so its lifetime follows that composite. Events
        // arrive on the main thread because the reload ends in showData, which writes to a
        // TextView. The reload passes false where the first load in initData passes true.
        RxBusHelper.onEventMainThread(RechargeCompleteEvent.class, disposables, new OnEventListener<RechargeCompleteEvent>() {
            @Override
            public void onEvent(RechargeCompleteEvent rechargeCompleteEvent) {
                presenter.getUserWallet(userSp.user_id(), false);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        // userSp must be assigned before delayRequest, because the delayed consumer reads it when
        // it fires.
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        // The Long handed to the consumer is ignored; only the delay matters.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                presenter.getUserWallet(userSp.user_id(), true);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * A null wallet is shown as 0 through the same money_format string, so the label keeps a
     * consistent format whether or not data came back.
     */
    @Override
    public void showData(WalletEntity wallet) {
        if (wallet != null) {
            wlTvBalance.setText(String.format(getString(R.string.money_format), wallet.getBalance()));
        } else
            wlTvBalance.setText(String.format(getString(R.string.money_format), 0));
    }

    /**
     * Cancelling the loading dialog also unsubscribes the presenter's pending work, so a late
     * reply does not update the screen.
     */
    @Override
    protected void onLoadingCancel() {
        presenter.unSubscribe();
    }



}
