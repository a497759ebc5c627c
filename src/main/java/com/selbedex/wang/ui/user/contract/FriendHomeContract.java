/*
 * View callbacks for a friend profile screen: show its info, loading toggles, error codes, and
 * separate completion signals for a report and for a delete.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.FriendInfoEntity;

public interface FriendHomeContract {
    interface View extends BaseView {
        void showInfo(FriendInfoEntity friendInfoEntity);
        void onError(int errrorCode);
        void showLoading();
        void hideLoading();
        void reportComplete();
        void deleteComplete();
    }
}
