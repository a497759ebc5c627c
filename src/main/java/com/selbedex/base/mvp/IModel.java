/*
 * Model side of the presenter pair. BasePresenter calls onDestroy when it is destroyed.
 */
package com.selbedex.base.mvp;

/**
 * description：Model基类
 */
public interface IModel {
    void onDestroy();
}
