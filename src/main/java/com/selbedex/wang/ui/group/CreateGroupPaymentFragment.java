/*
 * Shows a payment screen for a group charge (name, gather text, cost) and lets the user pick one
 * of three payment methods through check boxes, only one of which is checked at a time. The pay
 * button then sends the matching request to the presenter. onCreate reads the arguments and
 * initView fills the labels and selects the wallet method. initData asks for the wallet balance,
 * and showBalance then decides whether choosing the wallet can enable the pay button. The
 * presenter calls back payForWx or payForApliy with order data, and their order number is kept in
 * orderNum. A PayEvent from the bus, or a direct payComplete call, replaces this screen with
 * JoinPayCompleteFragment after a short delay.
 */
package com.selbedex.wang.ui.group;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.ImageUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.ApliyPayEntity;
import com.selbedex.wang.entities.CreateGroupEntity;
import com.selbedex.wang.entities.WalletEntity;
import com.selbedex.wang.entities.WxPayEntity;
import com.selbedex.wang.events.PayEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.CreateGroupPaymentContract;
import com.selbedex.wang.ui.group.presenter.CreateGroupPaymentPresenter;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class CreateGroupPaymentFragment extends DaggerFragment<CreateGroupPaymentPresenter> implements CreateGroupPaymentContract.View {
    /**
     * 创建群组时 支付
     */
    public static final int PAY_TYPE_CREATE_GROUP = 0;
    /**
     * 加入群组时 支付入群费用
     */
    public static final int PAY_TYPE_JOIN_GROUP = 1;
    /**
     * 更改入群费时 支付
     */
    public static final int PAY_TYPE_CHANGE_GROUP_PRICE = 2;
    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.cgp_tv_name)
    TextView cgpTvName;
    @BindView(R.id.cgp_tv_gather)
    TextView cgpTvGather;
    @BindView(R.id.cgp_tv_cost)
    TextView cgpTvCost;
    @BindView(R.id.cgp_cb_wallet)
    CheckBox cgpCbWallet;
    @BindView(R.id.cgp_tv_balance)
    TextView cgpTvBalance;
    @BindView(R.id.cgp_tv_need_apliy)
    TextView cgpTvNeedApliy;
    @BindView(R.id.cgp_cb_alipy)
    CheckBox cgpCbAlipy;
    @BindView(R.id.cgp_tv_need_wx)
    TextView cgpTvNeedWx;
    @BindView(R.id.cgp_cb_wx)
    CheckBox cgpCbWx;
    @BindView(R.id.cgp_tb_pay)
    ThemeButton cgpTbPay;
    /**
     * These fields are filled from the arguments in onCreate and passed on unchanged to
     * JoinPayCompleteFragment in payComplete.
     */
    private String payName;
    private String gather;
    private double cost;
    private long groupId;
    private long groupMaster;
    private int payType;
    private CreateGroupEntity createGroup;
    /**
     * 支付方式 0表示零钱，1支付宝，2微信
     */
    private int payWay = 0;
    /**
     * Only showBalance sets this, when the balance is at least cost. Nothing in this class sets it
     * back to false, so once true the wallet choice stays payable.
     */
    private boolean canUseWallet;
    /**
     * 订单号
     */
    private String orderNum;

    /**
     * Use this overload when the group master id is known.
     */
    public static CreateGroupPaymentFragment newInstance(int payType, String name, String gather, double cost,
                                                         long groupId, long groupMaster, CreateGroupEntity entity) {
        Bundle args = new Bundle();
        args.putString("payName", name);
        args.putString("gather", gather);
        args.putDouble("cost", cost);
        args.putLong("groupId", groupId);
        args.putInt("payType", payType);
        args.putParcelable("createGroup", entity);
        args.putLong("groupMaster", groupMaster);
        CreateGroupPaymentFragment fragment = new CreateGroupPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This overload stores no groupMaster, so Bundle.getLong in onCreate yields 0 for it.
     */
    public static CreateGroupPaymentFragment newInstance(int payType, String name, String gather, double cost,
                                                         long groupId, CreateGroupEntity entity) {
        Bundle args = new Bundle();
        args.putString("payName", name);
        args.putString("gather", gather);
        args.putDouble("cost", cost);
        args.putLong("groupId", groupId);
        args.putInt("payType", payType);
        args.putParcelable("createGroup", entity);
        CreateGroupPaymentFragment fragment = new CreateGroupPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be built through a
        // newInstance factory.
        payName = getArguments().getString("payName");
        gather = getArguments().getString("gather");
        cost = getArguments().getDouble("cost");
        groupId = getArguments().getLong("groupId");
        payType = getArguments().getInt("payType");
        createGroup = getArguments().getParcelable("createGroup");
        groupMaster = getArguments().getLong("groupMaster");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_create_group_payment;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // Attaches this fragment as the presenter's view so presenter callbacks such as
        // showBalance and payForWx reach it.
        presenter.onAttach(this);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                // The left toolbar button leaves the screen without sending any payment request.
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
        // Payment results arrive as PayEvent on the main thread, and the subscription is tracked
        // in disposables. An error in the event stream is reported as a failed payment. Both paths
        // pass the orderNum stored by the latest payForWx or payForApliy call.
        RxBusHelper.onEventMainThread(PayEvent.class, disposables, new OnEventListener<PayEvent>() {
            @Override
            public void onEvent(PayEvent payEvent) {
                payComplete(payEvent.isSuccess, orderNum);
            }

            @Override
            public void onError(Exception ex) {
                payComplete(false, orderNum);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(toolbar);
        cgpTvName.setText(payName);
        cgpTvGather.setText(gather);
        cgpTvCost.setText(String.format(getString(R.string.money_format), cost));
        // Each box gets a fresh drawable from getCheckDrawable, so the checked state of one box
        // does not show on another.
        cgpCbWallet.setBackground(getCheckDrawable());
        cgpCbAlipy.setBackground(getCheckDrawable());
        cgpCbWx.setBackground(getCheckDrawable());
        // Applies the default payWay 0 (wallet). canUseWallet is still false at this point, so the
        // pay button starts disabled until showBalance reports enough balance.
        selectPayWay();
    }

    @Override
    protected void initData() {
        // The balance request goes through delayRequest, and its result is expected in
        // showBalance.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                presenter.getUserWallet(SPManager.getInstance().getUserSp().user_id());
            }
        });
    }

    /**
     * Row clicks only change payWay and redraw the selection. Only the pay button calls pay().
     */
    @OnClick({R.id.cgp_ll_balance, R.id.cgp_ll_alipy, R.id.cgp_ll_wx, R.id.cgp_tb_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cgp_ll_balance:
                payWay = 0;
                selectPayWay();
                break;
            case R.id.cgp_ll_alipy:
                payWay = 1;
                selectPayWay();
                break;
            case R.id.cgp_ll_wx:
                payWay = 2;
                selectPayWay();
                break;
            case R.id.cgp_tb_pay:
                pay();
                break;
        }
    }

    /**
     * Only PAY_TYPE_CREATE_GROUP and PAY_TYPE_JOIN_GROUP have a branch in this switch.
     */
    private void pay() {
        switch (payType) {
            case PAY_TYPE_CREATE_GROUP:
                payForCreateGroup();
                break;
            case PAY_TYPE_JOIN_GROUP:
                payForJoinGroup();
                break;
        }
    }

    /**
     * Each method passes the current user id from SPManager, the groupId and the full cost.
     */
    private void payForJoinGroup() {
        if (payWay == 0) {
            presenter.payForJoinGroupWithWallet(SPManager.getInstance().getUserSp().user_id(), groupId, cost);
        } else if (payWay == 1) {
            presenter.payForJoinGroupWithApliy(SPManager.getInstance().getUserSp().user_id(), groupId, cost);
        } else if (payWay == 2) {
            presenter.payForJoinGroupWithWx(SPManager.getInstance().getUserSp().user_id(), groupId, cost);
        }
    }

    /**
     * Uses the same three-way choice as payForJoinGroup, but the request carries no group id.
     */
    private void payForCreateGroup() {
        if (payWay == 0) {
            presenter.payForCreateGroupWithWallet(SPManager.getInstance().getUserSp().user_id(), cost);
        } else if (payWay == 1) {
            presenter.payForCreateGroupWithApliy(SPManager.getInstance().getUserSp().user_id(), cost);
        } else if (payWay == 2) {
            presenter.payForCreateGroupWithWx(SPManager.getInstance().getUserSp().user_id(), cost);
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayWay() {
        // Leaves exactly one box checked. For the wallet, paying is enabled only when canUseWallet
        // is true: a balance of 5.00 against a cost of 9.90 keeps the button disabled. Choosing
        // apliy or wx always enables it.
        switch (payWay) {
            case 0:
                cgpCbWallet.setChecked(true);
                cgpCbAlipy.setChecked(false);
                cgpCbWx.setChecked(false);
                if (canUseWallet) {
                    cgpTbPay.setEnabled(true);
                } else {
                    cgpTbPay.setEnabled(false);
                }
                break;
            case 1:
                cgpCbAlipy.setChecked(true);
                cgpCbWallet.setChecked(false);
                cgpCbWx.setChecked(false);
                cgpTbPay.setEnabled(true);
                break;
            case 2:
                cgpCbWx.setChecked(true);
                cgpCbWallet.setChecked(false);
                cgpCbAlipy.setChecked(false);
                cgpTbPay.setEnabled(true);
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showBalance(WalletEntity wallet) {
        cgpTvBalance.setText(String.format(getString(R.string.money_format), wallet.getBalance()));
        // With a balance of 10.00 and a cost of 9.90, the flag turns true and the button is
        // enabled. With a lower balance nothing changes, and the button keeps the state
        // selectPayWay gave it.
        if (wallet.getBalance() >= cost) {
            canUseWallet = true;
            cgpTbPay.setEnabled(true);
        }
    }

    /**
     * 微信支付
     *
     * @param payInfo entity
     */
    @Override
    public void payForWx(WxPayEntity payInfo) {
        // Stored so that the later PayEvent handler can hand this order number to payComplete.
        orderNum = payInfo.getOrderNum();
        // The IWXAPI is created and registered on every call. The PayReq is then filled field by
        // field from payInfo and sent through sendReq.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = payInfo.getAppId();
        payReq.partnerId = payInfo.getPartnerId();
        payReq.prepayId = payInfo.getPrepayId();
        payReq.nonceStr = payInfo.getNonceStr();
        payReq.timeStamp = payInfo.getTimeStamp();
        payReq.packageValue = payInfo.getPackageValue();
        payReq.sign = payInfo.getSign();
        wxApi.sendReq(payReq);
    }

    /**
     * 支付宝支付
     *
     * @param payInfo entity
     */
    @Override
    public void payForApliy(ApliyPayEntity payInfo) {
        // Records the trade number, then passes it to the presenter's payForApliy together with
        // the cost, notify URL, host activity and payName.
        orderNum = payInfo.getTradeNum();
        presenter.payForApliy(payInfo.getTradeNum(), cost, payInfo.getNotifyURL(), _mActivity, payName);
    }

    @Override
    public void payComplete(final boolean isSuccess, final String orderNum) {
        // The result screen opens 300 ms later through a Handler on the calling thread's Looper.
        // startWithPop opens JoinPayCompleteFragment and pops this screen, passing along the
        // success flag and the given order number.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startWithPop(JoinPayCompleteFragment.newInstance(payName, gather, cost, orderNum, payType, isSuccess, groupId,
                        groupMaster, createGroup));
            }
        }, 300);
    }

    private StateListDrawable getCheckDrawable() {
        // Maps the unchecked state (negative state_checked) and the checked state to a tinted icon
        // each.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{-android.R.attr.state_checked}, getDrawable(R.drawable.ic_uncheck));
        drawable.addState(new int[]{android.R.attr.state_checked}, getDrawable(R.drawable.ic_checked));
        return drawable;
    }

    /**
     * Returns the drawable tinted with the theme color.
     */
    public Drawable getDrawable(@DrawableRes int drawableId) {
        // Renders the drawable to a bitmap, then draws it onto a new ARGB_8888 bitmap of the same
        // size through a SRC_IN color filter. Every non-transparent pixel takes the theme color
        // while its alpha is kept. The color comes from the wwThemeColor attribute of the activity
        // theme, with references resolved, and is read from typedValue.data.
        Bitmap bitmap = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(_mActivity, drawableId));
        Bitmap target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        TypedValue typedValue = new TypedValue();
        _mActivity.getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(porterDuffColorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return ImageUtils.bitmap2Drawable(_mActivity.getResources(), target);
    }
}
