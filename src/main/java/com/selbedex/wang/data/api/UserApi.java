/*
 * Declares the user-side HTTP endpoints as a Retrofit service. Each method is a POST to a path
 * relative to the service's base URL. Its parameters go as form-encoded fields under the names in
 * the annotations, and the reply is parsed into a BaseDTO or BaseListDTO emitted by an RxJava
 * Observable. The methods share no state, and a request is sent only when its Observable is
 * subscribed. The endpoints cover profile and labels, friends and requests, messages and
 * notifications, group joins, wallet top-ups and payments, paged trade history, and the block
 * list.
 */
package com.selbedex.wang.data.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.entities.TradeDetailEntity;
import com.selbedex.wang.entities.dto.ApliyPayDTO;
import com.selbedex.wang.entities.dto.ContactsDTO;
import com.selbedex.wang.entities.dto.FriendInfoDTO;
import com.selbedex.wang.entities.dto.LatterDTO;
import com.selbedex.wang.entities.dto.ListPageDTO;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.entities.dto.TradeDetailDTO;
import com.selbedex.wang.entities.dto.UserDTO;
import com.selbedex.wang.entities.dto.UserInfoDTO;
import com.selbedex.wang.entities.dto.UserLabelDTO;
import com.selbedex.wang.entities.dto.WalletDTO;
import com.selbedex.wang.entities.dto.WxPayDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * Replies with a UserInfoDTO for userId; the method name speaks of labels, but the typed
     * payload is the whole UserInfoDTO.
     */
    @FormUrlEncoded
    @POST("user/findUserIdDetals")
    Observable<BaseDTO<UserInfoDTO>> getUserLabels(@Field("userId") long user);

    /**
     * Replies with no typed payload, so raw BaseDTO is used; the same holds for every other method
     * here that returns plain BaseDTO.
     */
    @FormUrlEncoded
    @POST("user/addMyLable")
    Observable<BaseDTO> addLabel(@Field("userId") long user, @Field("lables") String label);

    /**
     * The background URL is sent under the form field name, not under a field named after it.
     */
    @FormUrlEncoded
    @POST("user/updateUserBackground")
    Observable<BaseDTO> updateUserBackground(@Field("userId") long user, @Field("name") String backgroundUrl);

    /**
     * age travels as a String field, so callers format it themselves before the call.
     */
    @FormUrlEncoded
    @POST("user/updateUser")
    Observable<BaseDTO> updateUserInfo(@Field("userId") long user, @Field("headImg") String headImg, @Field("age") String age);

    @FormUrlEncoded
    @POST("user/userReport")
    Observable<BaseDTO> report(@Field("userId") long user, @Field("byUserReportId") long byUserReportId, @Field("type") String type, @Field("content") String content);

    @POST("user/getHotLable")
    Observable<BaseListDTO<UserLabelDTO>> getHotLabels();

    /**
     * Each map entry becomes one form field with its key as the name and the value's string form;
     * Retrofit throws on a null key or value, so the map must be filled fully.
     */
    @FormUrlEncoded
    @POST("group/addImGroupMember")
    Observable<BaseDTO> agreeGroupApply(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("user/applyFriends")
    Observable<BaseDTO> applyForAddFriend(@Field("userId") long user, @Field("friendId") long friendId, @Field("message") String message);

    @FormUrlEncoded
    @POST("user/deleteImfriend")
    Observable<BaseDTO> deleteFriend(@Field("userId") long userId, @Field("friendId") long friendId);

    @FormUrlEncoded
    @POST("user/addressBook")
    Observable<BaseDTO<ContactsDTO>> getContacts(@Field("userId") long userId);

    @FormUrlEncoded
    @POST("user/addFriend")
    Observable<BaseDTO> agreeFriendApply(@Field("userId") long userId, @Field("friendId") long friendId);

    @FormUrlEncoded
    @POST("user/findUserMessage")
    Observable<BaseDTO<FriendInfoDTO>> getFriendInfo(@Field("userId") long userId, @Field("friendId") long friendId);

    @FormUrlEncoded
    @POST("user/userMessage")
    Observable<BaseDTO> leaveMessage(@Field("userId") long userId, @Field("friendId") long friendId, @Field("message") String message);

    /**
     * Paged by pageNum and pageSize; the page wrapper ListPageDTO is typed with both LatterDTO and
     * LatterEntity.
     */
    @FormUrlEncoded
    @POST("user/selectUserMessage")
    Observable<BaseDTO<ListPageDTO<LatterDTO, LatterEntity>>> getLeaveMessages(@Field("userId")long userId, @Field("pageNum")int pageNum, @Field("pageSize")int pageSize, @Field("friendId")long friendId);

    @FormUrlEncoded
    @POST("user/myMessagePage")
    Observable<BaseListDTO<NotificationDTO>> getNotifications(@Field("userId")long userId);

    @FormUrlEncoded
    @POST("group/agreeGroupMembers")
    Observable<BaseDTO> agreeGroupInvite(@Field("userId") long userId, @Field("groupId") long groupId, @Field("friendId") long friendId);


    @FormUrlEncoded
    @POST("user/findUserWallet")
    Observable<BaseDTO<WalletDTO>> getUserWallet(@Field("userId") long userId);

    /**
     * money is a double sent in its string form, so 10 becomes "10.0" and 9.9 becomes "9.9"; the
     * reply carries an ApliyPayDTO.
     */
    @FormUrlEncoded
    @POST("user/zfbTopUp")
    Observable<BaseDTO<ApliyPayDTO>> rechargeWithApliy(@Field("userId") long userId, @Field("money") double money);

    /**
     * Same fields and path scheme as the call above, but the reply carries a WxPayDTO.
     */
    @FormUrlEncoded
    @POST("user/wxTopUp")
    Observable<BaseDTO<WxPayDTO>> rechargeWithWx(@Field("userId") long userId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/userWalletDetail")
    Observable<BaseDTO<ListPageDTO<TradeDetailDTO, TradeDetailEntity>>> getTradeDetailAll(@Field("userId") long userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Like getTradeDetailAll plus an int type field that narrows the records; its codes are not
     * interpreted on this side.
     */
    @FormUrlEncoded
    @POST("user/filtrationUserWalletDetail")
    Observable<BaseDTO<ListPageDTO<TradeDetailDTO, TradeDetailEntity>>> getTradeDetailFilter(@Field("userId") long userId, @Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * The three join-group payments share userId, groupId and money and differ only by path and
     * reply type; the wallet variant also replies with ApliyPayDTO.
     */
    @FormUrlEncoded
    @POST("user/walletPay")
    Observable<BaseDTO<ApliyPayDTO>> payForJoinGroupWithWallet(@Field("userId") long userId, @Field("groupId") long groupId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/zfbPay")
    Observable<BaseDTO<ApliyPayDTO>> payForJoinGroupWithApliy(@Field("userId") long userId, @Field("groupId") long groupId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/wxPay")
    Observable<BaseDTO<WxPayDTO>> payForJoinGroupWithWx(@Field("userId") long userId, @Field("groupId") long groupId, @Field("money") double money);


    /**
     * The create-group payments mirror the join-group ones without groupId.
     */
    @FormUrlEncoded
    @POST("user/createGroupWalletPay")
    Observable<BaseDTO<ApliyPayDTO>> payForCreateGroupWithWallet(@Field("userId") long userId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/createGroupZfbPay")
    Observable<BaseDTO<ApliyPayDTO>> payForCreateGroupWithApliy(@Field("userId") long userId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/createGroupWxPay")
    Observable<BaseDTO<WxPayDTO>> payForCreateGroupWithWx(@Field("userId") long userId, @Field("money") double money);

    @FormUrlEncoded
    @POST("user/findBlackListByuserId")
    Observable<BaseListDTO<UserDTO>> getBlackList(@Field("userId") long userId);

    /**
     * Sets how a friend is shown to userId: headImg and name are sent as given.
     */
    @FormUrlEncoded
    @POST("user/updateFriend")
    Observable<BaseDTO> remark(@Field("userId") long userId, @Field("friendId") long friendId, @Field("headImg") String headImg, @Field("name") String name);

    /**
     * cancelBlock and blockFriend act on an existing friend by friendId, while block below targets
     * blacklistUserId and also sends heardImg and markName.
     */
    @FormUrlEncoded
    @POST("user/deleteUserBlackList")
    Observable<BaseDTO> cancelBlock(@Field("userId") long userId, @Field("friendId") long friendId);

    @FormUrlEncoded
    @POST("user/addUserBlackList")
    Observable<BaseDTO> blockFriend(@Field("userId") long userId, @Field("friendId") long friendId);

    @FormUrlEncoded
    @POST("user/strangerAddUserBlackList")
    Observable<BaseDTO> block(@Field("userId") long userId, @Field("blacklistUserId") long blacklistUserId, @Field("heardImg") String heardImg, @Field("markName") String markName);

}
