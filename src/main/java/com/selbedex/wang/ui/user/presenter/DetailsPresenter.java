/*
 * Fetches one page of a user's trade records and tells the view where that page sits.
 * getTradeDetails maps the trade type to a model call and runs it with ApiExecutor.execute. On
 * success it passes the page's list, plus flags for first page and has next page, to showDetails.
 * On failure it passes the error code and the first-page flag to onError.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.ListPageEntity;
import com.selbedex.wang.entities.TradeDetailEntity;
import com.selbedex.wang.entities.dto.ListPageDTO;
import com.selbedex.wang.entities.dto.TradeDetailDTO;
import com.selbedex.wang.ui.user.DetailsFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class DetailsPresenter extends BasePresenter<UserModel, DetailsFragment> {
    /**
     * These are the trade type codes getTradeDetails accepts, and any other value is handled like
     * TRADE_TYPE_ALL.
     */
    public static final int TRADE_TYPE_INCOME = 0;
    public static final int TRADE_TYPE_EXPAND = 1;
    public static final int TRADE_TYPE_ALL = 2;
    /**
     * The same page size of 20 is sent with every request, whatever the trade type.
     */
    private final int PAGE_SIZE = 20;

    @Inject
    public DetailsPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getTradeDetails(long userId, int tradeType, int pageNum) {
        Observable<BaseDTO<ListPageDTO<TradeDetailDTO, TradeDetailEntity>>> observable = null;
        // TRADE_TYPE_INCOME asks the filter call for kind 1 and TRADE_TYPE_EXPAND asks for kind 0,
        // so the constants and the filter values run in opposite order.
        if (tradeType == TRADE_TYPE_INCOME) {
            observable = model.getTradeDetailFilter(userId, 1, pageNum, PAGE_SIZE);
        } else if (tradeType == TRADE_TYPE_EXPAND) {
            observable = model.getTradeDetailFilter(userId, 0, pageNum, PAGE_SIZE);
        } else {
            observable = model.getTradeDetailAll(userId, pageNum, PAGE_SIZE);
        }
        ApiExecutor.execute(observable,
                new BaseApiObserver<ListPageEntity<TradeDetailEntity>>(application, disposable) {
                    @Override
                    public void onNext(ListPageEntity<TradeDetailEntity> tradeDetailEntityListPageEntity) {
                        // Pages are numbered from 1. With pageNum 2 and a maxPage of 5,
                        // hasNextPage is true, and at pageNum 5 it becomes false.
                        view.showDetails(tradeDetailEntityListPageEntity.getList(), pageNum == 1, pageNum < tradeDetailEntityListPageEntity.getMaxPage());
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.onError(errorCode, pageNum == 1);
                    }
                });
    }
}
