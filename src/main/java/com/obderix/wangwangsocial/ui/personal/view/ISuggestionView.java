/*
 * Reports send success, or send failure with a message, and an image-save error; sendSuggestion
 * hands over the image strings.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

import java.util.ArrayList;

/**
 * Mvp 意见建议界面view
 */
public interface ISuggestionView extends MvpView{

    void sendSuccess();

    void sendError(String msg);


    void saveImgError();

    void sendSuggestion(ArrayList<String> images);

}
