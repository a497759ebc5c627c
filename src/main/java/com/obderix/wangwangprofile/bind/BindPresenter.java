/*
 * Runs the account-binding requests for BindContract.View and reports each result back to it.
 * Every request goes through ApiHelper with an ErrorHandleObserver, a subscribe hook that shows
 * loading and a completion hook that hides it. A successful bind or unbind calls getBindList
 * again, so the view's flags are reloaded from the server after each change.
 */
package com.obderix.wangwangprofile.bind;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListItemDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.List;

public class BindPresenter extends BaseMVPPresenter<BindContract.View> implements BindContract.Presenter {


    public BindPresenter(@NonNull BindContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String phone, int type) {
        // The response content is ignored; any onNext is taken to mean the code was sent.
        ApiHelper.executeForData(mView, CommonApi.sendSmsCode(phone, type), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object object) {
                mView.getCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the observer's own error handling still happens
                // before the view gets ExceptionHandle's message.
                super.onError(e);
                if (mView != null) {
                    mView.getCodeError(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void bindPhone(String phone) {

    }

    @Override
    public void getBindList() {
        ApiHelper.execute(mView, UserInfoApi.getBindList(), new ErrorHandleObserver<BindListDTO>() {
            @Override
            public void onNext(BindListDTO dto) {
                // The flags start false, so a platform missing from the list, or present with an
                // empty bindData1, reads as unbound.
                boolean qq = false;
                boolean wb = false;
                boolean wx = false;
                List<BindListItemDTO> list = dto.getList();
                if (list != null) {
                    for (BindListItemDTO itemDTO : list) {
                        if (!TextUtils.isEmpty(itemDTO.getBindData1())) {
                            // Bind type 2 sets wx, 4 sets wb and 3 sets qq, and any other type is
                            // skipped. For example, items of type 2 with data and type 3 with
                            // empty data yield qq=false, wb=false, wx=true.
                            if (itemDTO.getBindType() == 2) {
                                wx = true;
                            } else if (itemDTO.getBindType() == 4) {
                                wb = true;
                            } else if (itemDTO.getBindType() == 3) {
                                qq = true;
                            }
                        }
                    }
                }
                if (mView != null) {
                    mView.refreshBindStatus(qq, wb, wx);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    // When loading fails, every platform is shown as unbound instead of keeping
                    // the previous state.
                    mView.refreshBindStatus(false, false, false);
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void bindPlatform(Integer type, String openId) {
        ApiHelper.executeForData(mView, UserInfoApi.bindPlatform(type, openId), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object object) {
                if (mView != null) {
                    mView.bindSuccess();
                }
                // Reloading makes the flags, and so the next click's choice between unbind and
                // login, follow the server.
                getBindList();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.bindError(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void unBindPlatform(Integer type) {
        ApiHelper.executeForData(mView, UserInfoApi.unBindPlatform(type), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object object) {
                if (mView != null) {
                    mView.unBindSuccess();
                    // After unbinding, the list is reloaded so the row goes back to offering a
                    // login.
                    getBindList();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.unBindErrors(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }
}
