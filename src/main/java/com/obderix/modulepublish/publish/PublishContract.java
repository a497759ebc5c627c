/*
 * Pairs the publish screen with its presenter. The presenter takes a save request, and the view
 * hears back with success or an error message.
 */
package com.obderix.modulepublish.publish;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.SaveContentRequestDTO;

public interface PublishContract {

    interface View extends IBaseView {

       void saveContentSuccess();
       void saveContentError(String message);

    }

    interface Presenter extends IBasePresenter {

        void saveContent(SaveContentRequestDTO saveContentRequestDTO);
    }
}
