/*
 * Shows a toolbar above a WebView, with a plain BasePresenter as the presenter, and any toolbar
 * click destroys the WebView and then closes the screen.
 */
package com.obderix.wangwangsocial.ui.group;

import android.webkit.WebView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupAccusationDescActivity extends MvpActivity implements MvpView {
    @BindView(R.id.tb_tool_bar) SocialToolBar tbToolBar;
    @BindView(R.id.wv_accusation_content) WebView wvAccusationContent;

    @Override protected BasePresenter createPresenter() {
        return new BasePresenter<>(this, disposables);
    }

    @Override protected int appointLayoutId() {
        return R.layout.activity_accusation_desc;
    }

    @Override protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override public void onClick(int clickType) {
                // This runs for every click type, unlike screens that check clickType. The WebView
                // must not be used after destroy, which is why finish comes right after it.
                wvAccusationContent.destroy();
                finish();
            }
        });
    }
}
