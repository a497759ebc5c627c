/*
 * Declares the group-related HTTP endpoints as a Retrofit service interface: each method maps to
 * one relative URL, and Retrofit builds the request from the annotations once an implementation is
 * created. Every method returns an RxJava Observable, so the request runs only when something
 * subscribes, and the reply is parsed into BaseDTO or BaseListDTO wrappers, with ListPageDTO
 * nested for paged lists. Three request styles appear: form-encoded posts built from @Field or
 * @FieldMap, JSON posts that take a prebuilt RequestBody with JSON headers, and calls that carry
 * only @Query parameters. Several paths fix v=1.5 in the URL itself, and Retrofit appends any
 * @Query arguments after it.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.dto.ApplyAttendDTO;
import com.obderix.wangwangsocial.data.dto.CodeCheckDTO;
import com.obderix.wangwangsocial.data.dto.CreateGroupApplyDTO;
import com.obderix.wangwangsocial.data.dto.DiscussionDTO;
import com.obderix.wangwangsocial.data.dto.DiscussionGroupSettingDTO;
import com.obderix.wangwangsocial.data.dto.GroupDTO;
import com.obderix.wangwangsocial.data.dto.GroupSettingInfoDTO;
import com.obderix.wangwangsocial.data.dto.GroupShareStatusDTO;
import com.obderix.wangwangsocial.data.dto.GroupUserInfoDTO;
import com.obderix.wangwangsocial.data.dto.JoinDiscussionDTO;
import com.obderix.wangwangsocial.data.dto.MatchingMemDTO;
import com.obderix.wangwangsocial.data.dto.MemberCountDTO;
import com.obderix.wangwangsocial.data.dto.SearchGroupDTO;
import com.obderix.wangwangsocial.data.dto.SearchLabelDTO;
import com.obderix.wangwangsocial.data.dto.SearchPersonalDTO;
import com.obderix.wangwangsocial.data.dto.ShareRecordDTO;
import com.obderix.wangwangsocial.data.dto.TagDTO;
import com.obderix.wangwangsocial.data.dto.WangGalleryDTO;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.data.model.MatchingMem;
import com.obderix.wangwangsocial.data.model.SearchLabel;
import com.obderix.wangwangsocial.data.model.ShareRecord;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.model.WangGallery;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paged calls send different keys: getGroupMembers, getMatchingMembers, getWangGallery and the two
 * keyword searches send current and size as query values, getSearchLabels sends current and size
 * as form fields, and getSharedRecord sends pageNum and pageSize. Replies with no typed payload
 * use a raw BaseDTO, while ListPageDTO takes two type arguments, a DTO type and a model type.
 * getIsInTheGroup's path starts with a slash, so Retrofit resolves it from the host root instead
 * of under any path in the base URL. setDiscussionSetting and getDiscussionSetting share one path
 * and differ only in HTTP method.
 */
public interface GroupApi {

    /**
     * 支付建群 生成订单
     **/
    @FormUrlEncoded
    @POST("app/group/createPayGroupApply")
    Observable<BaseDTO<CreateGroupApplyDTO>> createPayGroupApply(@Field("") String orderEntityJson);

    /**
     * 创建群组 (含邀请成员)
     *
     * @param groupJson
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/group/create")
    Observable<BaseDTO<GroupDTO>> createGroup(@Body RequestBody groupJson);


    /**
     * 用户加群聊 参加旺群
     *
     * @param groupId  群id
     * @param tagNames 标签id
     */
    @FormUrlEncoded
    @POST("app/group/addGroup?v=1.5")
    Observable<BaseDTO> attendGroup(@Field("groupId") int groupId, @Field("label") String tagNames);


    /**
     * userId is substituted into the path segment, and everything else the server reads comes from
     * the JSON RequestBody the caller builds. The reply is a ListPageDTO typed over GroupDTO and
     * Group.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/group/list/{userId}")
    Observable<BaseDTO<ListPageDTO<GroupDTO, Group>>> getGroupList(@Path("userId") int userId, @Body RequestBody map);

    /**
     * 获取群成员信息  实际调用分页接口
     *
     * @return
     */
    @GET("app/groupMember/getMemberList")
    Observable<BaseDTO<ListPageDTO<GroupUserInfoDTO, GroupUserInfo>>> getGroupMembers(@Query("current") int index, @Query("size") int pageSize, @Query("groupId") int groupId, @Query("onlyFriend") int onlyFriend);

