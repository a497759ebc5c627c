/*
 * Declares the personal-centre HTTP endpoints as a stateless Retrofit interface. They cover
 * friends and the blacklist, remarks, reports and suggestions, income, wallet, withdrawal and
 * diamond orders, privacy settings, group and profile lookups, home-page recommendations and
 * version information. Each method returns an RxJava Observable whose request is sent on
 * subscription, and nothing here orders the calls. Three request shapes are used: a caller-built
 * OkHttp RequestBody posted as JSON, @FormUrlEncoded fields that Retrofit turns into text with
 * toString (a price of 6f goes out as price=6.0, a boolean as true or false), and GET query
 * parameters. Responses come as BaseDTO around a single item or a ListPageDTO page, or as
 * BaseListDTO for plain lists.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.dto.BlackFriendDTO;
import com.obderix.wangwangsocial.data.dto.CommonGroupUserInfoDTO;
import com.obderix.wangwangsocial.data.dto.DiamondComboDTO;
import com.obderix.wangwangsocial.data.dto.DynamicMessageDTO;
import com.obderix.wangwangsocial.data.dto.GroupDTO;
import com.obderix.wangwangsocial.data.dto.GroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.InComeItemDetailDTO;
import com.obderix.wangwangsocial.data.dto.InOutDetailDTO;
import com.obderix.wangwangsocial.data.dto.LoginUserDTO;
import com.obderix.wangwangsocial.data.dto.OfficialImgDTO;
import com.obderix.wangwangsocial.data.dto.PayInfoDTO;
import com.obderix.wangwangsocial.data.dto.PrivacySettingDTO;
import com.obderix.wangwangsocial.data.dto.RemarkInfoDTO;
import com.obderix.wangwangsocial.data.dto.TopicDTO;
import com.obderix.wangwangsocial.data.dto.UserFriendDTO;
import com.obderix.wangwangsocial.data.dto.UserTotalContentDTO;
import com.obderix.wangwangsocial.data.dto.VersionInformationDTO;
import com.obderix.wangwangsocial.data.dto.WalletDTO;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.model.UserFriend;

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
 * Paging travels in different ways depending on the endpoint. The ListPageDTO methods carry it
 * inside the JSON body, getInOutList and getOfficialImg pass current and size, and the BaseListDTO
 * group and privacy lists take no paging values at all. Some calls share one path but differ in
 * parameters. Both createDiamondOrder overloads and createOrder post to app/order/createOrder.
 * Java picks a createDiamondOrder overload from the static type of objectId, int or String, while
 * createOrder sends only the first six fields, without versionCode, channelCode and v.
 * getPrivacySetting with no arguments hits app/privacySetting/list, while the Integer version hits
 * app/privacySetting/info and leaves type out of the URL when it is null.
 */
public interface PersonalApi {

    /**
     * 获取他人的好友列表
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("app/userCenter/friendList")
    Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getOtherFriendsList(@Body RequestBody body);


    /**
     * 获取首页推荐用户
     * @return
     */
    @POST("userInfo/selectUserAvatarList141")

    @Headers("Content-Type:Application/json; Charset=UTF-8")
    Observable<BaseDTO<ListPageDTO<LoginUserDTO, LoginUserBean>>> getHomeUserRecommend(@Body RequestBody body);

    /**
     * 获取首页推荐群组
     * @return
     */
    @POST("groupTag/selectGroupTagList141")
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    Observable<BaseDTO<ListPageDTO<GroupInfoDTO, GroupInfo>>> getHomeGroupRecommend(@Body RequestBody body);

    /**
     * 提交建议
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("app/userIdea/insert")
    Observable<BaseDTO> suggestionSend(@Body RequestBody body);

    /**
     * 获取好友
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userFriend/queryUserSMSList")
    Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getFriends(@Body RequestBody body);

    /**
     * 举报
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userReport/insert")
    Observable<BaseDTO> myComplain(@Body RequestBody body);

    /**
     * 获取黑名单
     *
     * @param body
     * @return
     */

    @Headers("Content-Type:Application/json; Charset=UTF-8")

    @POST("userBlackList/selectUserBlackList")
    Observable<BaseDTO<ListPageDTO<BlackFriendDTO, BlackFriendModel>>> getBlackList(@Body RequestBody body);


    /**
     * 删除好友
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userFriend/deleteUserFriend")
    Observable<BaseDTO> deleteFriend(@Body RequestBody body);

    /**
     * 删除黑名单，不成为好友
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userBlackList/remove")
    Observable<BaseDTO> blackDeleteNo(@Body RequestBody body);

    /**
     * 删除黑名单，成为好友
     *
     * @param body
     * @return
     */

    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userBlackList/delete")
    Observable<BaseDTO> blackDelete(@Body RequestBody body);

