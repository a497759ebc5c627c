/*
 * Callbacks for the group payment screen: progress on and off, server order data for Wx or Apliy
 * payment, the final payment result, and the wallet balance.
 */
package com.selbedex.wang.ui.group.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.ApliyPayEntity;
import com.selbedex.wang.entities.WalletEntity;
import com.selbedex.wang.entities.WxPayEntity;

public interface CreateGroupPaymentContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void payForWx(WxPayEntity entity);

        void payForApliy(ApliyPayEntity entity);

        /**
         * On success orderId is the trade number or the caller's order id; wallet failures pass an
         * empty string.
         */
        void payComplete(boolean success, String orderId);

        void showBalance(WalletEntity entity);
    }

}
