/*
 * Callbacks for fetching, saving and deleting remarks, each with a success variant and an error
 * variant, plus an image check result keyed by its URL and doSuccess carrying a request code.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.RemarkInfoModel;

/**
 * Mvp添加好友备注界面view
 */
public interface IRemarkFriendView extends MvpView{

    void getRemarkSuccess(RemarkInfoModel data);

    void imgIsGood(String viewUrl, boolean result);

    void remarkSUccess();

    void remarkError(String errorMsg);

    void getRemarkError(int errorCode, String errorMsg);

    void doSuccess(int requestCode);

    void deleteSuccess();

    void deleteError(String errorMsg);
}
