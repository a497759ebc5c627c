/*
 * Gives fragments a fixed setup path. onCreateView inflates the layout from appointLayoutId and
 * binds its views. onViewCreated then calls initPresenter, initView, setListener, initEvent and
 * getData in that order, each an empty hook for subclasses. Because getData comes last, loading
 * can rely on the presenter and views prepared by the earlier hooks. View bindings are released in
 * onDestroyView, while disposables are cleared only in onDestroy.
 */
package com.obderix.base.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the v1.5 fragments: inflates {@link #appointLayoutId()}, binds its views, then calls
 * initView, setListener, initEvent and getData in this order once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach; it is null before the fragment is attached.
     */
    protected Context mContext;
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(appointLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created first so the later hooks can use it, as MvpFragment does by
        // building and attaching its presenter here.
        initPresenter();
        initView();
        setListener();
        initEvent();
        getData();
    }

    protected abstract int appointLayoutId();

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    protected void initEvent() {
    }

    protected void getData() {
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
        // Ends every subscription added during the fragment's life; the fragment's
        // CompositeDisposable stays usable.
        disposables.clear();
        super.onDestroy();
    }
}
