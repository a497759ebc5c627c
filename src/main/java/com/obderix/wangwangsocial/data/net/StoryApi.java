/*
 * Declares the Retrofit HTTP endpoints for stories (the "talk" paths), topics, their comments and
 * praise, share records, nearby users, version checks and orders. Each method returns an RxJava
 * Observable holding a BaseDTO or BaseListDTO envelope, so callers subscribe to run the call and
 * then read the envelope. JSON endpoints take a RequestBody that the caller has already built.
 * Form endpoints send @Field pairs, and GET endpoints send @Query pairs. Some endpoints fix
 * parameters such as v inside the path string, while others leave them to the caller.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.data.dto.AddShareDTO;
import com.obderix.wangwangsocial.data.dto.ByGroupDTO;
import com.obderix.wangwangsocial.data.dto.FriendsTopicListDTO;
import com.obderix.wangwangsocial.data.dto.GroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.NearUserDTO;
import com.obderix.wangwangsocial.data.dto.PayInfoDTO;
import com.obderix.wangwangsocial.data.dto.PraiseDTO;
import com.obderix.wangwangsocial.data.dto.ShareDTO;
import com.obderix.wangwangsocial.data.dto.ShareTopDTO;
import com.obderix.wangwangsocial.data.dto.StoryCommentDTO;
import com.obderix.wangwangsocial.data.dto.StoryCommentResultDTO;
import com.obderix.wangwangsocial.data.dto.StoryDTO;
import com.obderix.wangwangsocial.data.dto.StoryIsPayDTO;
import com.obderix.wangwangsocial.data.dto.StoryReplyResultDTO;
import com.obderix.wangwangsocial.data.dto.TemplateDTO;
import com.obderix.wangwangsocial.data.dto.TopicDTO;
import com.obderix.wangwangsocial.data.dto.TopicEvaluateDTO;
import com.obderix.wangwangsocial.data.dto.TopicInfoDTO;
import com.obderix.wangwangsocial.data.dto.TopicMusicDTO;
import com.obderix.wangwangsocial.data.dto.VersionDTO;
import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.obderix.wangwangsocial.data.model.FriendsTopicListModel;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 故事相关接口
 */

public interface StoryApi {

    /**
     * 根据group获取话题列表(分页)
     * <p>
     * pageNum 页码
     * pageSize 每页数据的数量
     * groupId 群组id
     * userId 当前用户id
     */
    @GET("topic/by_groupId?v=1.5&onlyFree=0")
    Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getGroupTopicList(@Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("groupId") int groupId,
                                                                             @Query("userId") int userId);

    //更新话题分享
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/updateTopicShare")
    Observable<BaseDTO> updateTopicShare(@Body RequestBody body);

    //好友话题列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/selectTopicList")
    Observable<BaseDTO<ListPageDTO<FriendsTopicListDTO, FriendsTopicListModel>>> friendsTopicList(@Body RequestBody body);

    //话题详情
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/selectTopicInfo")
    Observable<BaseDTO<TopicInfoDTO>> selectTopicInfo(@Body RequestBody body);

