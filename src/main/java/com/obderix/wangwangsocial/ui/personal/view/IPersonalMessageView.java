/*
 * Paged DynamicMessage list callbacks: data arrives with refresh and success flags, and separate
 * callbacks report a deletion and a loadFile call.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.DynamicMessage;

import java.util.List;

public interface IPersonalMessageView extends MvpView {
    void showMessage(List<DynamicMessage> data, boolean isRefreash, boolean isSucess);

    void deleteSuccess();

    void loadFile(boolean isRefresh);

}
