package com.garletra.baselib.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment base: init() runs at creation, the view comes from getLayoutId() and is bound
 * with ButterKnife before initView.
 */
public abstract class BaseDialog extends DialogFragment implements IDialog {

    private Unbinder mUnbinder;

    @Override
    public void init() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view exists; fields set here are ready for
        // createContentView and initView.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        View view = layoutId != 0 ? inflater.inflate(layoutId, container, false) : createContentView(inflater.getContext());
        // A null view leaves the dialog without content; nothing is bound and initView is skipped.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
            initView(view);
        }
        return view;
    }

    /**
     * Content of a dialog without a layout (getLayoutId() == 0).
     */
    @Nullable
    protected View createContentView(@NonNull Context context) {
        return null;
    }

    /**
     * Shows the dialog under its class name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        // Two dialogs of the same class share this tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Nulled so a recreated view binds afresh and the old views are released.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
