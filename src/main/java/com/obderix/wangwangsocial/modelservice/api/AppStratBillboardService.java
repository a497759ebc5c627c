/*
 * Retrofit interface for the billboard endpoints; the paths are relative to the Retrofit base URL.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BillboardDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 启动页广告
 */
public interface AppStratBillboardService {

    /**
     * The params become query-string entries.
     */
    @GET("billboard/getBillboard")
    Observable<BaseDTO<BillboardDTO>> getBillboard(@QueryMap Map<String, Object> params);

    /**
     * FieldMap requires FormUrlEncoded; the params travel in the POST body as form fields.
     */
    @FormUrlEncoded
    @POST("billboard/clickBillboard")
    Observable<BaseDTO> clickBillboard(@FieldMap Map<String, Object> params);
}
