/*
 * payForApliy runs the blocking Alipay call on a new thread and posts the outcome to the main
 * looper, where it becomes one of the three listener calls. payForWx works on the caller's thread:
 * it parses the order JSON, registers the app id and sends the request, returning before the
 * payment ends.
 */
package com.obderix.wangwangsocial.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order made by the v1.5 server: with Alipay (the signed order string) or WeChat (the order's
 * parameters as JSON); WeChat's answer comes back as a WxPayEvent.
 */
public class PayUtil {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void payForApliy(final Activity activity, final String orderInfo, final AlipayListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                try {
                    // payV2 blocks until the payment screen finishes, hence the worker thread; a
                    // thrown runtime error counts the same as no result.
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (RuntimeException e) {
                    status = null;
                }
                // A final copy lets the posted runnable read the status.
                final String resultStatus = status;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // "9000" goes to paySuccess, "8000" or "6004" to paying, and anything
                        // else, null included, to payFail.
                        if ("9000".equals(resultStatus)) {
                            listener.paySuccess();
                        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
                            listener.paying();
                        } else {
                            listener.payFail();
                        }
                    }
                });
            }
        }).start();
    }

    public static void payForWx(PayInfo payInfo) {
        // The JSON must hold partnerid, prepayid, package, noncestr, timestamp and sign as
        // strings; a missing key or bad JSON throws here, uncaught.
        JsonObject o = new JsonParser().parse(payInfo.getPayInfo()).getAsJsonObject();
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getInstance().getContext(), WX_APP_ID, false);
        // The app id is registered before the request is sent, and the same id goes into the
        // request.
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = o.get("partnerid").getAsString();
        req.prepayId = o.get("prepayid").getAsString();
        req.packageValue = o.get("package").getAsString();
        req.nonceStr = o.get("noncestr").getAsString();
        req.timeStamp = o.get("timestamp").getAsString();
        req.sign = o.get("sign").getAsString();
        api.sendReq(req);
    }

    public interface AlipayListener {
        void paySuccess();

        void paying();

        void payFail();
    }
}
