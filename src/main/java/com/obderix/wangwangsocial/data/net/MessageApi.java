/*
 * Declares the message-module HTTP endpoints as a Retrofit interface. They cover dynamic and
 * system message lists, updating and deleting those messages, checking and listing recommended
 * users and groups, hiding recommendations and adding a friend. Retrofit builds the implementation
 * from the annotations, so the interface holds no state and nothing here orders the calls. Each
 * method returns an RxJava Observable, and with Retrofit's RxJava adapter a request is sent on
 * each subscription. @Body methods expect the caller to have already serialised the JSON into an
 * OkHttp RequestBody, while the form and GET methods let Retrofit encode fields and query values.
 * Paged results arrive as BaseDTO around a ListPageDTO typed by a DTO and model pair, such as
 * DynamicMessageDTO with DynamicMessage.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.dto.CheckRecommendTDO;
import com.obderix.wangwangsocial.data.dto.DynamicMessageDTO;
import com.obderix.wangwangsocial.data.dto.RecommendGroupDTO;
import com.obderix.wangwangsocial.data.dto.RecommendUserDTO;
import com.obderix.wangwangsocial.data.dto.SystemMessageDTO;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.model.RecommendGroup;
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.data.model.SystemMessage;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消息模块
 */

public interface MessageApi {


    /**
     * 获取动态消息列表
     *
     * @return
     */
    @POST("dynamicMsg/selectDynamicMsgList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO<ListPageDTO<DynamicMessageDTO, DynamicMessage>>> getDynamicMsgList(@Body RequestBody body);

    /**
     * 获取系统消息
     *
     * @param body
     * @return
     */
    @POST("sysMsg/selectSysMsgList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO<ListPageDTO<SystemMessageDTO, SystemMessage>>> getSystemMsgList(@Body RequestBody body);

    /**
     * 屏蔽推荐
     * @param version
     * @param rec
     * @return
     */
    @FormUrlEncoded
    @POST("app/userMask/shieldRecommend")
    Observable<BaseDTO> noRecommend(@Field("v")String version,@Field("type")int rec ,@Field("recommendType")int recommendType);

    /**
     * 将动态消息设为已读
     *
     * @param requestBody
     * @return
     */
    @POST("dynamicMsg/updateDynamicMsgState")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO> readDymMessage(@Body RequestBody requestBody);


    /**
     * 删除动态消息
     *
     * @param requestBody
     * @return
     */
    @POST("dynamicMsg/deleteDynamicMsg")
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    Observable<BaseDTO> deleteDynamicMsg(@Body RequestBody requestBody);


    /**
     * 删除系统消息
     *
     * @param requestBody
     * @return
     */
    @POST("sysMsg/deleteSysMsg")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO> deleteSysMessage(@Body RequestBody requestBody);


    /**
     * 删除动态消息
     *
     * @param requestBody
     * @return
     */
    @POST("dynamicMsg/deleteSysMsg")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO> deleteDymMessage(@Body RequestBody requestBody);


    /**
     * 检查是否显示推荐
     *
     * @return
     */
    @GET("app/userMask/isRecommend")
    Observable<BaseDTO<CheckRecommendTDO>> checkRecommend(@Query("v") String version);

    /**
     * 推荐关注的用户
     *
     * @param version
     * @param pageSize
     * @param pageNum
     * @param orderField
     * @return
     */
    @GET("app/recommend/queryRecommendFriends")
    Observable<BaseDTO<ListPageDTO<RecommendUserDTO, RecommendUser>>> getRecommendUsers(@Query("v") String version,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("pageNum") int pageNum,
                                                                                        @Query("orderByField") String orderField);

    /**
     * 推荐关注的群组
     *
     * @param version
     * @param isIOS
     * @param pageSize
     * @param pageNum
     * @param orderField
     * @return
     */
    @GET("app/recommend/queryRecommendFans")
    Observable<BaseDTO<ListPageDTO<RecommendGroupDTO, RecommendGroup>>> getRecommendGroups(@Query("v") String version,
                                                                                           @Query("isIOS") int isIOS,
                                                                                           @Query("pageSize") int pageSize,
                                                                                           @Query("pageNum") int pageNum,
                                                                                           @Query("orderByField") String orderField);

    /**
     * Posts the caller-built body to userFriend/insertFriend with JSON Content-Type and Accept
     * headers. Retrofit applies the declared Content-Type header in place of whatever media type
     * the RequestBody was created with. The return type is the raw BaseDTO with no type argument,
     * so any data in the response reaches the caller untyped. addFriendMessageSend in PersonalApi
     * posts to a different path, userFriend/sendUserFrined, so the two are separate calls.
     */
    @POST("userFriend/insertFriend")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO> addFriend(@Body RequestBody requestBody);
}
