/*
 * Links the contacts screen to its presenter. The presenter compares phone numbers read through a
 * given context, and the view receives the matched list, an empty result or an error.
 */
package com.obderix.wangwangprofile.contact;

import android.content.Context;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserListDTO;

public interface ContactContract {

    interface View extends IBaseView {

        // 获取联系人失败
        public void getContactError();

        // 联系人为空
        public void contactEmpty();

        public void comparisonSuccess(ComparisonUserListDTO item);
    }

    interface Presenter extends IBasePresenter {

        // 比对电话号码获取联系人
        public void comparisonUserPhone(Context context);
    }
}
