/*
 * Test screen with two buttons. One sends a login through TestPresenter, whose result comes back
 * through showResult as a toast. The other loads a sample remote image into an ImageView.
 */
package com.obderix.wangwangsocial.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.login.presenter.TestPresenter;
import com.obderix.wangwangsocial.ui.login.view.TestView;

public class TestActivity extends MvpActivity<TestPresenter> implements TestView {
    @BindView(R.id.iv_image)
    ImageView ivImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected TestPresenter createPresenter() {
        // The presenter shares this activity's inherited disposables container.
        return new TestPresenter(this, disposables);
    }


    @OnClick({R.id.btn_login, R.id.btn_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Fixed test credentials, not read from any input.
                presenter.login("13800000000", "123456");
                break;
            case R.id.btn_load:
                // Loads a fixed sample image sized 80 by 80, with the launcher icon passed for
                // both trailing image arguments.
                ImageLoader.getInstance().loadQiNiuImage(this, ivImage, "http://images.example/sample-image", 80, 80, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                break;
        }
    }


    @Override
    public void showResult(boolean isSuccess) {
        // The toasts say login succeeded or login failed.
        if (isSuccess) {
            ToastUtils.showShort("登录成功");
        } else {
            ToastUtils.showShort("登录失败");
        }
    }


}
