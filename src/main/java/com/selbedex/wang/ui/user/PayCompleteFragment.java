/*
 * Shows the outcome of a payment: a tip image and text for success or failure, plus the item name
 * and a formatted time. newInstance packs the four values into the arguments bundle, onCreate
 * reads them back into fields, and initView, which runs later, puts them on screen. The toolbar's
 * left button and, for recharges, the confirm button close the screen.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.user.contract.PayCompleteContract;
import com.selbedex.wang.ui.user.presenter.PayCompletePresenter;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;

public class PayCompleteFragment extends DaggerFragment<PayCompletePresenter> implements
        PayCompleteContract.View {
    /**
     * This is the only trade type onClick reacts to. For any other value the confirm button does
     * nothing.
     */
    public static final int TRADE_TYPE_RECHARGE = 1;

    @BindView(R.id.pc_iv_tip)
    ImageView pcIvTip;

    @BindView(R.id.pc_tv_tip)
    TextView pcTvTip;

    @BindView(R.id.pc_tv_goods)
    TextView pcTvGoods;

    @BindView(R.id.pc_tv_time)
    TextView pcTvTime;

    @BindView(R.id.pc_tb_confirm)
    ThemeButton pcTbConfirm;

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    private int tradeType;

    private String tradeName;

    private boolean isSuccess;

    private String time;

    public PayCompleteFragment() {
    }

    /**
     * The bundle keys here must match the ones read in onCreate. Values kept in the arguments are
     * restored by Android when the fragment is recreated, which plain fields would not survive.
     */
    public static PayCompleteFragment newInstance(int tradeType, String tradeName, boolean isSuccess, String time) {
        Bundle args = new Bundle();
        args.putInt("tradeType", tradeType);
        args.putString("tradeName", tradeName);
        args.putBoolean("isSuccess", isSuccess);
        args.putString("time", time);
        PayCompleteFragment fragment = new PayCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if the fragment was built without newInstance, so this line
        // would throw a NullPointerException in that case.
        tradeType = getArguments().getInt("tradeType");
        tradeName = getArguments().getString("tradeName");
        isSuccess = getArguments().getBoolean("isSuccess");
        time = getArguments().getString("time");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_pay_complete;
    }

    /**
     * Injection must come first because presenter is only set by inject(this). Calling onAttach
     * before that would dereference an empty field.
     */
    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        // isSuccess picks which tip text is shown. The goods and time labels are filled the same
        // way on both paths.
        if (isSuccess) {
            pcIvTip.setImageResource(R.drawable.img_pay_success);
            pcTvTip.setText(R.string.user_pay_success);
        } else {
            pcIvTip.setImageResource(R.drawable.img_pay_success);
            pcTvTip.setText(R.string.user_pay_fail);
        }
        pcTvGoods.setText(tradeName);
        pcTvTime.setText(time);
    }

    @Override
    protected void initListener() {
        // Only the left toolbar button is handled, and it pops this fragment. The two right-side
        // callbacks are left empty.
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    @OnClick(R.id.pc_tb_confirm)
    public void onClick() {
        // With TRADE_TYPE_RECHARGE (1) the fragment pops. Any other tradeType falls through the
        // switch with no action.
        switch (tradeType) {
            case TRADE_TYPE_RECHARGE:
                pop();
                break;
        }
    }

}
