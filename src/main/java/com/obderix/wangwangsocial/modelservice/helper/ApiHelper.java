/*
 * Runs Retrofit observables that emit BaseDTO wrappers and passes only the unwrapped data to an
 * observer. Each method maps the DTO to its data, subscribes on the io scheduler, delivers on the
 * Android main thread, and binds the chain to the view's lifecycle before subscribing. The
 * variants with extra arguments also run a subscribe hook and a final action.
 */
package com.obderix.wangwangsocial.modelservice.helper;

import android.support.annotation.NonNull;

import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class ApiHelper {

    /**
     * Typed variant where the observer receives K directly. RxJava 2 rejects null from map, so a
     * DTO with null data reaches observer.onError as a NullPointerException instead of onNext. A
     * throw from subsc at subscribe time also goes to onError, and finAction runs once after
     * onComplete, onError or disposal.
     */
    public static <T extends BaseDTO<K>, K> void execute(@NonNull IBaseView view, Observable<T> observable,
                                                              Observer<K> observer, Consumer<Disposable> subsc, Action finAction) {
        observable.map(new Function<T,K>() {
            @Override
            public K apply(T dto) throws Exception {
                return dto.getData();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnSubscribe(subsc)
                .doFinally(finAction)
                .subscribe(observer);
    }

    public static <T extends BaseDTO> void executeForData(@NonNull IBaseView view, Observable<T> observable, Observer observer) {
        observable.map(new Function<T, Object>() {
            @Override
            public Object apply(T dto) throws Exception {
                if (dto.getData() != null) {
                    return dto.getData();
                }
                // Null data becomes "" because map may not emit null, so the observer gets
                // onNext("") rather than an error.
                return "";
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view.bindToLifecycle())
        .subscribe(observer);
    }


    public static <T extends BaseDTO> void executeForData(@NonNull IBaseView view, Observable<T> observable, Observer observer,
                                                                    Consumer<Disposable> subsc, Action finAction) {
        observable.map(new Function<T, Object>() {
            @Override
            public Object apply(T dto) throws Exception {
                if (dto.getData() != null) {
                    return dto.getData();
                }
                return "";
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnSubscribe(subsc)
                .doFinally(finAction)
                .subscribe(observer);
    }
}