    /**
     * 拉黑好友，移到黑名单
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userBlackList/insert")
    Observable<BaseDTO> moveToBlack(@Body RequestBody body);


    /**
     * 获取对用户的备注信息
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("remark/selectRemarkByUserId")
    Observable<BaseDTO<RemarkInfoDTO>> getRemarkInfo(@Body RequestBody body);

    /**
     * Writes a remark about another user by posting the caller-built JSON to
     * remark/updateRemarByUserId. It is the write side of getRemarkInfo, which reads from
     * remark/selectRemarkByUserId. No parameter carries a user id, so any id the server needs must
     * be inside the body. The response is the raw BaseDTO, so any data it holds is untyped.
     * remarkFriend is a separate call on a userFriend path.
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("remark/updateRemarByUserId")
    Observable<BaseDTO> remarkOtherUser(@Body RequestBody requestBody);


    /**
     * 备注好友,或自己的发布的看其动态等
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userFriend/updateFriendInfoByfriendId")
    Observable<BaseDTO> remarkFriend(@Body RequestBody body);

    /**
     * 个人中心的获取关系
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("userFriend/queryFriendSate")
    Observable<BaseDTO> getRelationWithOther(@Body RequestBody body);

    /**
     * 个人收益列表查询接口
     *
     * @param current
     * @param size
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("app/capitalPersonal/incomeList")
    Observable<BaseListDTO<InOutDetailDTO>> getInOutList(@Field("current") int current, @Field("size") int size, @Field("v") String version);

    /**
     * 个人收益详情查询接口
     *
     * @param incomeId
     * @param v
     * @return
     */
    @FormUrlEncoded
    @POST("app/capitalPersonal/incomeInfo")
    Observable<BaseDTO<InComeItemDetailDTO>> getInOutItemDetail(@Field("incomeId") int incomeId, @Field("v") String v);

    /**
     * 获取钱包余额
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/userWallet/accountBalance")
    Observable<BaseDTO<WalletDTO>> getWallet(@Field("v") String version);

    /**
     * 提交提现申请
     *
     * @param money
     * @param aliPay
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("app/withdraw/apply")
    Observable<BaseDTO> sendWithDrawInformation(@Field("money") String money,
                                                @Field("alipayLogonid") String aliPay, @Field("v") String version);


    /**
     * 点击按钮发起订单请求,获取小额钻石包的订单
     *
     * @param packageMoney
     * @param v
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/createOrder")
    Observable<BaseDTO<PayInfoDTO>> createDiamondOrder(@Field("price") float packageMoney,
                                                       @Field("objectType") String objectType,
                                                       @Field("objectId") int objectId,
                                                       @Field("payChannels") String payChannels,
                                                       @Field("nonceStr") String nonceStr,
                                                       @Field("signature") String signature,
                                                       @Field("versionCode") int versionCode,
                                                       @Field("channelCode") int channelCode,
                                                       @Field("v") String v);

    /**
     * 点击按钮发起订单请求,获取小额钻石包的订单(objectId 为字符串)
     *
     * @param packageMoney
     * @param v
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/createOrder")
    Observable<BaseDTO<PayInfoDTO>> createDiamondOrder(@Field("price") float packageMoney,
                                                       @Field("objectType") String objectType,
                                                       @Field("objectId") String objectId,
                                                       @Field("payChannels") String payChannels,
                                                       @Field("nonceStr") String nonceStr,
                                                       @Field("signature") String signature,
                                                       @Field("versionCode") int versionCode,
                                                       @Field("channelCode") int channelCode,
                                                       @Field("v") String v);


    /**
     * 获取大额钻石包的订单
     *
     * @param packageMoney
     * @param objectType
     * @param objectId
     * @param payChannels
     * @param noncerStr
     * @param signature
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/createOrder")
    Observable<BaseDTO<PayInfoDTO>> createOrder(@Field("price") float packageMoney,
                                                @Field("objectType") String objectType,
                                                @Field("objectId") int objectId,
                                                @Field("payChannels") String payChannels,
                                                @Field("nonceStr") String noncerStr,
                                                @Field("signature") String signature);


    /**
     * 获取钻石包列表及价格
     *
     * @return
     */
    @GET("app/diamondPackage/queryDiamondList")
    Observable<BaseListDTO<DiamondComboDTO>> getDiamondCombos(@Query("v") String version, @Query("type") String type);

    /**
     * 获取所有群
     *
     * @return
     */
    @GET("app/groupMember/joinGroupAndTalk")
    Observable<BaseListDTO<GroupDTO>> getAllGroup();

