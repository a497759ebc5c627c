/*
 * Pairs a view that shows and hides loading with a model whose login takes a phone number and SMS
 * code. login returns an Observable of a BaseDTO that wraps an AccountDTO.
 */
package com.selbedex.wang.ui.setting.contract;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.mvp.BaseView;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.entities.dto.AccountDTO;

import io.reactivex.Observable;

/**
 * @描述 绑定新手机号码的契约接口
 */
public interface BindNumberContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

    }

    interface Model extends IModel {

        Observable<BaseDTO<AccountDTO>> login(String number, String smsCode);

    }

}
