/*
 * Static wrappers for shared endpoints: fetching a QiNiu upload token, and sending and checking
 * SMS codes. The SMS calls build a NetParam map of mobile, type and v=3.0.0, and the check also
 * adds the code. The int constants declared below are the values used for type.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public final class CommonApi extends BaseApi {


    private static CommonService getService() {
        return getService(CommonService.class);
    }


    /**
     * 获取七牛上传token
     */
    public static Observable<BaseDTO<QiNiuDTO>> getQiNiuToken() {
        // Sends no parameters and no version entry, unlike the SMS calls.
        return getService().getQiNiuToken();
    }

    /**
     * 获取短信验证码
     * @param mobile 手机号
     * @param type 类型 @see {@link IdentifyCodeType}
     */
    public static Observable<BaseDTO> sendSmsCode(String mobile, int type) {
        Map<String, Object> params = NetParam.newInstance()
                .put("mobile", mobile)
                .put("type", type)
                .put("v", "3.0.0")
                .build();
        // For example, a registration code for a number sends mobile, type=1 and v=3.0.0 as query
        // parameters.
        return getService().sendSmsCode(params);
    }

    /**
     * 检查短信验证码
     * @param mobile 手机号
     * @param code 短信验证码
     */
    public static Observable<BaseDTO> checkSmsCode(String mobile, int type, String code) {
        Map<String, Object> params = NetParam.newInstance()
                .put("mobile", mobile)
                .put("type", type)
                .put("code", code)
                .put("v", "3.0.0")
                .build();
        // The mobile and type are sent again alongside the code, so the request carries the same
        // pair that sendSmsCode used.
        return getService().checkSmsCode(params);
    }

    /**
     * The codes 1 through 7 passed as type to sendSmsCode and checkSmsCode, in the order given by
     * the Chinese list below.
     */
    public static final int TYPE_IDENTIFY_CODE_REGISTER = 1;
    public static final int TYPE_IDENTIFY_CODE_RETRIVE_PASSWORD = 2;
    public static final int TYPE_IDENTIFY_CODE_WITHDRAW_CASH = 3;
    public static final int TYPE_IDENTIFY_CODE_THIRD_PART_BIND = 4;
    public static final int TYPE_IDENTIFY_CODE_REPLACE_PHONE_OLD = 5;
    public static final int TYPE_IDENTIFY_CODE_SMS_LOGIN = 6;
    public static final int TYPE_IDENTIFY_CODE_REPLACE_PHONE_NEW = 7;
    /**
     * 验证码类型
     * 0 1注册验证码，2找回密码，3提现验证码 4第三方绑定手机号  5替换手机号(验证旧手机号) 6短信验证码登录 7替换手机号(给新手机号发送验证码)
     */
    @IntDef({TYPE_IDENTIFY_CODE_REGISTER, TYPE_IDENTIFY_CODE_RETRIVE_PASSWORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IdentifyCodeType{}

    /**
     * A public constant holding the QiNiu CDN address prefix.
     */
    public static final String QINIU_PREFIX = "http://cdn.example/";

}
