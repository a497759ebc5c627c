/*
 * Lets the user join a group in one of three modes read from the intent: paid application, plain
 * application with written text, or direct join. The labels from the intent become checkboxes, and
 * at least one of them must be checked. Validation writes the chosen labels and the trimmed text
 * into requestBean, which the presenter calls then send. In paid mode, confirm opens a
 * DiamondPayDialog, whose onPay sends the application. applySuccess then creates a wallet pay
 * order when payState is 1. Presenter results and error codes come back through the
 * GroupAttendView callbacks.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.ApplyAttend;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.request.ApplyAttendGroupRequestBean;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.listener.EditTextWatcher;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.group.presenter.GroupAttendPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupAttendView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Locale;

public class GroupAttendActivity extends MvpActivity<GroupAttendPresenter>
        implements GroupAttendView, DiamondPayDialog.OnPayListener {
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_group_attend_label_notice)
    TextView tvGroupAttendLabelNotice;
    @BindView(R.id.tfl_labels)
    FlowLayout tflLabels;
    @BindView(R.id.et_attend_desc) EditText etAttendDesc;
    @BindView(R.id.tv_input_count) TextView tvInputCount;
    @BindView(R.id.btn_confirm) Button btnConfirm;
    @BindView(R.id.tv_attend_payment_notice) TextView tvAttendPaymentNotice;

    @BindView(R.id.rl_input_container) RelativeLayout rlInputContainer;
    @BindView(R.id.rb_wallet) RadioButton rbWallet;
    @BindView(R.id.rb_zhiFuBao) RadioButton rbZhiFuBao;
    @BindView(R.id.rb_weChat) RadioButton rbWeChat;
    @BindView(R.id.rg_pay_group) RadioGroup rgPayGroup;
    @BindView(R.id.tv_wallet_hint) TextView tvWalletHint;
    @BindView(R.id.tv_pay_method) TextView tvPayMethod;
    @BindView(R.id.tv_title) TextView tv_title;

    /**
     * Read from EXTRA_GROUP_ATTEND_MONEY with a default of 0. It is used in the dialog message,
     * compared with the wallet balance, and passed as the order amount.
     */
    private int money;
    /**
     * When the extra is missing this is -1. Any value outside 1–3 makes isValidate return false,
     * so confirm silently does nothing.
     */
    private int attendState;//1：支付申请，2：普通申请，3：单纯加入

    private ArrayList<String> labelsList = new ArrayList<>();
    private int groupId;
    /**
     * Shared by all send paths. getData sets groupId, isLabelValid sets optionLabel and
     * isApplyValid sets applyDesc, so validation must run before each send.
     */
    private ApplyAttendGroupRequestBean requestBean = new ApplyAttendGroupRequestBean();

    @Override protected GroupAttendPresenter createPresenter() {
        return new GroupAttendPresenter(this, disposables);
    }

    @Override protected int appointLayoutId() {
        return R.layout.activity_group_attend;
    }

    @Override protected void initView() {
        int color = SkinManager.getInstance().getColor(R.color.theme_color);

        SpannableString spanStrLabels =
                new SpannableString(getString(R.string.group_desc_attend_labels));
        // Only the first character of each notice is coloured with the theme colour.
        spanStrLabels.setSpan(new ForegroundColorSpan(color), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGroupAttendLabelNotice.setText(spanStrLabels);

        SpannableString spanStrPayment =
                new SpannableString(getString(R.string.group_desc_payment));
        spanStrPayment.setSpan(new ForegroundColorSpan(color), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAttendPaymentNotice.setText(spanStrPayment);

        // Draws the selection mark on rbZhiFuBao; this sets only the icon, not the RadioGroup's
        // checked state.
        setDrawable(0);
    }

    @Override protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override public void onClick(int clickType) {
                hideSoftInput(etAttendDesc);
                finish();
            }
        });
        etAttendDesc.addTextChangedListener(new EditTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // The count uses the untrimmed length, so "ab " shows 3/100. Here the 100 is only
                // display text.
                String count = s.toString().length() + "/100";
                tvInputCount.setText(count);
            }
        });

        btnConfirm.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View view) {
                // Validation runs before the login check, so requestBean is already filled even
                // when nothing is sent.
                if (!isValidate()) {
                    return;
                }

                if (TestingLoginUtil.isNoLogin(mContext)) {
                    return;
                }

                switch (attendState) {
                    case 1:
                        // For example, with money 50 the dialog message ends in 50钻.
                        String message = "加入该群组需支付" + money + "钻";
                        DiamondPayDialog diamondPayDialog =
                                DiamondPayDialog.newInstance(money, message, null);
                        diamondPayDialog.setPayListener(GroupAttendActivity.this);
                        diamondPayDialog.show(getSupportFragmentManager(),
                                DiamondPayDialog.class.getName());
                        break;
                    case 2:
                        presenter.applyAttendGroup(requestBean);
                        break;
                    case 3:
                        // Direct join sends only the group id and the comma-joined labels, with no
                        // description.
                        presenter.attendGroup(groupId, requestBean.getOptionLabel());
                        break;

                }
            }
        });
        // A selection change only moves the check icon. pay() passes PayWay.WALLET whatever button
        // is chosen.
        rgPayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rbZhiFuBao.getId()) {
                    setDrawable(0);
                } else if (checkedId == rbWeChat.getId()) {
                    setDrawable(1);
                } else if (checkedId == rbWallet.getId()) {
                    setDrawable(2);
                }
            }
        });
    }

    /**
     * Builds new drawables on every call: 16dp method icons on the left and a 14dp check mark on
     * the right of the button at index 0, 1 or 2. Any other index removes all the marks.
     */
    private void setDrawable(int index) {
        Drawable drawable_zhifubao = getResources().getDrawable(R.drawable.ic_alipay);
        Drawable drawable_weChat = getResources().getDrawable(R.drawable.ic_wechat);
        Drawable drawable_wallet = getResources().getDrawable(R.drawable.ic_wallet);
        // setCompoundDrawables, unlike the intrinsic-bounds variant, draws with whatever bounds
        // are set, so these setBounds calls decide the icon sizes.
        drawable_zhifubao.setBounds(0, 0, DpUtil.dip2px(16), DpUtil.dip2px(16));
        drawable_weChat.setBounds(0, 0, DpUtil.dip2px(16), DpUtil.dip2px(16));
        drawable_wallet.setBounds(0, 0, DpUtil.dip2px(16), DpUtil.dip2px(16));

        Drawable drawable_select =
                SkinManager.getInstance().getDrawable(R.drawable.chongzhi_xuanzhong_ico);
        drawable_select.setBounds(0, 0, DpUtil.dip2px(14), DpUtil.dip2px(14));

        rbZhiFuBao.setCompoundDrawables(drawable_zhifubao, null, index == 0 ? drawable_select : null, null);
        rbWeChat.setCompoundDrawables(drawable_weChat, null, index == 1 ? drawable_select : null, null);
        rbWallet.setCompoundDrawables(drawable_wallet, null, index == 2 ? drawable_select : null, null);
    }

    private void pay(int applyId) {
        // applyId comes from the ApplyAttend returned in applySuccess, which ties the order to
        // that application.
        presenter.createPayOrder(PayDialog.PayWay.WALLET, money, "addgroup", applyId, "amount");
    }

    @Override protected void getData() {
        money = getIntent().getIntExtra("EXTRA_GROUP_ATTEND_MONEY", 0);
        attendState = getIntent().getIntExtra("EXTRA_GROUP_ATTEND", -1);
        // Mode 1 hides the text input and the payment chooser but keeps the wallet hint. Mode 2
        // keeps the text input. Mode 3 hides all of these. An unknown mode changes nothing.
        switch (attendState) {
            case 1:

                rlInputContainer.setVisibility(View.GONE);
                tvPayMethod.setVisibility(View.GONE);
                rgPayGroup.setVisibility(View.GONE);
                break;
            case 2:

                tvPayMethod.setVisibility(View.GONE);
                rgPayGroup.setVisibility(View.GONE);
                tvWalletHint.setVisibility(View.GONE);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 3:

                rlInputContainer.setVisibility(View.GONE);
                tvPayMethod.setVisibility(View.GONE);
                rgPayGroup.setVisibility(View.GONE);
                tvWalletHint.setVisibility(View.GONE);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);

                break;
        }
        // When the extra is missing, -1 is still stored in requestBean.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", -1);
        requestBean.setGroupId(groupId);

        // Clearing first stops a repeated getData call from duplicating the labels. A null or
        // empty extra leaves the list empty, so no checkboxes appear and validation will always
        // fail.
        labelsList.clear();
        if (EmptyUtils.isNotEmpty(getIntent().getStringArrayListExtra("EXTRA_GROUP_ATTEND_LABELS"))) {
            labelsList.addAll(getIntent().getStringArrayListExtra("EXTRA_GROUP_ATTEND_LABELS"));
        }
        showLabels();
        //查询钱包余额
        presenter.getAccountBalance();
    }

    @Override protected void initRxEvent() {
        // WxPayEvent results are delivered on the main thread. A success goes through paySuccess,
        // which validates the labels again before closing.
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override public void onEvent(WxPayEvent wxPayEvent) {
                if (wxPayEvent.isResult()) {
                    paySuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }

            @Override public void onError(Exception e) {

            }
        });
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * In paid mode a payState of 1 starts the wallet order and 2 closes the screen. Any other
     * payState leaves the screen open with no message. The other modes always show a toast and
     * close.
     */
    @Override public void applySuccess(ApplyAttend applyAttend) {
        KLog.d(applyAttend);
        hideSoftInput(etAttendDesc);
        if (attendState == 1) {
            switch (applyAttend.getPayState()) {
                case 1:
                    //未交费，拉起支付
                    pay(applyAttend.getId());
                    break;
                case 2:
                    //已经支付过了
                    ToastUtils.showShort("已支付");
                    finish();
                    break;
            }
        } else {
            ToastUtils.showShort("申请成功");
            finish();
        }
    }

    @Override public void attendGroup() {
        ToastUtils.showShort("加入成功");
        finish();
    }

    @Override public void getWallet(Wallet wallet) {
        //显示钱包余额
        rbWallet.setText(String.format(Locale.CHINA, getString(R.string.payment_wallet),
                wallet.getBalance()));
        // The comparison is strict. With money 50, a balance of 30 shows the hint and disables the
        // option, while a balance of 50 keeps it enabled. INVISIBLE keeps the hint's space in the
        // layout.
        if (money > wallet.getBalance()) {
            //余额不足
            tvWalletHint.setVisibility(View.VISIBLE);
            rbWallet.setEnabled(false);
        } else {
            tvWalletHint.setVisibility(View.INVISIBLE);
            rbWallet.setEnabled(true);
        }
    }

    @Override public void paySuccess() {
        // The labels are checked again here, so if the user cleared every checkbox after paying, a
        // toast is shown and the screen stays open.
        if (!isValidate()) {
            return;
        }
        finish();
    }

    /**
     * Codes not listed here are ignored. 199994 and -1000 show a toast but keep the screen open.
     */
    @Override public void error(int code, String msg) {
        switch (code) {
            case 199994:
                ToastUtils.showShort("资源不存在或已删除");
                break;
            case 103018:
                ToastUtils.showShort("该Fan聊已解散");
                finish();
                break;
            case 102002:
                ToastUtils.showShort("已经支付过此订单");
                finish();
                break;
            case -1000:
                ToastUtils.showShort("支付失败");
                break;
        }
    }

    private boolean isValidate() {
        boolean valid = false;
        switch (attendState) {
            case 1:
                valid = isLabelValid();
                break;
            case 2:
                // Because && short-circuits, the description is not checked, and no description
                // toast appears, until at least one label is checked.
                if (isLabelValid() && isApplyValid()) {
                    valid = true;
                }
                break;
            case 3:
                valid = isLabelValid();
                break;
        }
        return valid;
    }

    /**
     * The length is checked after trimming, so "  abcd " counts as 4 and is rejected. On success
     * the trimmed text is stored in requestBean.
     */
    private boolean isApplyValid() {
        boolean valid = false;
        if (TextUtils.isEmpty(etAttendDesc.getText().toString().trim())) {
            ToastUtils.showShort("请输入加群申请");
        } else if (etAttendDesc.getText().toString().trim().length() < 5) {
            ToastUtils.showShort("至少输入5个字");
        } else {
            requestBean.setApplyDesc(etAttendDesc.getText().toString().trim());
            valid = true;
        }
        return valid;
    }

    /**
     * Every child is cast to CheckBox, which relies on showLabels adding only CheckBoxes to
     * tflLabels.
     */
    private boolean isLabelValid() {
        boolean valid = true;
        ArrayList<String> tempLabel = new ArrayList<>();
        for (int i = 0; i < tflLabels.getChildCount(); i++) {
            CheckBox cb = (CheckBox) tflLabels.getChildAt(i);
            if (cb.isChecked()) {
                tempLabel.add(cb.getText().toString().trim());
            }
        }
        if (EmptyUtils.isEmpty(tempLabel)) {
            ToastUtils.showShort("请至少选择一个标签");
            valid = false;
        } else {
            // The labels are joined by stripping the list's brackets and every space. For example,
            // ["a b", "c"] becomes "[a b, c]" and then "ab,c", so spaces inside a label are
            // removed too.
            String labelStr = tempLabel.toString();
            labelStr = labelStr.substring(1, labelStr.length() - 1).replace(" ", "");
            requestBean.setOptionLabel(labelStr);
        }
        return valid;
    }

    private void showLabels() {
        tflLabels.removeAllViews();
        for (String label : labelsList) {
            // The checkbox is inflated with no parent, and its margins come only from the layout
            // params passed to addView.
            CheckBox cb = (CheckBox) getLayoutInflater().inflate(R.layout.item_label, null);
            cb.setText(label);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5),
                    DpUtil.dip2px(7));
            tflLabels.addView(cb, layoutParams);
        }
    }

    /**
     * The dialog and payType are ignored. This only sends the application, and any payment is
     * started later in applySuccess.
     */
    @Override public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
        presenter.applyAttendGroup(requestBean);
    }
}
