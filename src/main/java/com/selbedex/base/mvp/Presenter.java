/*
 * Lets owners release a presenter through a single onDestroy call.
 */
package com.selbedex.base.mvp;

/**
 * description：Presenter基类
 */

public interface Presenter {

    void onDestroy();
}
