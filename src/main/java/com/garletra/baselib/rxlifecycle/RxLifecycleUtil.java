/*
 * Builds a transformer that completes a stream the first time a BehaviorSubject of lifecycle
 * events emits a given event.
 */
package com.garletra.baselib.rxlifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycleUtil {

    public static <T, L> ObservableTransformer<T, T> bindUtil(final BehaviorSubject<L> lifecycle, final L event) {

        final Observable<L> filter = lifecycle.filter(new Predicate<L>() {
            @Override
            public boolean test(L lifecycleEvent) throws Exception {
                return event.equals(lifecycleEvent);
            }
        });

        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // takeUntil subscribes to the filter, and a BehaviorSubject replays its latest
                // value. If that value already equals event, the stream completes at once.
                return upstream.takeUntil(filter);
            }
        };
    }
}
