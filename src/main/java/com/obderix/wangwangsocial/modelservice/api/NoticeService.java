/*
 * Declares the single GET for notices. Each map entry becomes a query parameter, and the reply is
 * parsed as BaseDTO wrapping NoticeListDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeListDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NoticeService {

    @GET("notice/getNotice")
    Observable<BaseDTO<NoticeListDTO>> getNotice(@QueryMap Map<String, Object> params);

}
