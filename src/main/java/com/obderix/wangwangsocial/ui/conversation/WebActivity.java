package com.obderix.wangwangsocial.ui.conversation;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

/**
 * A web page of the app's (rules, share pages) with its title.
 */
public class WebActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.v15_web_title)
    TextView tvTitle;
    @BindView(R.id.v15_web)
    WebView webView;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
