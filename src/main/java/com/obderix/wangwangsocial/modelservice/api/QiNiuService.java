/*
 * Declares one parameterless POST for the token named in the comment below. Its leading slash
 * makes Retrofit resolve the path from the host root instead of appending it to the base URL's
 * path.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface QiNiuService {


    /**
     * 获取七牛的token值
     */
    @POST("/common/upToken")
    Observable<BaseDTO<QiNiuDTO>> getQiNiuToken();
}
