/*
 * Builds form parameters for three login routes and passes each map to LoginService. The routes
 * are mobile plus code, a platform account with profile fields, and mobile plus password. Each map
 * gets v=3.0.0 followed by the fields NetParam.putStatisticsParam adds before build.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.garletra.baselib.log.LogUtil;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public final class LoginApi extends BaseApi {

    private static LoginService getService() {
        return getService(LoginService.class);
    }

    /**
     * codeType is fixed at 6 for this call; only the mobile number and code come from the caller.
     */
    public static Observable<BaseDTO<LoginDTO>> login(String mobile, String code) {
        Map<String, Object> params = NetParam.newInstance()
                .put("mobile", mobile)
                .put("code", code)
                .put("codeType", 6)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().login(params);
    }

    /**
     * platform and sex are sent as the ints given, with no range check in this method.
     */
    public static Observable<BaseDTO<LoginDTO>> platform(int platform, String uid, String nickname, String headUrl, int sex) {
        Map<String, Object> params = NetParam.newInstance()
                .put("platform", platform)
                .put("uid", uid)
                .put("nickname", nickname)
                .put("headUrl", headUrl)
                .put("sex", sex)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        // Logs the full map, including the statistics fields and profile data, before the
        // Observable is returned.
        LogUtil.getInstance().d(params.toString());
        return getService().platform(params);
    }


    /**
     * The password goes into the map exactly as passed in and travels as a form field.
     */
    public static Observable<BaseDTO<LoginDTO>> password(String mobile, String password) {
        Map<String, Object> params = NetParam.newInstance()
                .put("mobile", mobile)
                .put("password", password)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().password(params);
    }

}
