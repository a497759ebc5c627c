/*
 * Holds one form-encoded POST to user/getQiNiuToken whose response arrives as a QiniuDTO inside
 * BaseDTO, sent on subscription.
 */
package com.selbedex.wang.data.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.wang.entities.dto.QiniuDTO;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QiNiuTokenApi {


    @FormUrlEncoded
    @POST("user/getQiNiuToken")
    Observable<BaseDTO<QiniuDTO>> getQiniuToken(@Field("")String token);



}
