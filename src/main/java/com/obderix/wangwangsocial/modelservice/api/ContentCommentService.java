/*
 * Declares the endpoints behind ContentCommentApi. The add and delete calls are form-encoded POSTs
 * whose map entries become body fields. The two list calls are GETs whose map entries become query
 * parameters.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.DelCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.FirstCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SecondCommentDataDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ContentCommentService {

    /**
     * The explicit header restates the form content type with a utf-8 charset, so the request
     * declares UTF-8 for non-ASCII comment text.
     */
    @POST("app/contentComment/addComment")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseDTO<AddCommentDTO>> addComment(@FieldMap Map<String, Object> map);

    /**
     * This path and the next lack the app/ prefix used by the two POST calls, so they resolve to a
     * different location under the base URL.
     */
    @GET("contentComment/getFirstCommentList")
    Observable<BaseDTO<FirstCommentDataDTO>> getFirstCommentList(@QueryMap Map<String, Object> params);

    @GET("contentComment/getSecondCommentList")
    Observable<BaseDTO<SecondCommentDataDTO>> getSecondCommentList(@QueryMap Map<String, Object> params);

    @POST("app/contentComment/deleteComment")
    @FormUrlEncoded
    Observable<BaseDTO<DelCommentDTO>> deleteComment(@FieldMap Map<String, Object> params);
}
