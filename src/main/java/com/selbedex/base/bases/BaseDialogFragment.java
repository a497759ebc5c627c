/*
 * Splits a dialog fragment's setup into hooks. onCreateDialog makes a dialog without a title and
 * passes it to configDialog. onCreateView inflates the layout, binds it and runs initView then
 * initListener, and onDestroyView releases the bindings. Subclasses must supply only the layout,
 * and context is kept from onAttach for their use.
 */
package com.selbedex.base.bases;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * DialogFragment 基类：按布局生成内容视图并绑定，依次调用 initView、initListener
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;
    protected View contentView;
    private Unbinder unbinder;

    /**
     * 对话框内容的布局
     */
    @LayoutRes
    protected abstract int initLayoutResId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, and the fragment puts its view
        // into the dialog after this method returns, so this is the point to drop the title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        configDialog(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(initLayoutResId(), container, false);
        // Binding comes before the hooks so the views annotated for Butter Knife are ready inside
        // them.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        initListener();
        return contentView;
    }

    /**
     * 设置对话框（窗口动画、样式等），在对话框创建后调用
     */
    protected void configDialog(Dialog dialog) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
