/*
 * Base activity for dependency-injected screens. It applies a saved theme, runs the subclass's
 * inject, makes the status bar transparent, installs a keyboard helper, and reports resume and
 * pause to the Umeng analytics agent. Subclasses implement inject, typically through
 * getActivityComponent, which builds a fresh component from the application's component on each
 * call.
 */
package com.selbedex.wang.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selbedex.base.bases.BaseActivity;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.di.components.ActivityComponent;
import com.selbedex.wang.di.components.DaggerActivityComponent;
import com.selbedex.wang.di.modules.ActivityModule;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.utils.KeyboardBugUtils;
import com.selbedex.wang.view.statusbar.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import de.devland.esperandro.Esperandro;

public abstract class DaggerActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        SettingSharedPreferences sp = Esperandro.getPreferences(SettingSharedPreferences.class, this);
        // setTheme must come before super.onCreate so that views inflated there use the theme; a
        // stored 0 keeps the manifest theme.
        if (sp != null && sp.theme_style() != 0) {
            setTheme(sp.theme_style());
        }
        super.onCreate(savedInstanceState);
        // inject runs after super.onCreate and before the status bar and keyboard setup.
        inject();
        StatusBarUtil.setTransparentForImageView(this, null);

        // API 19 is KitKat; older releases skip the keyboard helper.
        if (Build.VERSION.SDK_INT >= 19) {
            KeyboardBugUtils.assistActivity(this);
        }
    }


    /**
     * Each call builds a new component; the application must be a WWApplication or the cast
     * throws.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(((WWApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract void inject();

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计app用户时长功能
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计app用户时长功能
        MobclickAgent.onPause(this);
    }

}
