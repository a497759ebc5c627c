/*
 * Paged group-list callbacks take success and refresh flags; there is also an error callback with
 * a code, and jumpGroup carries a verified flag, a result code and a group id.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Group;

import java.util.List;

public interface IUGroupView extends MvpView{
    void showGroups(List<Group> groups, boolean isSucess, boolean isRefreash);

    void getGroupError(int code,  boolean isRefreash);

    void jumpGroup(boolean verified, int resultCode, String groupId);
}