    /**
     * 批量添加群成员
     *
     * @param params
     * @return
     */
    @POST("app/group/sendInviteGroupPush")
    Observable<BaseDTO> invitationUser(@Query("groupId") int groupId, @Query("receiveIds") String params);

    /**
     * 删除群某个成员
     *
     * @param group
     * @return
     */
    @FormUrlEncoded
    @POST("app/group/moveOutGroup")
    Observable<BaseDTO> removeUserInGroup(@Field("targetUserId") int userId, @Field("groupId") int group);

    /**
     * 获取旺群信息
     *
     * @param groupId
     * @return
     */
    @GET("app/group/card")
    Observable<BaseDTO<GroupDTO>> getGroupCard(@Query("groupId") int groupId);

    /**
     * 退出旺群
     *
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("app/group/userQuitGroup")
    Observable<BaseDTO> quiteGroup(@Field("groupId") int groupId);

    /**
     * 修改旺群信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/group/updateGroupInfo")
    Observable<BaseDTO> updateGroupInfo(@FieldMap Map<String, String> body);

    /**
     * 设置是否需要验证才能入群
     *
     * @param groupId
     * @param validation
     * @return
     */
    @FormUrlEncoded
    @POST("app/group/validation")
    Observable<BaseDTO> setValidation(@Field("groupId") int groupId, @Field("validation") int validation);

    /**
     * 用户信息设置
     *
     * @param keyValueListDTO
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/groupMember/update")
    Observable<BaseDTO> updateMemberInfo(@Body RequestBody keyValueListDTO);

    /**
     * 获取相关旺群信息
     *
     * @return
     */
    @GET("app/group/getRelatedGroupById")
    Observable<BaseListDTO<GroupDTO>> getCutRoomInfo(@Query("groupId") int groupId);

    /**
     * 获取讨论组列表
     *
     * @return
     */
    @GET("app/group/findSubGroup")
    Observable<BaseListDTO<DiscussionDTO>> getDiscussionGroupList(@Query("groupId") int groupId, @Query("userId") int userId);

    /**
     * 获取相关旺群成员列表
     *
     * @return
     */
    @GET("app/group/findUserByGroupId")
    Observable<BaseDTO<ListPageDTO<MatchingMemDTO, MatchingMem>>> getMatchingMembers(@Query("current") int index, @Query("size") int pageSize, @Query("groupId") int groupId);


    /**
     * 申请加入旺群
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/groupApply/apply")
    Observable<BaseDTO<ApplyAttendDTO>> applyAttendGroup(@Body RequestBody requestBody);

    /**
     * 同意入群申请
     *
     * @param messageId
     * @return
     */
    @FormUrlEncoded
    @POST("app/groupApply/agree?v=1.5")
    Observable<BaseDTO> agreeJoin(@Field("groupApplyId") String groupApplyId, @Field("messageId") long messageId);


    //管理空间成员查看是否进群
    @GET("/app/groupMember/inGroup")
    Observable<BaseDTO> getIsInTheGroup(@Query("userId") int userId, @Query("groupId") int groupId);

    //系统标签列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/sysTag/list")
    Observable<BaseDTO<ListPageDTO<TagDTO, TagModel>>> getWangLabels(@Body RequestBody body);


    //关键词搜索-空间
    @GET("app/group/search?v=1.5")
    Observable<BaseListDTO<SearchGroupDTO>> getSearchGroup(@Query("keyWord") String key, @Query("current") int current, @Query("size") int size);


    //关键词搜索-用户
    @GET("app/user/search?v=1.5")
    Observable<BaseListDTO<SearchPersonalDTO>> getSearchPersonal(@Query("keyWord") String key, @Query("current") int current, @Query("size") int size);

    //搜索标签
    @FormUrlEncoded
    @POST("app/sysTag/search")
    Observable<BaseDTO<ListPageDTO<SearchLabelDTO, SearchLabel>>> getSearchLabels(@Field("current") int index, @Field("size") int pageSize, @Field("tagName") String tagName);

