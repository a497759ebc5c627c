/*
 * Implements a process-wide event bus on one serialized PublishSubject. post pushes an event, and
 * onEventMainThread or onEventChildThread subscribe a listener to one event class, delivering on
 * the main thread or an io thread. Each subscription joins the caller's CompositeDisposable, so
 * clearing that container stops delivery. Events aren't replayed, so only subscribers present at
 * post time receive them.
 */
package com.obderix.base.rx.rxbus;

import com.selbedex.base.bus.rxbus.OnEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: {@link #post(Object)} reaches every subscriber of the event's class, on the
 * main thread or a background thread as subscribed; the subscription joins the given disposables.
 */
public class RxBusHelper {

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * contract.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> void onEventMainThread(Class<T> type, CompositeDisposable disposables, OnEventListener<T> listener) {
        // ofType filters by instance check, so events of subclasses of type arrive too.
        disposables.add(BUS.ofType(type).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer(listener), error(listener)));
    }

    public static <T> void onEventChildThread(Class<T> type, CompositeDisposable disposables, OnEventListener<T> listener) {
        disposables.add(BUS.ofType(type).observeOn(Schedulers.io())
                .subscribe(consumer(listener), error(listener)));
    }

    private static <T> Consumer<T> consumer(final OnEventListener<T> listener) {
        return new Consumer<T>() {
            @Override
            public void accept(T event) {
                // If onEvent throws, RxJava disposes this subscription and hands the exception to
                // the error consumer, so this listener gets no later events.
                listener.onEvent(event);
            }
        };
    }

    private static <T> Consumer<Throwable> error(final OnEventListener<T> listener) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Wraps throwables that aren't Exceptions, such as Errors, so the listener is
                // always given an Exception.
                listener.onError(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
            }
        };
    }
}
