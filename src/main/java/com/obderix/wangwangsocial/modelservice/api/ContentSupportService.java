/*
 * Declares the single form-encoded POST used by ContentSupportApi. Each map entry becomes a form
 * field, and the reply is parsed as BaseDTO wrapping SupportDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SupportDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContentSupportService {

    @POST("app/contentSupport/addSupport")
    @FormUrlEncoded
    Observable<BaseDTO<SupportDTO>> addSupport(@FieldMap Map<String, Object> params);

}
