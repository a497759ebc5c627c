/*
 * View contract with a single callback that signals a successful send.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

/**
 * Mvp群聊投诉Activity-view
 */
public interface IComplainView extends MvpView{

    void sendSuccess();

}
