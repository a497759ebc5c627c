/*
 * Base activity that fixes the startup order and publishes lifecycle events. onCreate sets and
 * binds the layout, registers on the bus, runs the Dagger hook, then beforeInitData and initData,
 * so both data hooks see bound views and injected fields. Each lifecycle callback pushes an event
 * into a BehaviorSubject, which bindToLifecycle streams use to end themselves. The loading dialog
 * is fetched lazily and dismissed in onDestroy.
 */
package com.garletra.baselib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.eventbus.EventBusUtil;
import com.garletra.baselib.eventbus.IEventBus;
import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.rxlifecycle.RxLifecycleUtil;
import com.garletra.baselib.widget.dialog.DialogLoading;
import com.garletra.baselib.widget.dialog.DialogLoadingHelper;
import com.garletra.baselib.widget.toast.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity base: sets the layout of getLayoutId() (0 = none), binds its views, runs the Dagger
 * setup, then beforeInitData and initData; registers on the event bus when useEventBus() says so.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView, IEventBus {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound late
     * still sees the current state.
     */
    private final BehaviorSubject<RxLifecycleEvent> mLifecycleSubject = BehaviorSubject.create();

    private Unbinder mUnbinder;

    private DialogLoading mDialogLoading;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void beforeInitData(@Nullable Bundle savedInstanceState) {
    }

    public void setupDagger2Component() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(RxLifecycleEvent.CREATE);
        int layoutId = getLayoutId();
        // 0 means no layout: nothing is set or bound, and mUnbinder stays null, which onDestroy
        // checks.
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        // useEventBus must return the same value here and in onDestroy, or registration and
        // unregistration will not pair up.
        if (useEventBus()) {
            EventBusUtil.register(this);
        }
        setupDagger2Component();
        beforeInitData(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(RxLifecycleEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(RxLifecycleEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events are sent before super and setup events after it, so subscribers learn of
        // a teardown before the framework performs it.
        mLifecycleSubject.onNext(RxLifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(RxLifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(RxLifecycleEvent.DESTROY);
        // Dismisses a dialog that is still showing, so it does not outlive the activity.
        hideLoading();
        if (useEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // Without an explicit event, streams are bound up to DESTROY.
        return bindToLifecycle(RxLifecycleEvent.DESTROY);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle(RxLifecycleEvent event) {
        return RxLifecycleUtil.bindUtil(mLifecycleSubject, event);
    }

    @Override
    public void toastShort(String message) {
        ToastHelper.getInstance().toastShort(message);
    }

    @Override
    public void toastLong(String message) {
        ToastHelper.getInstance().toastLong(message);
    }

    @Override
    public void showLoading(String message) {
        // One dialog instance is reused, so later calls only update its message.
        if (mDialogLoading == null) {
            mDialogLoading = DialogLoadingHelper.getInstance().getDialogLoading();
        }
        mDialogLoading.setMessage(message);
        // Skipped when the dialog is already added or the activity is finishing.
        if (!mDialogLoading.isAdded() && !isFinishing()) {
            mDialogLoading.show(getSupportFragmentManager(), "DialogLoading");
            // Added at once, so a hideLoading right after finds it.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isAdded()) {
            // Allowing state loss keeps the dismiss from throwing after the activity has saved its
            // state.
            mDialogLoading.dismissAllowingStateLoss();
        }
    }

    @Override
    public Activity getBaseViewActivity() {
        return this;
    }
}
