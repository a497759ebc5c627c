/*
 * Retrofit interface with a single call that POSTs the friend-update map as URL-encoded form
 * fields to app/userFriend/updateFriend and emits a BaseDTO holding an UpdateFriendDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateFriendDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserFriendService {
    @FormUrlEncoded
    @POST("app/userFriend/updateFriend")
    Observable<BaseDTO<UpdateFriendDTO>> updateFriend(@FieldMap Map<String, Object> params);

}
