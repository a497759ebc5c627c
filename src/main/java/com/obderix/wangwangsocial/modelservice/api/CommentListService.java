package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentListDataDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * A Retrofit interface for the comment-list endpoints. The list read puts its map in the URL
 * query, while delete and state update send theirs as form-encoded POST fields.
 */
public interface CommentListService {

    /**
     * 获取评论列表
     */
    @GET("app/commentList/getCommentList")
    Observable<BaseDTO<NoticeCommentListDataDTO>> getCommentList(@QueryMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("app/commentList/delCommentList")
    Observable<BaseDTO> delCommentList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("app/commentList/updateCommentListState")
    Observable<BaseDTO> updateCommentListState(@FieldMap Map<String, Object> params);

}
