/*
 * Base RxJava observer for requests: subclasses write only onNext, since subscribe and complete do
 * nothing and errors are logged as ExceptionHandle's text.
 */
package com.obderix.wangwangsocial.modelservice.helper;

import com.garletra.baselib.log.LogHelper;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：子类实现 onNext，onError 默认只记录错误
 */
public abstract class ErrorHandleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Logs only; override to show the message.
        LogHelper.e(ExceptionHandle.getMessage(e));
    }

    @Override
    public void onComplete() {
    }
}