    /**
     * Fetches groups in common with another user. friendId goes into the query string, so friendId
     * 42 requests app/groupMember/commonGroup?friendId=42, and because it is an int it is always
     * sent. The result has the same GroupDTO list type as getAllGroup. getCommonGroup further down
     * takes the same friendId but calls memberInfoInCommonGroup and returns CommonGroupUserInfoDTO
     * items instead.
     */
    @GET("app/groupMember/commonGroup")
    Observable<BaseListDTO<GroupDTO>> getJointlyGroup(@Query("friendId") int friendId);

    /**
     * 自己的动态消息
     *
     * @param requestBody
     * @return
     */
    @POST("dynamicMsg/selectDynamicMsg")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO<ListPageDTO<DynamicMessageDTO, DynamicMessage>>> getMyDynamicMsgList(@Body RequestBody requestBody);

    /**
     * 修改用户信息
     *
     * @param body
     * @return
     */
    @POST("userInfo/updateUserInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseDTO> changeUserInformation(@Body RequestBody body);

    /**
     * 获取版本信息
     *
     * @return
     */
    @POST("update/message/android")
    Observable<BaseListDTO<VersionInformationDTO>> getVersionInformation();

    /**
     * Posts the caller-built JSON to userFriend/selectUserFriendList. It reads the same BaseDTO of
     * ListPageDTO<UserFriendDTO, UserFriend> as getFriends and getOtherFriendsList, so the same
     * result-handling code fits all three. Only the path differs between them, and any paging or
     * filter values must travel in the body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("userFriend/selectUserFriendList")
    Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getUserFriendsList(@Body RequestBody body);

    /**
     * 获取用户统计数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("userStatistics/selectUserStatistics")
    Observable<BaseDTO<UserTotalContentDTO>> getUserTotalContent(@Body RequestBody body);

    /**
     * 获取官方背景图片信息
     *
     * @param currentPage 当前页码
     * @param size        每页数据量
     * @return 数据内容
     */
    @GET("sysPictureLibrary/findByType")
    Observable<BaseDTO<ListPageDTO<OfficialImgDTO, OfficialImgModel>>> getOfficialImg(@Query("current") int currentPage, @Query("size") int size, @Query("type") int type);

    /**
     * 发送好友申请消息
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("userFriend/sendUserFrined")
    Observable<BaseDTO> addFriendMessageSend(@Body RequestBody body);

    /**
     * One user's profile by id.
     */
    @GET("app/user/info")
    Observable<BaseDTO<LoginUserDTO>> getUserInforById(@Query("userId") int userId);

    /**
     * 获取设置中的隐私设置
     *
     * @return
     */
    @GET("app/privacySetting/list")
    Observable<BaseListDTO<PrivacySettingDTO>> getPrivacySetting();

    /**
     * 获取某个隐私设置
     *
     * @return
     */
    @GET("app/privacySetting/info")
    Observable<BaseDTO<PrivacySettingDTO>> getPrivacySetting(@Query("type") Integer type);

    /**
     * 保存设置，传group做分组
     *
     * @param type
     * @param openAllBoolean
     * @param self
     * @param friend
     * @param groupFriend
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("app/privacySetting/update")
    Observable<BaseDTO> savePrivacySetting(@Field("type") int type,
                                           @Field("openAll") boolean openAllBoolean,
                                           @Field("onlySelf") boolean self,
                                           @Field("friend") boolean friend,
                                           @Field("groupFriend") boolean groupFriend,
                                           @Field("groupIdList") String groupId);

    /**
     * Looks up member info in the groups shared with friendId. The int is always placed in the
     * query, so friendId 7 gives app/groupMember/memberInfoInCommonGroup?friendId=7. The whole
     * answer arrives as one BaseListDTO because no paging parameters are sent.
     */
    @GET("app/groupMember/memberInfoInCommonGroup")
    Observable<BaseListDTO<CommonGroupUserInfoDTO>> getCommonGroup(@Query("friendId") int friendId);


    /**
     * Third home-page recommendation call, alongside getHomeUserRecommend and
     * getHomeGroupRecommend. All three post a caller-built JSON body to a path ending in 141 and
     * read a ListPageDTO page, here typed TopicDTO to TopicModel. The Content-Type declared here
     * is applied in place of the RequestBody's own media type.
     */
    @Headers("Content-Type:Application/json; Charset=UTF-8")
    @POST("topic/selectTopicImgList141")
    Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getHomeTopicRecommend(@Body RequestBody body);

    @POST("app/userTag/deleteOneTag")
    @FormUrlEncoded
    Observable<BaseDTO> deleteMyTag(@Field("tagName") String tagName);
}
