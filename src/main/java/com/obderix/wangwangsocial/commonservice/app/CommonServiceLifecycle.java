/*
 * Shared-service setup at application start: onCreate starts the ARouter routing framework, the
 * toast and loading-dialog helpers with their WW-specific strategies, the iFlytek speech utility
 * and the skin manager. The base-context and terminate callbacks are empty.
 */
package com.obderix.wangwangsocial.commonservice.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garletra.baselib.app.IAppLifecycle;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.widget.dialog.DialogLoadingHelper;
import com.garletra.baselib.widget.toast.ToastHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWLoadingDialogStrategy;
import com.obderix.wangwangsocial.commonservice.widget.toast.WWToast;
import com.iflytek.cloud.SpeechUtility;

public class CommonServiceLifecycle implements IAppLifecycle {
    @Override
    public void onCreate(@NonNull Application application) {
        LogHelper.i("CommonService 的初始化工作");
        ARouter.init(application);
        // The toast helper is given the application context before its display strategy is
        // replaced, and the application context is used so no Activity is held by the helper.
        ToastHelper.getInstance().init(application.getApplicationContext());
        // WW 定制的弹窗
        ToastHelper.getInstance().setStrategy(new WWToast());
        // WW 定制的 Loading
        DialogLoadingHelper.getInstance().setStrategy(new WWLoadingDialogStrategy());
        // The speech SDK takes its configuration as a key=value parameter string, here holding
        // only the appid.
        SpeechUtility.createUtility(application.getApplicationContext(), "appid=YOUR_IFLYTEK_APP_ID");
        SkinManager.getInstance().init(application.getApplicationContext());
    }

    @Override
    public void attachBaseContext(@NonNull Application base, @NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
