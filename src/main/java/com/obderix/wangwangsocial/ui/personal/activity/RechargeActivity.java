/*
 * Runs the diamond recharge screen: the presenter loads the available combos into a three-column
 * grid, the user picks one and a pay method, and the presenter is asked to create the order. It
 * returns pay data to gotoPay, which starts either Alipay or WeChat payment. Alipay reports back
 * through the listener callbacks and WeChat through a WxPayEvent on the RxBus. Both paths end in
 * gotoComplete, which closes this screen, opens the result screen and posts a RechargeEvent.
 * rechargeCombo must be set by the confirm button before any result arrives.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DiamondCombo;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.event.RechargeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.ui.personal.adapter.DiamondComboAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.RechargePresenter;
import com.obderix.wangwangsocial.ui.personal.view.RechargeView;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.garletra.baselib.manager.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends MvpActivity<RechargePresenter> implements RechargeView, PayUtil.AlipayListener {

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;

    @BindView(R.id.ar_iv_alipay)
    ImageView arIvAlipay;

    @BindView(R.id.ar_iv_weixin)
    ImageView arIvWeixin;

    @BindView(R.id.ar_rlv_option)
    RecyclerView arRlvOption;

    /**
     * Internal pay-method codes; onViewClicked sets payWay to one of them, and gotoPay and the
     * confirm button read it.
     */
    private static final int PAY_WAY_ALIPAY = 1;
    private static final int PAY_WAY_WEIXIN = 2;

    private int payWay = PAY_WAY_ALIPAY;

    private DiamondComboAdapter comboAdapter;
    /**
     * Set only when the confirm button sends an order; gotoComplete later reads its count to
     * report the diamond amount.
     */
    private DiamondCombo rechargeCombo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        arRlvOption.setLayoutManager(manager);
        arRlvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 6dp below it, and every cell except the first in each row of
                // three gets 6dp on its left, so only the gaps between columns are spaced:
                // positions 0, 3 and 6 get no left offset, while 1, 2, 4 and 5 get 6dp.
                int spacing = SizeUtils.dp2px(6);
                outRect.bottom = spacing;
                if (parent.getChildLayoutPosition(view) % 3 != 0) {
                    outRect.left = spacing;
                } else {
                    outRect.left = 0;
                }
            }
        });
        comboAdapter = new DiamondComboAdapter(new ArrayList<DiamondCombo>());
        arRlvOption.setAdapter(comboAdapter);
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
        comboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the selection; the whole grid is redrawn so that the highlight on
                // the previously selected cell is cleared as well.
                comboAdapter.setSelectPosition(position);
                comboAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void getData() {
        presenter.getCombos();
    }

    @Override
    protected void initRxEvent() {
        // WeChat payment result arrives here as a bus event on the main thread; the subscription
        // is added to disposables so it ends with the activity.
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                gotoComplete(WxPayEvent.isResult());

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    @OnClick({R.id.ar_ll_alipay, R.id.ar_ll_weixin, R.id.ar_tvb_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ar_ll_alipay:
                payWay = PAY_WAY_ALIPAY;
                arIvAlipay.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_xuanzhong_ico));
                arIvWeixin.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_weixuanzhong_ico));
                break;
            case R.id.ar_ll_weixin:
                payWay = PAY_WAY_WEIXIN;
                arIvAlipay.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_weixuanzhong_ico));
                arIvWeixin.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.chongzhi_xuanzhong_ico));
                break;
            case R.id.ar_tvb_sure:
                // A negative select position means no combo has been tapped yet, so nothing is
                // sent.
                if (comboAdapter.getSelectPosition() < 0) {
                    ToastUtils.showShort("请选择充值金额");
                    return;
                }
                // The presenter receives the pay method as a string, not as the int code.
                String payWayStr = payWay == PAY_WAY_ALIPAY ? "aliPay" : "weixinPay";
                rechargeCombo = comboAdapter.getData().get(comboAdapter.getSelectPosition());
                presenter.recharge(rechargeCombo, payWayStr);
                break;
        }
    }

    @Override
    public void showCombos(List<DiamondCombo> combos) {
        comboAdapter.setNewData(combos);
    }

    @Override
    public void gotoPay(PayInfo payInfo) {
        // Alipay runs with this activity as its listener, so its result comes back through
        // paySuccess or payFail; WeChat takes the whole PayInfo and reports through the WxPayEvent
        // subscribed in initRxEvent.
        if (payWay == PAY_WAY_ALIPAY) {
            PayUtil.payForApliy(this, payInfo.getPayInfo(), this);
        } else {
            PayUtil.payForWx(payInfo);
        }
    }

    @Override
    public void paySuccess() {
        gotoComplete(true);
    }

    @Override
    public void paying() {
    }

    @Override
    public void payFail() {
        gotoComplete(false);
    }

    private void gotoComplete(boolean isSuccess) {
        // The count text carries a trailing unit suffix that is stripped before parsing, so "60钻值"
        // becomes "60" and then the int 60.
        String diamondStr = rechargeCombo.getCount().replace("钻值", "");
        try {
            // If parsing fails, the exception is swallowed after finish() has run, so the screen
            // closes without opening the result page or posting the RechargeEvent.
            finish();
            NavigationManager.gotoRechargeComplete(this, Integer.parseInt(diamondStr), isSuccess);
            RxBusHelper.post(new RechargeEvent());
        } catch (Exception e) {

        }
    }
}
