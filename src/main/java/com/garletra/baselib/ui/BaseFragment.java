/*
 * Fragment counterpart of the activity base, with a lazy-load hook added. onViewCreated runs the
 * Dagger hook, beforeInitData and initData, then marks the view ready and tries the lazy load.
 * setUserVisibleHint also tries it, so whichever comes last, view readiness or visibility,
 * triggers the load. onDestroyView clears both flags, so a recreated view loads again. The event
 * bus stays registered from onCreate to onDestroy, across view recreation.
 */
package com.garletra.baselib.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Fragment base: inflates getLayoutId(), binds its views, runs the Dagger setup, beforeInitData
 * and initData. onLazyLoad runs once the view exists and the fragment is visible to the user, and
 * again on each later showing until an override calls super.onLazyLoad().
 */
public abstract class BaseFragment extends Fragment implements IBaseView, IEventBus {

    private final BehaviorSubject<RxLifecycleEvent> mLifecycleSubject = BehaviorSubject.create();

    private Unbinder mUnbinder;

    private DialogLoading mDialogLoading;

    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    private boolean mViewReady;

    /**
     * Set only by the base onLazyLoad and reset in onDestroyView.
     */
    private boolean mLazyLoaded;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    protected void beforeInitData() {
    }

    public void setupDagger2Component() {
    }

    /**
     * Marks the lazy load done.
     */
    protected void onLazyLoad() {
        // An override that skips super leaves this false, so it runs again on every later call
        // that finds the view ready and the hint true.
        mLazyLoaded = true;
    }

    private void tryLazyLoad() {
        // All three conditions must hold. A hint set before the view exists is skipped here and
        // retried from onViewCreated; since the hint starts true, a fragment outside a pager loads
        // at once in onViewCreated.
        if (mViewReady && !mLazyLoaded && getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super, so getUserVisibleHint already returns the new value.
        tryLazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(RxLifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(RxLifecycleEvent.CREATE);
        if (useEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mLifecycleSubject.onNext(RxLifecycleEvent.CREATE_VIEW);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDagger2Component();
        // Unlike the activity's hook, beforeInitData gets no Bundle here.
        beforeInitData();
        initData(savedInstanceState);
        // Set only after initData, so the lazy load never runs before the data hooks.
        mViewReady = true;
        tryLazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(RxLifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(RxLifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(RxLifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(RxLifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(RxLifecycleEvent.DESTROY_VIEW);
        mViewReady = false;
        // Reset with the view, so the next onViewCreated loads again.
        mLazyLoaded = false;
        // The dialog lives in the child fragment manager, so it is dismissed along with the view.
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(RxLifecycleEvent.DESTROY);
        // Unregistered in onDestroy rather than onDestroyView, to match registration in onCreate.
        if (useEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(RxLifecycleEvent.DETACH);
        super.onDetach();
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
        // DESTROY outlasts view recreation; streams that touch views need DESTROY_VIEW passed
        // explicitly.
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
        if (mDialogLoading == null) {
            mDialogLoading = DialogLoadingHelper.getInstance().getDialogLoading();
        }
        mDialogLoading.setMessage(message);
        // The isAdded check guards getChildFragmentManager, which throws on a fragment that is not
        // attached.
        if (!mDialogLoading.isAdded() && isAdded()) {
            mDialogLoading.show(getChildFragmentManager(), "DialogLoading");
            // Added at once, so a hideLoading right after finds it.
            getChildFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isAdded()) {
            mDialogLoading.dismissAllowingStateLoss();
        }
    }

    @Override
    public Activity getBaseViewActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}
