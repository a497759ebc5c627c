/*
 * Screen for entering a withdrawal amount and choosing between two payout rows, alipy and wx.
 * initView limits the amount field through InputLengthFilter(12), gives both checkboxes a
 * theme-tinted checked and unchecked background, and checks the alipy row by default. onClick
 * keeps the two rows mutually exclusive: each selection updates useWx, both checkboxes and four
 * visibilities together. Each row's update link opens a WithdrawAccountDialog. getCheckDrawable
 * and getDrawable tint the check icons with the theme attribute wwThemeColor.
 */
package com.selbedex.wang.ui.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.utils.ImageUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.user.contract.WithdrawContract;
import com.selbedex.wang.ui.user.presenter.WithdrawPresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.WithdrawAccountDialog;

/**
 * Description: 提现
 */
public class WithdrawFragment extends DaggerFragment<WithdrawPresenter> implements WithdrawContract.View {


    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.rw_et_money)
    EditText rwEtMoney;
    @BindView(R.id.rw_tv_update_apliy)
    TextView rwTvUpdateApliy;
    @BindView(R.id.rw_cb_alipy)
    CheckBox rwCbAlipy;
    @BindView(R.id.rw_rl_alipy)
    LinearLayout rwRlAlipy;
    @BindView(R.id.rw_tv_update_wx)
    TextView rwTvUpdateWx;
    @BindView(R.id.rw_cb_wx)
    CheckBox rwCbWx;
    @BindView(R.id.rw_rl_wx)
    LinearLayout rwRlWx;
    @BindView(R.id.rw_tv_apliy)
    TextView rwTvApliy;
    @BindView(R.id.rw_tv_wx)
    TextView rwTvWx;
    @BindView(R.id.rw_tb_confirm)
    ThemeButton rwTbConfirm;

    //使用微信
    private boolean useWx = false;


    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_withdraw;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }


    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        /**
         * 设置EditText输入过滤
         */
        rwEtMoney.setFilters(new InputFilter[]{new InputLengthFilter(12)});

        // Each checkbox gets its own StateListDrawable. One shared drawable instance would carry a
        // single state and callback between two views, so one box's checked state would show on
        // the other.
        rwCbAlipy.setBackground(getCheckDrawable());
        rwCbWx.setBackground(getCheckDrawable());


        // The default selection matches the initial useWx value of false.
        rwCbAlipy.setChecked(true);


    }

    @Override
    protected void initListener() {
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

    @OnClick({R.id.rw_rl_alipy, R.id.rw_tv_update_apliy, R.id.rw_rl_wx, R.id.rw_tv_update_wx, R.id.rw_tb_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Selecting a row always sets the checkboxes, useWx and the four labels as one group,
            // so they cannot drift apart. INVISIBLE keeps the hidden views' layout space, so the
            // rows do not shift when the selection changes.
            case R.id.rw_rl_alipy:
                //通过支付宝提现
                useWx = false;
                rwCbWx.setChecked(false);
                rwCbAlipy.setChecked(true);
                rwTvUpdateApliy.setVisibility(View.VISIBLE);
                rwTvUpdateWx.setVisibility(View.INVISIBLE);
                rwTvApliy.setVisibility(View.VISIBLE);
                rwTvWx.setVisibility(View.INVISIBLE);
                break;
            case R.id.rw_tv_update_apliy:
                //修改支付宝账号
                WithdrawAccountDialog dialog = WithdrawAccountDialog.newInstance("支付宝提现", "支付宝");
                // Both account dialogs use the same tag, this fragment's class name.
                dialog.show(getFragmentManager(), WithdrawFragment.class.getName());
                break;
            // Mirror of the alipy case: every flag and visibility is inverted.
            case R.id.rw_rl_wx:
                //通过微信提现
                useWx = true;
                rwCbWx.setChecked(true);
                rwCbAlipy.setChecked(false);
                rwTvUpdateApliy.setVisibility(View.INVISIBLE);
                rwTvUpdateWx.setVisibility(View.VISIBLE);
                rwTvApliy.setVisibility(View.INVISIBLE);
                rwTvWx.setVisibility(View.VISIBLE);
                break;
            case R.id.rw_tv_update_wx:
                //修改微信账号
                WithdrawAccountDialog wxDialog = WithdrawAccountDialog.newInstance("微信提现", "微信");
                wxDialog.show(getFragmentManager(), WithdrawFragment.class.getName());
                break;
        }
    }


    /**
     * 自定义单选按钮
     */
    private StateListDrawable getCheckDrawable() {
        // The two states are disjoint. A view matches -state_checked only when unchecked and
        // state_checked only when checked, so exactly one icon applies and the entry order does
        // not matter.
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, getDrawable(R.drawable.ic_uncheck));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getDrawable(R.drawable.ic_checked));
        return stateListDrawable;
    }

    /**
     * 改变图标颜色
     */
    public Drawable getDrawable(@DrawableRes int resId) {
        // Each call decodes the resource again and returns a new tinted drawable, so callers never
        // share one instance.
        Drawable drawable = ContextCompat.getDrawable(_mActivity, resId);
        Bitmap bmp = ImageUtils.drawable2Bitmap(drawable);
        // A fresh ARGB_8888 bitmap of the same size keeps the icon's alpha channel for the tint
        // step.
        Bitmap bmpRes = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpRes);
        Paint paint = new Paint();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a color-resource reference is followed, so typedValue.data holds
        // the final color. If the theme lacks the attribute, data stays 0, which is transparent
        // and would make the icon invisible.
        _mActivity.getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        // SRC_IN keeps the source alpha and replaces the color. An opaque icon pixel becomes the
        // theme color, a half-transparent one becomes the theme color at half alpha, and
        // transparent pixels stay empty.
        paint.setColorFilter(new PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return ImageUtils.bitmap2Drawable(_mActivity.getResources(), bmpRes);
    }
}
