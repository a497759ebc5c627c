/*
 * Receives a position with the updated LoginUserBean after a tag change, and a callback when
 * adding a tag succeeds.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.LoginUserBean;

public interface IUserTagView extends MvpView{
    void showChangeTag(int pos, LoginUserBean user);

    void addTagSuccess();
}
