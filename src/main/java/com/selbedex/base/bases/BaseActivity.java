/*
 * Subclasses supply only the layout and two setup hooks. By the time the hooks run, the views
 * annotated for Butter Knife are bound, and the binding is released once when the activity is
 * destroyed.
 */
package com.selbedex.base.bases;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.selbedex.base.image.ImageManager;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.selbedex.fragmentation.SupportActivity;

/**
 * Activity 基类：设置布局并绑定视图，然后依次调用 initView、initListener
 */
public abstract class BaseActivity extends SupportActivity {

    @Inject
    protected ImageManager imageManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(appointLayout());
        // Binding must follow setContentView, because it looks the views up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * 页面布局
     */
    @LayoutRes
    protected abstract int appointLayout();

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
