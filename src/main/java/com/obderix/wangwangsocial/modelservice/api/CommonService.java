/*
 * A Retrofit interface for shared endpoints. The token fetch is a POST with no parameters, and the
 * two SMS calls are GETs that put their maps in the query string.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommonService {

    /**
     * 获取七牛云token
     */
    @POST("/common/upToken")
    Observable<BaseDTO<QiNiuDTO>> getQiNiuToken();


    /**
     * A path without a leading slash resolves against the base URL's path, whereas
     * "/common/upToken" above resolves from the host root.
     */
    @GET("common/sendSmsCode")
    Observable<BaseDTO> sendSmsCode(@QueryMap Map<String, Object> params);

    @GET("common/checkSmsCode")
    Observable<BaseDTO> checkSmsCode(@QueryMap Map<String, Object> params);
}
