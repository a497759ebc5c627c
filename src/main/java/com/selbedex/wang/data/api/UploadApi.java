/*
 * Sends one prebuilt MultipartBody.Part to user/upload and returns the raw ResponseBody unparsed,
 * so the caller must read it.
 */
package com.selbedex.wang.data.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {


    @Multipart
    @POST("user/upload")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file);

}
