/*
 * The activity reads a "title" and a "url" from its intent, shows the title in the tool bar and
 * loads the url in a WebView. As the page loads, the chrome client puts the page's reported title
 * in the tool bar, but only when no title was given. Tool bar clicks go to the inherited onClick.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

/**
 * A web page of the app's (rules, share pages) under the tool bar: its back closes the page, its title is the
 * given one or else the page's own.
 */
public class WebActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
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
        // Kept final so the chrome client below can test it; an empty or missing title lets the
        // page's own title win.
        final String title = getIntent().getStringExtra("title");
        toolbar.setTitleText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links the page opens load in this WebView rather than in
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A non-empty given title is never overwritten, however many titles the page
                // reports.
                if (TextUtils.isEmpty(title)) {
                    toolbar.setTitleText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(this::onClick);
    }
}
