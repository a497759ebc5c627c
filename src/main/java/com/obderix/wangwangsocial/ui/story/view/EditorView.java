/*
 * Callback contract for a rich-text story editor screen: its MVP counterpart sets the pen colour,
 * font size and font family, inserts or replaces images, inserts audio, and obtains the hosting
 * Activity.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;

public interface EditorView extends MvpView {
    //设置文字颜色
    void setTextColor(int mPen);

    //参数字体大小
    void setEditorFontSize(int size);

    //设置字体
    void setFont(String familyName);

    /*
    插入图片
     */
    void insertImage(String url, String alt);

    void updateImage(String resultImg);

    void insertAudio(String destFilePath);

    Activity getContext();
}
