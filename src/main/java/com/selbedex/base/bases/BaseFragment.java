/*
 * Runs a fixed fragment life cycle: injection on attach, layout inflation and view binding in
 * onCreateView, then initView, initListener and initData once the view exists. Bindings go with
 * the view in onDestroyView, while the presenter lasts until onDestroy. So a fragment whose view
 * is rebuilt from the back stack keeps the same presenter and rebinds the new view.
 */
package com.selbedex.base.bases;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbedex.base.image.ImageManager;
import com.selbedex.base.mvp.Presenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.selbedex.fragmentation.SupportFragment;

/**
 * Fragment 基类：依附时注入（componentInject），生成布局并绑定视图后依次调用 initView、initListener、
 * initData，销毁时释放 presenter
 *
 * @param <P> presenter 类型
 */
public abstract class BaseFragment<P extends Presenter> extends SupportFragment {

    @Inject
    protected ImageManager imageManager;
    @Inject
    protected P presenter;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects only while presenter is still null, so a fragment attached again keeps the
        // presenter it already has.
        if (presenter == null) {
            componentInject();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(appointLayout(), container, false);
        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    /**
     * 页面布局
     */
    @LayoutRes
    protected abstract int appointLayout();

    /**
     * 依赖注入（注入 presenter 等）
     */
    protected abstract void componentInject();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter through its own onDestroy once the fragment itself is
            // destroyed.
            presenter.onDestroy();
        }
    }
}
