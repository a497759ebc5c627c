/*
 * Consumer meant for doOnSubscribe that checks connectivity first. When offline it throws, and
 * RxJava routes that to the observer's onError; otherwise it hands the disposable to the
 * subclass's wwAccept.
 */
package com.obderix.wangwangsocial.modelservice.helper;

import com.garletra.baselib.util.NetworkUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class WWPreSubscribe implements Consumer<Disposable> {

    @Override
    public void accept(Disposable disposable) throws Exception {
        if (!NetworkUtils.isConnected()) {
            throw new Exception("没有网络");
        } else {
            wwAccept(disposable);
        }
    }
    public abstract void wwAccept(Disposable disposable) throws Exception;
}
