/*
 * A process-wide event bus: post pushes any object into one shared subject. onEventMainThread
 * subscribes a listener to events of one class and delivers them on the main thread. It adds the
 * subscription to the caller's CompositeDisposable, so disposing that container ends it.
 */
package com.selbedex.base.bus.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于RxJava的事件总线
 */
public class RxBusHelper {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only events posted after it
     * subscribed; toSerialized lets post be called from several threads.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private RxBusHelper() {
    }

    /**
     * 发送事件
     *
     * @param event 事件
     */
    public static void post(Object event) {
        BUS.onNext(event);
    }

    /**
     * 在主线程接收指定类型的事件，订阅加入disposables，随之一起取消
     *
     * @param type        事件类型
     * @param disposables 订阅容器
     * @param listener    事件回调
     */
    public static <T> void onEventMainThread(Class<T> type, CompositeDisposable disposables,
                                             final OnEventListener<T> listener) {
        Disposable disposable = BUS.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Catching here keeps the subscription alive; an exception escaping this
                        // consumer would end the stream and reach the error consumer instead.
                        try {
                            listener.onEvent(t);
                        } catch (Exception e) {
                            listener.onError(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable instanceof Exception
                                ? (Exception) throwable : new Exception(throwable));
                    }
                });
        disposables.add(disposable);
    }
}
