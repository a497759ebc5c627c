/*
 * Lists diamond recharge packages and creates a purchase order for the package the user picks. The
 * resulting PayInfo goes to RechargeView.gotoPay so that the view can start payment. Each method
 * builds its own PersonalRepository instead of sharing a field.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.DiamondCombo;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.RechargeView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public RechargePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * A failed package load is silent, and showCombos is then never called.
     */
    public void getCombos(){
        final PersonalRepository repository = new PersonalRepository();
        ApiExecutor.executeList(repository.getDiamondCombos(), new ProgressObserver<List<DiamondCombo>>(context,disposables) {
            @Override
            public void onNext(List<DiamondCombo> diamondCombos) {
                    getView().showCombos(diamondCombos);
            }
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * combo must be non-null because its price and id are read before the request is built. The
     * order uses the combo's price and id, the fixed product type "diamond", and the caller's
     * payment way. Any failure shows the same fixed purchase-failed toast, whatever the server
     * reported.
     */
    public void recharge(DiamondCombo combo, String way){
        final PersonalRepository personalRepository = new PersonalRepository();
        ApiExecutor.execute(personalRepository.createDiamondOrder(combo.getPrice(), "diamond", combo.getComboId(), way),new ProgressObserver<PayInfo>(context, disposables) {
            @Override
            public void onNext(PayInfo payInfo) {
                getView().gotoPay(payInfo);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort("购买钻石失败");
            }
        });
    }
}
