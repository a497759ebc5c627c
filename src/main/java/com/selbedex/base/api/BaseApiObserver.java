/*
 * Base observer for ApiExecutor streams: it registers each subscription in a shared
 * CompositeDisposable and turns errors into a toast and an integer code passed to onFail.
 * Subclasses implement onNext and onFail.
 */
package com.selbedex.base.api;

import android.content.Context;
import android.widget.Toast;

import com.selbedex.base.exceptions.ApiException;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

import static com.selbedex.base.common.BaseApiConstants.NETWORK_ERROR;

/**
 * 基本Observer
 */
public abstract class BaseApiObserver<T> implements Observer<T> {

    private Context context;
    private CompositeDisposable disposables;

    public BaseApiObserver(Context context, CompositeDisposable disposables) {
        this.context = context;
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Whoever owns the CompositeDisposable can dispose it to cancel every request that was
        // subscribed with this observer.
        disposables.add(d);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e.getMessage());
        // Both transport failures report NETWORK_ERROR (300). A server failure from ApiExecutor
        // reports the server's own code and shows no toast. Any other throwable is only logged.
        if (e instanceof HttpException) {
            Toast.makeText(context, "网络连接错误!", Toast.LENGTH_SHORT).show();
            onFail(NETWORK_ERROR);
        } else if (e instanceof IOException) {
            Toast.makeText(context, "网络连接超时!", Toast.LENGTH_SHORT).show();
            onFail(NETWORK_ERROR);
        } else if (e instanceof ApiException) {
            KLog.d("Api 错误 : " + ((ApiException) e).getErrorCode() + "    " + e.getMessage());
            onFail(((ApiException) e).getErrorCode());
        }
    }

    /**
     * 请求成功抽象方法
     *
     * @param model T
     */
    public abstract void onNext(T model);

    /**
     * 错误信息抽象方法
     *
     * @param errorCode 错误码
     */
    public abstract void onFail(int errorCode);
}
