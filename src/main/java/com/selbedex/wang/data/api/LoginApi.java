/*
 * Declares account endpoints for a Retrofit proxy: verification codes, registration, login,
 * registration labels and password reset, each a form-encoded POST returned as an Observable that
 * runs on subscription. Map-based methods let the caller choose the field names. The two login
 * overloads hit different paths and return different DTOs, and Java picks between them by argument
 * count.
 */
package com.selbedex.wang.data.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.wang.entities.dto.AccountDTO;
import com.selbedex.wang.entities.dto.LoginDTO;
import com.selbedex.wang.entities.dto.RegisterLabelDTO;
import com.selbedex.wang.entities.dto.UserDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginApi {

    @FormUrlEncoded
    @POST("user/sendUpdatePwdCode")
    Observable<BaseDTO<UserDTO>> getVerifyCodeForModifyPwd(@Field("mobile")String mobile);

    @FormUrlEncoded
    @POST("user/sendRegisterCode")
    Observable<BaseDTO<UserDTO>> getVerifyCode(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseDTO<UserDTO>> register(@FieldMap Map<String, String> params);

    /**
     * The phone number goes into the URL path, where Retrofit URL-encodes it, while pwd and dev go
     * in the form body.
     */
    @FormUrlEncoded
    @POST("user/login/{phone}")
    Observable<BaseDTO<LoginDTO>> login(@Path("phone")String phone,@Field("pwd") String pwd,@Field("dev") String dev);

    @FormUrlEncoded
    @POST("user/findUserOneLable")
    Observable<BaseDTO<RegisterLabelDTO>> getRegisterLabels(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/forgetPassword")
    Observable<BaseDTO<UserDTO>> forgetPwd(@Field("mobile") String mobile,@Field("pwd") String pwd,@Field("code") String code);


    /**
     * Two String arguments select this overload, which posts phone and password to
     * Merchant/register and yields an AccountDTO instead of a LoginDTO.
     */
    @FormUrlEncoded
    @POST("Merchant/register")
    Observable<BaseDTO<AccountDTO>> login(@Field("phone") String phone, @Field("password") String pwd);
}
