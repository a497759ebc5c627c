/*
 * Clears the app's cache off the main thread and reports when clearing starts and ends to an
 * optional listener. clearCache first checks the cache size. At zero it shows a short toast on the
 * top activity, if that activity is an IBaseView, and returns without calling the listener.
 * Otherwise a one-item Observable runs the clearing as a side effect, and the Observer passes its
 * Disposable and its completion on to the listener.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WWSysUtils {

    public interface ClearCacheListener{
        public void onStart(Disposable disposable);
        public void onCompleted();
    }

    public static void clearCache(final ClearCacheListener listener){
        if(ClearCacheUtil.getAppCacheSizeValue(Utils.getContext())==0){
            if(AppManager.getInstance().getTopActivity() instanceof IBaseView){
                ((IBaseView) AppManager.getInstance().getTopActivity()).toastShort("没有需要清除的缓存");
            }
            return;
        }
        // clearAPPCache runs on the io thread; because of observeOn, onNext and onComplete run on
        // the main thread. onSubscribe runs on the calling thread.
        Observable.just(1).subscribeOn(Schedulers.io()).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer value) throws Exception {
                ClearCacheUtil.clearAPPCache(Utils.getContext());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                if(listener!=null){
                    // The Disposable lets the caller cancel the chain before clearing finishes.
                    listener.onStart(d);
                }
            }

            @Override
            public void onNext(Integer value) {
            }

            // An error thrown while clearing ends here with no action, so onCompleted never fires
            // and the listener only ever sees onStart.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if(listener!=null){
                    listener.onCompleted();
                }
            }
        });
    }

}
