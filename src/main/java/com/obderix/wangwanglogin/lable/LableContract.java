/*
 * MVP contract for tag selection: the presenter loads tags and commits chosen ids, and the view
 * receives the tag list, commit success, or error messages.
 */
package com.obderix.wangwanglogin.lable;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;

import java.util.List;
import java.util.Set;

public interface LableContract {

    interface View extends IBaseView {

        void getLableSuccess(List<TagInfoDTO> lables);

        void commitLableSuccess();

        void getLableError(String message);

        void commitLableError(String message);

    }

    interface Presenter extends IBasePresenter {

        void getLable();

        /**
         * LableActivity passes tag ids here, not flow-layout positions.
         */
        void commitLable(Set<Integer> selectPosSet);
    }
}
