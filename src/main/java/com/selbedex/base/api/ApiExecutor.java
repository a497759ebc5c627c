/*
 * Runs observables through one shared pipeline: subscribe and unsubscribe on the IO scheduler,
 * deliver on the Android main thread, then check each response's code. A code other than 1
 * (REQUEST_SUCCESS in BaseApiConstants) is thrown as an ApiException, which RxJava passes to the
 * observer's onError, for example in a BaseApiObserver. A successful response becomes an empty
 * string, one transformed model, or a list of transformed models, depending on which method is
 * called.
 */
package com.selbedex.base.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.base.exceptions.ApiException;
import com.selbedex.base.interfaces.Mapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * API 执行器
 */

public class ApiExecutor {


    /**
     * 不需要返回结果
     *
     * @param observable Observable
     * @param observer   Observer
     * @param <T>        DTO类型
     */
    public static <T extends BaseDTO> void executeNone(Observable<T> observable, Observer observer) {
        // Because map comes after observeOn, the code check and the transform run on the main
        // thread, not on the IO scheduler.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<T, String>() {
                    @Override
                    public String apply(@NonNull T t) throws Exception {
                        if (t.getCode() != 1) {
                            // Thrown inside map, this ends the stream and reaches observer.onError
                            // carrying the server's code and message.
                            throw new ApiException(t.getCode(), t.getMsg());
                        }
                        // The value is only a success signal: the observer receives an empty
                        // string for each successful response.
                        return "";
                    }
                })
                .subscribe(observer);
    }

    /**
     * 执行Observable
     *
     * @param observable Observable
     * @param observer   Observer
     * @param <T>        API 接口返回值类型
     * @param <K>        API 接口返回值中的数据类型
     * @param <R>        数据类型转换后的类型
     */
    public static <T extends BaseDTO<K>, K extends Mapper<R>, R> void execute(Observable<T> observable, Observer<R> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<T, R>() {
                    @Override
                    public R apply(@NonNull T t) throws Exception {
                        if (t.getCode() != 1) {
                            throw new ApiException(t.getCode(), t.getMsg());
                        } else {
                            // The payload K is converted to R through its Mapper contract, so the
                            // observer never sees the raw DTO.
                            return t.getData().transform();
                        }
                    }

                })
                .subscribe(observer);
    }

    /**
     * 执行 list模式的 Observable
     *
     * @param observable Observable
     * @param observer   Observer
     * @param <T>        API 接口返回值类型
     * @param <K>        API 接口返回值中的数据类型
     * @param <R>        接口返回的数据类型转换后的类型
     */
    public static <T extends BaseListDTO<K>, K extends Mapper<R>, R> void executeList(
            Observable<T> observable, Observer<List<R>> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<T, List<R>>() {
                    @Override
                    public List<R> apply(@NonNull T t) throws Exception {
                        if (t.getCode() != 1) {
                            throw new ApiException(t.getCode(), t.getMsg());
                        } else {
                            // A null data list gives an empty result instead of an error; a list
                            // of 3 items gives 3 transformed items in the same order.
                            List<K> list = t.getData();
                            List<R> result = new ArrayList<>();
                            if (list != null) {
                                for (K dto : list) {
                                    result.add(dto.transform());
                                }
                            }
                            return result;
                        }
                    }
                })
                .subscribe(observer);

    }
}
