/*
 * Base RxJava observer that turns every failure into a code and a message. ApiException keeps the
 * server's code and message, retrofit HttpException and IOException both map to NETWORK_ERROR with
 * a fixed message, and anything else maps to UNKNOWN_ERROR. Subclasses implement onNext and
 * onError(int, String); onComplete does nothing here.
 */
package com.obderix.base.api;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Observer of one request: the subscription joins the screen's disposables; a failure reaches
 * {@link #onError(int, String)} with the server's code and message, or {@link #NETWORK_ERROR} for a
 * network failure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public static final int NETWORK_ERROR = -1;
    /**
     * Code for failures that are neither server answers nor network errors.
     */
    public static final int UNKNOWN_ERROR = -2;

    protected Context context;
    /**
     * May be null, in which case the subscription is not tracked by any screen.
     */
    private CompositeDisposable disposables;

    public BaseObserver(Context context, CompositeDisposable disposables) {
        this.context = context;
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the screen's CompositeDisposable lets the screen cancel the
        // request by clearing it; BaseActivity does this in onDestroy.
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onError(((ApiException) e).getErrorCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            // An HttpException carries a non-2xx HTTP status and is reported as a network error.
            onError(NETWORK_ERROR, "网络连接错误!");
        } else if (e instanceof IOException) {
            onError(NETWORK_ERROR, "网络连接超时!");
        } else {
            // String.valueOf turns a null message into the text "null".
            onError(UNKNOWN_ERROR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public abstract void onNext(T t);

    public abstract void onError(int errorCode, String msg);
}
