/*
 * View callbacks for editing a remark: progress toggles and a completion call that carries the
 * final avatar and remark name.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;

public interface ChangeRemarkContract {
    interface View extends BaseView{
        void showProgress();
        void hideProgress();
        void remarkComplete(String headImg,String remarkName);
    }
}
