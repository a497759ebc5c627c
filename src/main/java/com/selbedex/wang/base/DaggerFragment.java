/*
 * Base fragment for injected, presenter-driven screens. It guards each navigation start with a
 * started flag, so repeated taps open only one target, and resets the flag when the fragment is
 * shown again. It owns a lazily created loading dialog that reports cancellation back through the
 * DialogInterface it implements, plus an injected CompositeDisposable that is disposed on destroy.
 * It also offers a status-bar offset for toolbars, a back-stack top check, and a short delayed
 * callback on the main thread.
 */
package com.selbedex.wang.base;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selbedex.base.bases.BaseFragment;
import com.selbedex.base.mvp.Presenter;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.di.components.DaggerFragmentComponent;
import com.selbedex.wang.di.components.FragmentComponent;
import com.selbedex.wang.di.modules.FragmentModule;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.statusbar.StatusBarUtil;
import com.selbedex.wang.widget.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.selbedex.fragmentation.SupportFragment;
import me.selbedex.fragmentation.anim.DefaultHorizontalAnimator;
import me.selbedex.fragmentation.anim.FragmentAnimator;

public abstract class DaggerFragment<P extends Presenter> extends BaseFragment<P> implements DialogInterface {

    /**
     * Filled by injection; onDestroy disposes it, so subscriptions added to it end with the
     * fragment.
     */
    @Inject
    protected CompositeDisposable disposables;
    /**
     * 页面之间切换显示loading
     */
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * The four start methods share one flag. After one of them runs, later calls do nothing until
     * onHiddenChanged reports the fragment visible again.
     */
    @Override
    public void start(SupportFragment toFragment) {
        if (!started) {
            super.start(toFragment);
            started = true;
        }
    }

    @Override
    public void startWithPop(SupportFragment toFragment) {
        if (!started) {
            super.startWithPop(toFragment);
            started = true;
        }

    }

    @Override
    public void startForResult(SupportFragment toFragment, int requestCode) {
        if (!started) {
            super.startForResult(toFragment, requestCode);
            started = true;
        }
    }

    @Override
    public void start(SupportFragment toFragment, int launchMode) {
        if (!started) {
            super.start(toFragment, launchMode);
            started = true;
        }
    }

    /**
     * True once a navigation has started from this fragment.
     */
    private boolean started;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing the flag on show lets the user navigate again after returning to this fragment.
        if (started && !hidden) {
            started = false;
        }
    }

    /**
     * Builds a new component on each call from the hosting activity's application, which must be a
     * WWApplication.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(((WWApplication) _mActivity.getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this)).build();
    }

    /**
     * Only changes the params object. On API 19 and up, the top margin becomes the status bar
     * height for LinearLayout and RelativeLayout params; other params are left unchanged.
     */
    protected void setToolbarMargin(ToolBar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLP = (LinearLayout.LayoutParams) layoutParams;
                linearLP.topMargin = StatusBarUtil.getStatusBarHeight(_mActivity);
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLP = (RelativeLayout.LayoutParams) layoutParams;
                relativeLP.topMargin = StatusBarUtil.getStatusBarHeight(_mActivity);
            }
        }
    }

    /**
     * 设置弹窗触发的fragment
     */
    protected void showLoadingDialog() {
        // The dialog is created once and reused; this fragment is passed to its onCancel as the
        // DialogInterface.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.onCancel(this); // 设置其触发fragment
        }
        // Skipped while the dialog is already showing, so repeated calls add no second dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(getFragmentManager(), LoadingDialog.class.getName());
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 此方法将被子类重载，在loadingDialog取消后调用
     *
     */

    protected void onLoadingCancel() {

    }

    /**
     * 取消了对话框
     */
    @Override
    public void cancel() {
        // Subclasses react to a cancelled loading dialog by overriding onLoadingCancel.
        onLoadingCancel();
    }

    @Override
    public void dismiss() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends every subscription in the injected container; the null check covers an
        // onDestroy reached before injection.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (loadingDialog != null) {
            // Dropping the reference lets a later showLoadingDialog create a new dialog.
            loadingDialog = null;
        }
    }

    /**
     * 判断当前fragment是否位于栈顶
     *
     * @return 当前fragment是否位于栈顶
     */

    protected boolean isForeHead() {
        // Compares the top back-stack entry's name with this class's full name, so entries must be
        // added under that name; an empty back stack gives false.
        boolean isForeHead = false;
        FragmentManager fragmentManager = _mActivity.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(count - 1);
            String stackFragmentName = entry.getName();
            String currentFragmentName = this.getClass().getName();
            if (stackFragmentName.equals(currentFragmentName)) {
                isForeHead = true;
            }
        }
        return isForeHead;
    }

    protected void delayRequest(Consumer<Long> consumer) {
        // Emits a single 0L after 247 ms and runs consumer on the main thread; errors are printed
        // before they reach the subscriber.
        Observable.timer(247, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(consumer);
    }

}