    //旺仔标签-----------------------------------------------------------------------------------------

    //空间标签
    @FormUrlEncoded
    @POST("app/group/userQuitTalk")
    Observable<BaseDTO> groupCardQuiteGroup(@Field("groupId") int groupId, @Field("tagName") String tagName);

    /**
     * Posts groupId and tagName as form fields to userAddTalk. It pairs with groupCardQuiteGroup
     * above, which sends the same two fields to userQuitTalk; quiteDiscussionGroup posts the same
     * two fields to that same path with v=1.5 added.
     */
    @FormUrlEncoded
    @POST("app/group/userAddTalk")
    Observable<BaseDTO> groupCardAttendGroup(@Field("groupId") int groupId, @Field("tagName") String tagName);

    //添加群组分享记录
    @FormUrlEncoded
    @POST("app/shareHistory/add")
    Observable<BaseDTO> addShareRecord(@Field("v") String v, @Field("objectId") String objectId, @Field("objectType") int objectType);

    //查看群组分享记录
    @GET("app/shareHistory/look_share_record")
    Observable<BaseDTO<GroupShareStatusDTO>> getGroupShareStatus(@Query("v") String v, @Query("objectId") String objectId, @Query("objectType") int objectType);

    //新增查看记录
    @FormUrlEncoded
    @POST("app/userOptRecord/add")
    Observable<BaseDTO> updateLookStatus(@Field("v") String version, @Field("objectId") String objectId, @Field("objectType") int objectType,
                                         @Field("optType") int optType);

    //查询分享记录
    @GET("share/list/group")
    Observable<BaseDTO<ListPageDTO<ShareRecordDTO, ShareRecord>>> getSharedRecord(@Query("objectId") int objectId, @Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //管理中心页
    @GET("app/group/setting?v=1.5")
    Observable<BaseDTO<GroupSettingInfoDTO>> getGroupSettingInfo(@Query("groupId") int groupId);

    //查询群成员数
    @GET("app/groupMember/getNum")
    Observable<BaseDTO<MemberCountDTO>> getMemberCount(@Query("v") String version, @Query("groupId") String groupId);

    //查询旺群图鉴
    @GET("sysPictureLibrary/list")
    Observable<BaseDTO<ListPageDTO<WangGalleryDTO, WangGallery>>> getWangGallery(@Query("current") int current, @Query("size") int size);

    //管理讨论组
    //设置加入讨论组需要的信息
    @FormUrlEncoded
    @POST("app/talk_group/setting?v=1.5")
    Observable<BaseDTO> setDiscussionSetting(@Field("groupId") String groupId, @Field("password") String password, @Field("totalFee") String totalFee);

    //获取设置加入讨论组需要的信息
    @GET("app/talk_group/setting?v=1.5")
    Observable<BaseDTO<DiscussionGroupSettingDTO>> getDiscussionSetting(@Query("groupId") String groupId);

    //退出讨论组
    @FormUrlEncoded
    @POST("app/group/userQuitTalk?v=1.5")
    Observable<BaseDTO> quiteDiscussionGroup(@Field("groupId") int groupId, @Field("tagName") String tagName);

    //移出讨论组
    @FormUrlEncoded
    @POST("app/group/moveOutQuitTalk?v=1.5")
    Observable<BaseDTO> removeMiGroup(@Field("userId") int userId, @Field("groupId") int groupId);

    //检测口令
    @GET("app/talk_group/auth?v=1.5")
    Observable<BaseDTO<CodeCheckDTO>> checkJoinCode(@Query("groupId") String groupId, @Query("password") String password);

    //提交口令
    @FormUrlEncoded
    @POST("app/talk_group/join?v=1.5")
    Observable<BaseDTO> joinDiscussionGroup(@Field("groupId") String groupId, @Field("password") String password);

    //申请加入收费讨论组 返回payId
    @GET("app/talk_group/apply?v=1.5")
    Observable<BaseDTO<JoinDiscussionDTO>> getJoinDiscussionPayId(@Query("groupId") String groupId);

    /**
     * Dissolves the group (its creator only).
     */
    @FormUrlEncoded
    @POST("app/group/delete")
    Observable<BaseDTO> deleteGroup(@Field("groupId") int groupId);
}
