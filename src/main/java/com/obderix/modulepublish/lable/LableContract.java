/*
 * Pairs the tag-screen presenter with its view: the presenter's getLable is answered by
 * getLableSuccess with the tag list or by getLableError with a message.
 */
package com.obderix.modulepublish.lable;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;

import java.util.List;

public interface LableContract {
    interface Presenter extends IBasePresenter{

        void getLable();
    }

    interface  View extends IBaseView{

        void getLableSuccess(List<TagInfoDTO> lable);

        void getLableError(String message);
    }
}
