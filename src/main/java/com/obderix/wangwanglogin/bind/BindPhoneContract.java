/*
 * Pairs the view callbacks for a code request's outcome with the presenter call that starts the
 * request.
 */
package com.obderix.wangwanglogin.bind;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

public interface BindPhoneContract {

  interface View extends IBaseView {
    void getCodeSuccess();

      void getCodeError(String error);
  }

  interface Presenter extends IBasePresenter {
    void getCode(String phone);
  }
}
