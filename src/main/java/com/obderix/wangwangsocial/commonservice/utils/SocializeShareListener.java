/*
 * Reacts to share callbacks for one item. It shows a loading state when sharing starts. On success
 * it records the share on the server through ShareApi.save with the item id and type, then toasts
 * and posts a ShareEventMessage carrying the new share total. Errors toast a message and cancel
 * hides the loading state. Each callback does nothing when the view is null.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.commonservice.eventbus.ShareEventMessage;
import com.obderix.wangwangsocial.modelservice.api.ShareApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.ShareDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;

import org.greenrobot.eventbus.EventBus;

public class SocializeShareListener implements SocializeUtil.ShareListener {

    private IBaseView mBaseView;
    /**
     * May be null; the server call then still runs, but no event is posted.
     */
    private Integer id;
    private String type;

    public SocializeShareListener(IBaseView iBaseView, Integer id, String type) {
        this.mBaseView = iBaseView;
        this.id = id;
        this.type = type;
    }

    @Override
    public void onStart(int shareMedia) {
        if (mBaseView != null) {
            mBaseView.showLoading("加载中...");
        }
    }

    @Override
    public void onResult(int shareMedia) {
        if (mBaseView == null) {
            return;
        }
        // The disposable callback shows the loading text when the request subscribes, and the
        // no-argument callback hides it.
        ApiHelper.execute(mBaseView,
                ShareApi.save(id, type)
                , new ErrorHandleObserver<ShareDTO>() {
                    @Override
                    public void onNext(ShareDTO shareDTO) {
                        if (mBaseView != null) {
                            mBaseView.toastShort("分享成功");
                        }
                        // The event carries the item id and the server's share total, so
                        // subscribers can update their count.
                        if (id != null) {
                            EventBus.getDefault()
                                    .post(new ShareEventMessage().setViewId(id).setShareNum(shareDTO.getShareTotal()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A server failure is logged, and the user sees the text that
                        // ExceptionHandle maps from it.
                        LogHelper.e(e.getMessage());
                        if (mBaseView != null) {
                            mBaseView.toastShort(ExceptionHandle.getMessage(e));
                        }
                    }
                }
                , disposable -> {
                    if (mBaseView != null) {
                        mBaseView.showLoading("加载中...");
                    }
                }
                , () -> {
                    if (mBaseView != null) {
                        mBaseView.hideLoading();
                    }
                });
    }

    @Override
    public void onError(int shareMedia, Throwable t) {
        if (mBaseView == null) {
            return;
        }
        // The throwable's own message is shown as is, unlike the server error path, which maps it
        // through ExceptionHandle.
        mBaseView.toastShort(t.getMessage());
        mBaseView.hideLoading();
    }

    @Override
    public void onCancel(int shareMedia) {
        if (mBaseView == null) {
            return;
        }
        // Only the loading state is cleared; a cancelled share sends nothing to the server.
        mBaseView.hideLoading();
    }

}
