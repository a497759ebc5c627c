/*
 * View contract for tag selection: it shows a list of TagModel items, signals when there are no
 * more tags, and navigates onward.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.TagModel;

import java.util.List;

public interface IChoseTagView extends MvpView {
    void showTags(List<TagModel> tags);

    void jumpActivity();

    void noMoreTag();
}
