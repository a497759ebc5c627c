/*
 * Builds the parameter maps for the launch billboard requests and passes them to the Retrofit
 * service obtained from BaseApi. The fetch sends platform and v, and the click report sends the
 * billboard id and v. Nothing goes out until the returned Observable is subscribed.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BillboardDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 启动页广告：获取与点击统计
 */
public final class AppStratBillboardApi extends BaseApi {

    private static AppStratBillboardService getService() {
        return getService(AppStratBillboardService.class);
    }

    public static Observable<BaseDTO<BillboardDTO>> getBillboard() {
        Map<String, Object> params = NetParam.newInstance()
                .put("platform", "android")
                .put("v", "3.0.0").build();
        return getService().getBillboard(params);
    }

    public static Observable<BaseDTO> clickBillboard(int billboardId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("billboardId", billboardId)
                .put("v", "3.0.0").build();
        return getService().clickBillboard(params);
    }
}
