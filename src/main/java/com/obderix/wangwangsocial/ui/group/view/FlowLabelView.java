/*
 * MvpView contract that receives a page of TagModel items with the total and current page, or an
 * error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.TagModel;

import java.util.List;

public interface FlowLabelView extends MvpView {
    void refresh(int total, int currentPage, List<TagModel> tagModels);
    void error(int code, String message);
}
