/*
 * View callbacks for a wallet screen: show a WalletEntity and toggle a loading state.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.WalletEntity;

public interface WalletContract {
    interface View extends BaseView{
        void showData(WalletEntity wallet);
        void showLoading();
        void hideLoading();
    }
}
