/*
 * Pairs the tag-editing presenter with its view: the activity calls getAllLable, refresh and
 * commitLable, and the presenter reports back through the View methods, after which the view reads
 * getSelectedTags and getUnSelectedTags.
 */
package com.obderix.wangwangprofile.lable;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;

import java.util.List;

public interface LableContract {
    interface Presenter extends IBasePresenter {

        void getAllLable();

        void commitLable(Iterable<TagInfoDTO> selectedTags);

        List<TagInfoDTO> getSelectedTags();

        List<TagInfoDTO> getUnSelectedTags();

        void refresh(int tagId,boolean isChecked);
    }

    interface View extends IBaseView {

        void getLableError(String msg);

        void commitLableSuccess();

        void commitLableError(String msg);

        void refreshSelectedLable();

        void refreshUnSelectedLable();
    }

}
