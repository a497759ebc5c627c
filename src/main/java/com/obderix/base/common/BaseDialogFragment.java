/*
 * Gives dialog fragments a fixed setup path. onCreateView inflates the subclass layout, binds its
 * views with ButterKnife and hands the dialog to configDialog. onViewCreated then runs initView
 * and initListener in that order. The binding is released in onDestroyView, but the shared
 * disposables are cleared only in onDestroy, so subscriptions added by subclasses outlive a
 * recreated view and end with the fragment itself.
 */
package com.obderix.base.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the v1.5 dialogs: inflates {@link #initLayoutResId()}, binds its views, lets the
 * subclass configure the dialog, then calls initView and initListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;
    protected View contentView;
    /**
     * Subscriptions owned by the dialog; subclasses and presenters add to it, and it is cleared
     * only in onDestroy.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(initLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // configDialog runs only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            configDialog(dialog);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding in onCreateView, so bound views are ready; initListener comes after
        // initView so listeners attach to views that are already set up.
        initView();
        initListener();
    }

    protected abstract int initLayoutResId();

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
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        disposables.clear();
        super.onDestroy();
    }
}