    /**
     * Typed as a raw BaseDTO, so callers get the envelope with no typed payload for the praise
     * result.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/topicPraise")
    Observable<BaseDTO> topicPraise(@Body RequestBody body);

    /**
     * Posts to the same path as friendsTopicList. The two methods differ only in the types the
     * response is deserialized into, so the choice of method decides the item model.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/selectTopicList")
    Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> selectTopicList(@Body RequestBody body);

    /**
     * Returns the same page type as selectTopicList, so one handler can serve both lists even
     * though the paths differ.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("app/userCenter/topicList")
    Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getUserTopicList(@Body RequestBody body);

    /**
     * The item model comes from a UI package rather than data.model. Moving or renaming that class
     * changes this signature.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/selectResourceList")
    Observable<BaseDTO<ListPageDTO<TopicMusicDTO, TopicMusicListModel>>> selectResourceList(@Body RequestBody body);

    /**
     * Returns only the envelope. Unlike pubStory, no created id comes back to the caller.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/insertTopic")
    Observable<BaseDTO> insertTopic(@Body RequestBody body);

    /**
     * Posts the same JSON content type as insertTopicCommentBalk; only the path differs between
     * the two.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/insertTopicComment")
    Observable<BaseDTO> insertTopicComment(@Body RequestBody body);

    /**
     * Also an untyped BaseDTO, so success can only be judged from the envelope fields.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/insertTopicCommentBalk")
    Observable<BaseDTO> insertTopicCommentBalk(@Body RequestBody body);

    /**
     * Retrofit sends the path string verbatim. Renaming the method is harmless, but editing
     * "queryCommenList" changes the URL.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("topic/queryCommenList")
    Observable<BaseDTO<ListPageDTO<TopicEvaluateDTO, TopicEvaluateModel>>> queryCommenList(@Body RequestBody body);

    /**
     * Uses two separate headers, Content-Type and Accept, without a charset, unlike the topic
     * endpoints above. The typed payload is StoryReplyResultDTO.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("talk/insertTalkCommentBalk")
    Observable<BaseDTO<StoryReplyResultDTO>> reply(@Body RequestBody body);

    //点赞
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("talk/praise")
    Observable<BaseDTO<PraiseDTO>> praiseStory(@Body RequestBody body);

    /**
     * The story counterpart of queryCommenList. It hits the talk path and maps items to
     * StoryCommentDTO/StoryComment.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("talk/queryCommenList")
    Observable<BaseDTO<ListPageDTO<StoryCommentDTO, StoryComment>>> getCommentList(@Body RequestBody body);

    //评论
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("talk/insertComment")
    Observable<BaseDTO<StoryCommentResultDTO>> comment(@Body RequestBody body);

    /**
     * JSON-body story list. selectStoryList156 returns the same page type through form fields and
     * a different path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("app/story/list")
    Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> selectStoryList(@Body RequestBody body);

    /**
     * Same page types as selectStoryList, so user and global story lists can share adapters.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("talk/selectUserTalkByuserId")
    Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> userStoryList(@Body RequestBody body);

    /**
     * Form-encoded, and the caller supplies v, while the path itself already carries a version
     * suffix.
     */
    @FormUrlEncoded
    @POST("app/story/queryDetail_v1_5_6")
    Observable<BaseDTO<StoryDTO>> getStoryDetail(@Field("talkId") int talkId,
                                                 @Field("v") String v);


    /**
     * 模板列表
     */

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("template/selectResourceList")
    Observable<BaseDTO<ListPageDTO<TemplateDTO, TemplateModel>>> templateList(@Body RequestBody body);

    /**
     * The field order is v, pageSize, pageNum, which is the reverse of most paged calls here.
     * Swapped ints compile silently.
     */
    @FormUrlEncoded
    @POST("app/story/list_v1_5_6")
    Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> selectStoryList156(@Field("v") String v,
                                                                              @Field("pageSize") int pageSize,
                                                                              @Field("pageNum") int pageNum);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike every other relative path here. The data is the Integer
     * payload.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app/story/insert_v1_5_6?v=1.5.6")
    Observable<BaseDTO<Integer>> pubStory(@Body RequestBody body);

    /**
     * 阅读量
     *
     * @param userId
     * @param talkId
     * @return
     */
    @FormUrlEncoded
    @POST("app/story/readNum")
    Observable<BaseDTO> readNum(@Field("userId") int userId,
                                @Field("talkId") int talkId);

    @FormUrlEncoded
    @POST("talk/comment/del")
    Observable<BaseDTO> deleteStoryComment(@Field("commentId") String commentId,
                                           @Field("backCommentId") String backCommentId,
                                           @Field("v") String v);

    /**
     * The argument order is userId then talkId. deleteTopic takes its ids the other way round.
     */
    @FormUrlEncoded
    @POST("app/story/deleteTalk")
    Observable<BaseDTO> deleteStory(@Field("userId") int userId,
                                    @Field("talkId") int talkId);

