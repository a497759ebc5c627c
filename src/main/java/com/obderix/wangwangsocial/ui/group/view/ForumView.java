/*
 * MvpView contract that takes GroupSettingInfo to show, a success flag from quiteGroup, progress
 * show and dismiss calls, and name and head URL strings to show or cache.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;

public interface ForumView extends MvpView{

    void showData(GroupSettingInfo model);

    void quiteGroupResult(boolean isSuccess);

    void showProgress();

    void dismissProgress();

    void cacheName(String name);

    void showHead(String url);

    void cacheGroupHead(String url);
}
