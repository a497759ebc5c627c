/*
 * View contract for a test screen that shows a single boolean result.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;

public interface TestView extends MvpView{

    void showResult(boolean result);

}
