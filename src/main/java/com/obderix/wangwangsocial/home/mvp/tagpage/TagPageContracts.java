/*
 * Pairs the tag page view with its presenter. The presenter is given the tag id, plus the current
 * follow state for updates, and the view gets the resulting state back from either call.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

public interface TagPageContracts {

  interface View extends IBaseView {
    void onUpdateTagSuccess(boolean isTaged);

    void onSearchTagFollowState(boolean isTaged);
  }

  interface Presenter extends IBasePresenter {
    /**
     * Implementations treat isTaged as the current state and request the opposite one.
     */
    void addTag(boolean isTaged, int tagId);

    void searchTagFellowState(int tagId);
  }
}
