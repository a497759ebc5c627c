/*
 * View contract that supplies an invitation code string and is told when the save succeeded.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

public interface InvitationCodeView extends MvpView{

    public String getInvitationCode();

    public void saveSuccess();
}
