/*
 * Sends user feedback in two steps. First, savePhotoAndSend batch-uploads the chosen images to
 * Qiniu and gives the resulting URLs to the view through sendSuggestion. Then the view can build a
 * SuggestionBean for this presenter's sendSuggestion, which posts it to PersonalRepository. One
 * ProgressDialog, created in the constructor, covers the upload, and both steps report back
 * through ISuggestionView.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.SuggestionBean;
import com.obderix.wangwangsocial.ui.personal.view.ISuggestionView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SuggestionPresenter extends BasePresenter<ISuggestionView> {
    private ProgressDialog progressDialog;

    public SuggestionPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        progressDialog = new ProgressDialog(context);
    }

    /**
     * 上传图片到七牛
     */
    public void savePhotoAndSend(ArrayList<String> sourceList){
        SocializeUtils.safeShowDialog(progressDialog);
        QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        // If any part of the batch fails, the view gets saveImgError and never receives URLs, so
        // no feedback is submitted from this path.
        qiNiuManager.uploadFiles(sourceList, new QiNiuManager.OnBatchUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                SocializeUtils.safeCloseDialog(progressDialog);
                    //提交意见反馈
                    getView().sendSuggestion(result);
            }

            @Override
            public void onFail() {
                SocializeUtils.safeCloseDialog(progressDialog);
                getView().saveImgError();
            }
        });
    }

    /**
     * 意见反馈
     */
    public void sendSuggestion(SuggestionBean suggestionBean){
        // A new repository is built per submission. Success calls sendSuccess, and failure passes
        // the server message to sendError.
        PersonalRepository personalRepository = new PersonalRepository();
        ApiExecutor.executeNone(personalRepository.suggestionSend(suggestionBean), new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().sendSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().sendError(msg);
            }
        });
    }
}
