package com.obderix.wangwangsocial.home.mvp.homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangsocial.home.R;

/**
 * Route path under which this activity is registered with ARouter.
 */
@Route(path = "/HOME/HOME_PAGE")
public class HomePageActivity extends BaseSkinActivity {

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_home_page;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_layout, new HomePageFragment())
                .commit();
    }
}
