/*
 * Declares the blacklist view's calls: progress show and hide, showing a list of UserEntity with a
 * pull-down flag, and reporting a deletion by list position.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.UserEntity;

import java.util.List;

/**
 * @描述 显示拉黑联系人列表的契约类
 */
public interface BlackListContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void showBlackList(List<UserEntity> userEntities, boolean isPullDown);

        void deleteComplete(int position);

    }

}
