/*
 * Shows a web page in a WebView under a title bar, with a progress bar and a close button.
 * initData reads the launch intent's type, url and title extras. A known H5Type replaces both the
 * url and the title with a fixed page; otherwise the caller's values are used. initWebView runs
 * before loadUrl so the settings and clients apply to the first load. The chrome client feeds load
 * progress to the bar, and the view client shows the bar at page start, hides it at page finish
 * and keeps link navigation inside this WebView.
 */
package com.obderix.wangwangprofile.staticpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Route(path = "/ModuleProfile/H5Activity")
public class H5Activity extends BaseSkinActivity {
    @Override
    public int getLayoutId() {
        return R.layout.profile_layout_h5;
    }


    @BindView(R2.id.finishView)
    ImageView finishView;
    @BindView(R2.id.title)
    TextView titleView;
    @BindView(R2.id.progress)
    ProgressBar progressBar;
    @BindView(R2.id.webview)
    WebView webView;

    private String url;
    private String title;


    @Override
    public void initData(@Nullable Bundle bundle) {
        BarUtils.setTranslucent(this);
        // A missing type extra gives 0, which matches no H5Type case, so the url and title extras
        // are used as given; type 0x101 instead picks the treaty page and its fixed title.
        int type = getIntent().getIntExtra("type", 0);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        float density = this.getResources().getDisplayMetrics().density;

            switch (type) {
                case H5Type.PROTOCOL:
                    url = URL_PROTOCOL;
                    title = "音之协议";
                    break;
                case H5Type.TREATY:
                    url = URL_TREATY;
                    title = "音之公约";
                    break;
                case H5Type.PRIVACY:
                    url = URL_PRIVACY;
                    title = "隐私政策";
                    break;
                // The level page gets an empty title, which the visibility check below turns into
                // a hidden title view.
                case H5Type.LEVEL:
                    url = URL_LEVEL;
                    title = "";
                    break;
                default:
                    break;
            }

        // An empty or null title hides the title view so no blank title shows.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);

        initWebView();
        webView.loadUrl(url);

    }

    @OnClick(R2.id.finishView)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Source-retained int constants for the type extra; callers pass one of these values to choose
     * a fixed page.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface H5Type{
        int PROTOCOL = 0x100;
        int TREATY = 0x101;
        int PRIVACY = 0x102;
        int LEVEL = 0x103;
    }


    private final static String URL_PROTOCOL = "http://h5.example/share/v_3.0/protocol/index.html";
    private final static String URL_TREATY = "http://h5.example/share/v_3.0/treaty/index.html";
    private final static String URL_PRIVACY = "http://h5.example/share/v_3.0/privacy/index.html";
    private final static String URL_LEVEL = "http://h5.example/share/v_3.0/grade/index.html";

    /**
     * Besides JavaScript, turns on DOM storage, the database and the app cache, with the app's
     * cache directory as the cache path, so pages can keep local data.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());


        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if ((Build.VERSION.SDK_INT >= 16)) {
            settings.setAllowFileAccessFromFileURLs(false);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the bar's default maximum.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
