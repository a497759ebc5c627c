/*
 * Declares the form-encoded POST that ShareApi uses. Every map entry becomes a body field, and the
 * reply is parsed as BaseDTO wrapping ShareDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ShareDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareService {

    @POST("app/share/save")
    @FormUrlEncoded
    Observable<BaseDTO<ShareDTO>> save(@FieldMap Map<String, Object> map);

}
