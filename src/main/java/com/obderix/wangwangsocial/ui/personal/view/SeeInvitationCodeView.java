/*
 * View contract with one success callback that carries an InvitationCodeModel.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.InvitationCodeModel;

public interface SeeInvitationCodeView extends MvpView{
    void showSuccess(InvitationCodeModel data);
}
