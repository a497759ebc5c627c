/*
 * A non-cancelable dialog fragment that shows a title, a web page and one or two buttons.
 * newInstance stores the message, url and both button labels in the arguments bundle, and onCreate
 * reads them back. initView fills the bound views, and onStart sizes the window to three quarters
 * of the screen width. Button taps go to the listener given to setClickListener as
 * CLICK_TYPE_NEGATIVE or CLICK_TYPE_POSITIVE; the dialog does not dismiss itself, so the listener
 * decides what follows.
 */
package com.obderix.wangwangsocial.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;

public class WebViewDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final int CLICK_TYPE_NEGATIVE = 1;    //点击取消
    public static final int CLICK_TYPE_POSITIVE = 2;    //点击确定

    private String message;

    @BindView(R.id.wv_dialog)
    WebView wv_dialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_negative)
    TextView tv_negative;
    @BindView(R.id.tv_positive)
    TextView tv_positive;

    private String positive;
    private String negative;
    private String url;

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(WebViewDialog dialog, int type);
    }

    public WebViewDialog() {

    }

    /**
     * Values are kept in the arguments rather than in fields so that a fragment recreated by the
     * system still has them; onCreate reads them back by the same keys.
     */
    public static WebViewDialog newInstance(String message, String url, String negative, String positive) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("url", url);
        args.putString("negative", negative);
        args.putString("positive", positive);
        WebViewDialog dialog = new WebViewDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getString("message");
        url = getArguments().getString("url");
        negative = getArguments().getString("negative");
        positive = getArguments().getString("positive");
        // Back presses and outside touches will not close the dialog.
        setCancelable(false);
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_webview;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!EmptyUtils.isEmpty(dialog)) {
            // For example, on a 1080 px wide screen the dialog is 810 px wide, and its height
            // wraps the content.
            int showWidth = (int) ((ScreenUtils.getScreenWidth() * 0.75));
            dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(message);
        tv_positive.setText(positive);
        wv_dialog.loadUrl(url);
        // An empty negative label gives a single-button dialog; the cast below assumes the
        // positive button's parent is a LinearLayout.
        if (StringUtils.isEmpty(negative)) {
            //如果没有设置取消，就把取消隐藏
            tv_negative.setVisibility(View.GONE);
            //去掉确定按钮的左边距
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_positive.getLayoutParams();
            lp.leftMargin = 0;
            tv_positive.setLayoutParams(lp);
        } else {
            tv_negative.setText(negative);
        }
    }

    @Override
    protected void initListener() {
        tv_negative.setOnClickListener(this);
        tv_positive.setOnClickListener(this);
    }

    /**
     * 对外的按钮点击回调
     *
     * @param onClickListener 按钮的点击回调
     */
    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing and the dialog stays open.
        if (!EmptyUtils.isEmpty(onClickListener)) {
            switch (v.getId()) {
                case R.id.tv_positive:
                    onClickListener.onClick(this, CLICK_TYPE_POSITIVE);
                    break;
                case R.id.tv_negative:
                    onClickListener.onClick(this, CLICK_TYPE_NEGATIVE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener when the dialog is destroyed stops it from keeping a reference to
        // the caller.
        onClickListener = null;
    }
}
