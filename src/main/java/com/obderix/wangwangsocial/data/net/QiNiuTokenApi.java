/*
 * Declares one parameterless POST that returns an upload token wrapped in BaseDTO.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.data.dto.QiniuDTO;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface QiNiuTokenApi {

    /**
     * No body, fields or query values are sent.
     */
    @POST("qiniu/getUploadToken")
    Observable<BaseDTO<QiniuDTO>> getQiNiuToken();

}
