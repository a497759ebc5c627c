/*
 * Presenter contract: bind to a view, later release it.
 */
package com.garletra.baselib.mvp;

public interface IBasePresenter {

    /**
     * 关联View
     */
    void attach();

    /**
     * 解除关联View
     */
    void detach();
}
