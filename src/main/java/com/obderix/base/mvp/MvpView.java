package com.obderix.base.mvp;

/**
 * Marker of the views a {@link BasePresenter} drives (activities, fragments, dialogs).
 */
public interface MvpView {
}
