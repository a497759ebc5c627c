/*
 * Declares the sign-in and registration HTTP endpoints as a Retrofit service interface, each
 * returning an RxJava Observable that sends its request on subscription. Most calls post
 * form-encoded fields. register and getSysTags take a prebuilt RequestBody instead, and
 * getAdvertisement expects a plain String payload inside BaseDTO. loginPass and loginByOther post
 * to the same login path, the second adding v=1.5 and sending platform and uid in place of mobile
 * and password. readInvitationCode and saveInvitationCode post the same field to the same URL and
 * differ only in the reply type they declare. getAdvertisement's leading slash makes Retrofit
 * resolve it from the host root.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.dto.InvitationCodeDTO;
import com.obderix.wangwangsocial.data.dto.IsExistDTO;
import com.obderix.wangwangsocial.data.dto.LoginDTO;
import com.obderix.wangwangsocial.data.dto.TagDTO;
import com.obderix.wangwangsocial.data.model.TagModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录相关接口
 */

public interface LoginApi {

    /**
     * 是否包含指定手机号
     *
     * @param phone
     * @return
     */
    @GET("user/checkMobileExist")
    Observable<BaseDTO<IsExistDTO>> checkPhoneIsExist(@Query("mobile") String phone);


    /**
     * 图片验证码是否有效
     *
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("verifyGifCode")
    Observable<BaseDTO> checkGifCode(@Field("mobile") String mobile, @Field("type") String type, @Field("gifCode") String code);

    /**
     * Takes the same mobile and type pair that getGifCode and checkGifCode send, but without a
     * gifCode field.
     */
    @FormUrlEncoded
    @POST("sendVerifyCode")
    Observable<BaseDTO> getPhoneCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 登陆接口
     *
     * @param userMobile
     * @param userPsw
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseDTO<LoginDTO>> loginPass(@Field("mobile") String userMobile, @Field("password") String userPsw);

    /**
     * 第三方登陆
     *
     * @param platform
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("login?v=1.5")
    Observable<BaseDTO<LoginDTO>> loginByOther(@Field("platform") int platform, @Field("uid") String uid);

    /**
     * 注册
     *
     * @param map
     * @return
     */
    @POST("user/register")
    Observable<BaseDTO> register(@Body RequestBody map);

    /**
     * Posts to the same user/register path as register, but with v=1.5 and form fields instead of
     * a JSON body. sex and platform go as ints, the other seven values as strings, each under the
     * key named in its annotation.
     */
    @FormUrlEncoded
    @POST("user/register?v=1.5")
    Observable<BaseDTO> registerByOther(
            @Field("birthday") String birthday,
            @Field("code") String code,
            @Field("headUrl") String headUrl,
            @Field("mobile") String mobile,
            @Field("nickname") String nickname,
            @Field("password") String password,
            @Field("sex") int sex,
            @Field("platform") int platform,
            @Field("uid") String uid
    );

    /**
     * The parameter named userPsw is sent under the form key password, alongside mobile and code.
     */
    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<BaseDTO> changePassword(@Field("mobile") String userMobile, @Field("password") String userPsw, @Field("code") String code);

    @POST("app/sysTag/list")
    Observable<BaseDTO<ListPageDTO<TagDTO, TagModel>>> getSysTags(@Body RequestBody map);

    /**
     * 添加用户标签
     *
     * @param tagIds
     * @return
     */
    @FormUrlEncoded
    @POST("app/userTag/add")
    Observable<BaseDTO> addUserTag(@Field("tagNames") String tagIds);


    /**
     * 获取图片验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("getGifCode")
    Observable<BaseDTO> getGifCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 上传当前位置 及地域
     *
     * @param latitude
     * @param longitude
     * @return
     */
    @FormUrlEncoded
    @POST("app/userActiveInfo/save")
    Observable<BaseDTO> uploadLocation(@Field("latitude") String latitude, @Field("longitude") String longitude);


    /**
     * 查看邀请码
     *
     * @param invitationCode
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/show_set_invitecode?v=1.5")
    Observable<BaseDTO<InvitationCodeDTO>> readInvitationCode(@Field("invitationCode") String invitationCode);

    /**
     * 保存邀请码
     * @param invitationCode
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/show_set_invitecode?v=1.5")
    Observable<BaseDTO> saveInvitationCode(@Field("invitationCode") String invitationCode);

    /**
     * 获取广告位信息
     * @return
     */
    @GET("/app/setting/queryActiveUrl?v=1.5")
    Observable<BaseDTO<String>> getAdvertisement();
}
