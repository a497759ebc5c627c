/*
 * View callbacks for a contacts screen: loading toggles, a list of titled contact sections to
 * show, and failure reported by error code.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.ContactsParentEntity;

import java.util.List;

public interface ContactsContract {
    interface View extends BaseView {
        void showLoading();
        void dismissLoading();
        void showContacts(List<ContactsParentEntity> contacts);
        void fail(int errorCode);
    }
}
