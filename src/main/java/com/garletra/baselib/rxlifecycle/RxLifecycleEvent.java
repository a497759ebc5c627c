/*
 * Lifecycle stages an Observable can be bound to end at.
 */
package com.garletra.baselib.rxlifecycle;

public enum RxLifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH;
}