    /**
     * Same shape and field names as deleteStoryComment, but posted to the topic path.
     */
    @FormUrlEncoded
    @POST("topic/comment/del")
    Observable<BaseDTO> deleteTopicComment(@Field("commentId") String commentId,
                                           @Field("backCommentId") String backCommentId,
                                           @Field("v") String v);

    /**
     * v is fixed in the query string, while topicId and userId travel in the form body.
     */
    @FormUrlEncoded
    @POST("topic/del?v=1.5")
    Observable<BaseDTO> deleteTopic(@Field("topicId") int topicId,
                                    @Field("userId") int userId);

    //判断故事是否已经购买
    @GET("app/buyRecord/talk/is_buy?v=1.5")
    Observable<BaseDTO<StoryIsPayDTO>> storyIsPay(@Query("talkId") int talkId);

    //分享接口
    @FormUrlEncoded
    @POST("app/share/save")
    Observable<BaseDTO> shareCount(@Field("objectType") String objectType,
                                   @Field("fromUserId") int fromUserId,
                                   @Field("objectId") int objectId);

    //查看分享详情(树状图)
    @GET("app/share/tree")
    Observable<BaseDTO<ShareDTO>> shareTree(@Query("v") String v,
                                            @Query("objectType") String objectType,
                                            @Query("objectId") int objectId);

    //查看分享详情(顶部信息)
    @GET("app/share/overall")
    Observable<BaseDTO<ShareTopDTO>> shareOverall(@Query("v") String v,
                                                  @Query("objectType") String objectType,
                                                  @Query("objectId") int objectId);

    //附近的人
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("talk/map/near")
    Observable<BaseListDTO<NearUserDTO>> nearPeople(@Body RequestBody body);

    //版本升级
    @GET("version/newest")
    Observable<BaseDTO<VersionDTO>> versionUpdate(@Query("v") String v,
                                                  @Query("platform") String platform);

    //查询用户的所在的圈子列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("app/group/list/{userId}")
    Observable<BaseDTO<ListPageDTO<GroupInfoDTO, GroupInfo>>> getGroupList(@Path("userId") int userId,
                                                                           @Body RequestBody body);

    //话题按照群组分类
    @GET("topic/group_list?v=1.5")
    Observable<BaseDTO<ListPageDTO<ByGroupDTO, ByGroupModel>>> getTopicByGroupList(@Query("topicId") int topicId,
                                                                                   @Query("pageNum") int pageNum,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取故事的分享记录
     *
     * @param pageNum
     * @param pageSize
     * @param objectType
     * @return
     */
    @GET("app/shareHistory/list?v=1.5&onlyFree=0")
    Observable<BaseDTO<ListPageDTO<StoryDTO, StoryModel>>> getStoryShareHistory(@Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("objectType") int objectType);

    /**
     * 获取话题的分享记录
     *
     * @param pageNum
     * @param pageSize
     * @param objectType
     * @return
     */
    @GET("app/shareHistory/list?v=1.5&onlyFree=0")
    Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getTopicShareHistory(@Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("objectType") int objectType);

    /**
     * objectType is an int here, while shareCount, shareTree and shareOverall take it as a String,
     * so callers must convert between them.
     */
    @FormUrlEncoded
    @POST("app/shareHistory/add?v=1.5")
    Observable<BaseDTO<AddShareDTO>> addShareHistory(@Field("objectId") int objectid, @Field("objectType") int objectType);
    //创建订单
    @FormUrlEncoded
    @POST("app/order/createOrder")
    Observable<BaseDTO<PayInfoDTO>> createOrder(@Field("price")float price,
                                                @Field("objectType") String objectType,
                                                @Field("objectId")int objectId,
                                                @Field("payChannels")String method,
                                                @Field("nonceStr") String nonceStr,
                                                @Field("signature") String signature);
}
