package com.obderix.base.api;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.selbedex.base.interfaces.Mapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a request on an io thread and hands the result to the observer on the main thread: a code
 * other than success becomes an {@link ApiException} (the observer's onError gets the code and the
 * server's message), otherwise the observer's onNext gets the data.
 */
public class ApiExecutor {

    private static <T extends BaseDTO> Observable<T> checked(Observable<T> observable) {
        // The request runs and is cancelled on io. observeOn comes before map, so the success
        // check and every transform run on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<T, T>() {
                    @Override
                    public T apply(T t) throws Exception {
                        // Throwing here ends the stream: the observer's onError gets this
                        // exception, and onNext is not called.
                        if (!t.isSuccess()) {
                            throw new ApiException(t.getCode(), t.getMsg());
                        }
                        return t;
                    }
                });
    }

    /**
     * The data transformed into its model.
     */
    public static <T extends BaseDTO<K>, K extends Mapper<R>, R> void execute(Observable<T> observable, Observer<R> observer) {
        checked(observable).map(new Function<T, R>() {
            @Override
            public R apply(T t) throws Exception {
                // A success with null data throws here and reaches onError, not onNext.
                return t.getData().transform();
            }
        }).subscribe(observer);
    }

    /**
     * No data: the observer gets an empty string on success.
     */
    public static <T extends BaseDTO> void executeNone(Observable<T> observable, Observer observer) {
        checked(observable).map(new Function<T, String>() {
            @Override
            public String apply(T t) throws Exception {
                // RxJava 2 rejects null items, so an empty string is sent instead.
                return "";
            }
        }).subscribe(observer);
    }

    /**
     * The data as text (a number 1 arrives as "1.0").
     */
    public static <T extends BaseDTO> void executeData(Observable<T> observable, Observer observer) {
        checked(observable).map(new Function<T, String>() {
            @Override
            public String apply(T t) throws Exception {
                // Null data becomes the text "null".
                return String.valueOf(t.getData());
            }
        }).subscribe(observer);
    }

    /**
     * Each element of the list transformed, in the server's order (no list gives an empty one).
     */
    public static <T extends BaseListDTO<K>, K extends Mapper<R>, R> void executeList(Observable<T> observable, Observer<List<R>> observer) {
        checked(observable).map(new Function<T, List<R>>() {
            @Override
            public List<R> apply(T t) throws Exception {
                List<R> result = new ArrayList<>();
                List<K> list = t.getData();
                if (list != null) {
                    for (K dto : list) {
                        result.add(dto.transform());
                    }
                }
                return result;
            }
        }).subscribe(observer);
    }
}
