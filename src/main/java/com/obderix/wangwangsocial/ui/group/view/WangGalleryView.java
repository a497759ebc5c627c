/*
 * MvpView contract that receives WangGallery items with total and current paging values, or an
 * error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.WangGallery;

import java.util.List;

public interface WangGalleryView extends MvpView {
    void wangGallery(int total, int current, List<WangGallery> wangGalleries);
    void error(int code, String message);
}
