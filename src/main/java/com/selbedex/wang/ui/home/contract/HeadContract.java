/*
 * Defines the callbacks HeadPresenter makes on its view: list outcomes, a start signal, the upload
 * result, and confirmations for cover change, dismiss or quit, and hide.
 */
package com.selbedex.wang.ui.home.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.GroupEntity;

import java.util.List;

public interface HeadContract {

    interface View extends BaseView {
        void done(List<GroupEntity> groupList);//获取列表

        /**
         * HeadPresenter calls this when a request subscribes, or synchronously before an upload
         * begins.
         */
        void pre();

        /**
         * A failed upload reports code 0, because the upload listener supplies no code.
         */
        void error(int errorCode);

        void empty();

        void uploadQiniu(String qiniuUrl);//上传七牛拿到地址

        void modGroupCover();//修改封面地址

        void dismissOrQuitGroup();//解散 or 退出 群

        void hideGroup();//隐藏群

    }

}
