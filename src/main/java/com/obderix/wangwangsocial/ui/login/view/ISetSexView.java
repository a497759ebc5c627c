/*
 * View contract for the sex, birthday and avatar step. SetSexPresenter calls setHead with the
 * uploaded avatar URL and then buttonCanClick with the result of isAllFinish, so that check must
 * take into account the head just set.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserInformation;

public interface ISetSexView extends MvpView {
    String getSex();
    void buttonCanClick(boolean canClick);
    String getNickName();
    void setNickName(String nickName);
    String getBirthday();
    void setBirthday(String birthday);
    void showmDialog();
    void jumpActivity(UserInformation userInformation);

    void setSex(String sex);

    void setHead(String head);

    boolean isAllFinish();
}
