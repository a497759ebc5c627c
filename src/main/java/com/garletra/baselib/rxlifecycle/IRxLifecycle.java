/*
 * Supplies transformers ending an Observable on a default or given lifecycle event.
 */
package com.garletra.baselib.rxlifecycle;

import io.reactivex.ObservableTransformer;

public interface IRxLifecycle {

    <T> ObservableTransformer<T, T> bindToLifecycle();

    <T> ObservableTransformer<T, T> bindToLifecycle(RxLifecycleEvent event);
}
