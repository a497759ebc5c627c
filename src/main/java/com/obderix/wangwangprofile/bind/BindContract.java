/*
 * Pairs the account-binding presenter's requests (SMS code, phone binding, bind list, bind and
 * unbind a platform) with the view callbacks that report each request's success or error.
 */
package com.obderix.wangwangprofile.bind;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

public interface BindContract {

	interface Presenter extends IBasePresenter{
		void getCode(String phone, int type);

		void bindPhone(String phone);

		void getBindList();

		void bindPlatform(Integer type, String openId);

		void unBindPlatform(Integer type);
	}

	interface View extends IBaseView{
		void getCodeSuccess();
		void getCodeError(String error);

		/**
		 * Each flag is true for a bound platform; BindPresenter sends all false when loading the
		 * list fails.
		 */
		void refreshBindStatus(boolean qq, boolean wb, boolean wx);

		void bindSuccess();
		void bindError(String error);

		void unBindSuccess();
		void unBindErrors(String error);
	}
}
