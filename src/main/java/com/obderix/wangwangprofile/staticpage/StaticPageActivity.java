/*
 * Shows a fixed static layout with a translucent status bar and a close button that finishes the
 * activity. It can be opened through its router path or with toActivity, which needs a running
 * activity to start it from.
 */
package com.obderix.wangwangprofile.staticpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;

@Route(path = "/ModuleProfile/StaticPageActivity")
public class StaticPageActivity extends BaseSkinActivity{
    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_level;
    }




    @Override
    public void initData(@Nullable Bundle bundle) {
        BarUtils.setTranslucent(this);


        findViewById(R.id.finishView).setOnClickListener(v -> finish());
    }

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StaticPageActivity.class));
    }
}
