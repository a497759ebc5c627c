/*
 * View callbacks for a paged trade list, with success and failure reported separately.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.TradeDetailEntity;

import java.util.List;

public interface DetailsContract {
    interface View extends BaseView {
        /**
         * The two flags place this page in the paged result: whether it is the first page and
         * whether another one follows it.
         */
        void showDetails(List<TradeDetailEntity> details, boolean isFirstPage, boolean hasNextPage);
        void onError(int errorCode, boolean isFirstPage);
    }
}
