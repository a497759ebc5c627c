/*
 * Wraps the user-profile requests: each static method puts its arguments into a NetParam map with
 * v set to 3.0.0, adds extra fields in some cases, and delegates to the UserInfoService proxy,
 * returning its Observable without subscribing, so no request runs until a caller subscribes.
 * changeInfo differs by serializing a DTO to JSON instead of building a map. getService is public,
 * so callers can also reach the service directly and skip these parameter defaults.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginBindDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateUserInfoDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoApi extends BaseApi {

    public static UserInfoService getService() {
        return getService(UserInfoService.class);
    }

    /**
     * 绑定手机号
     *
     * @param mobile
     * @param code
     * @param codeType
     * @return
     */
    public static Observable<BaseDTO<LoginBindDTO>> bindPhone(String mobile, String code, String codeType) {
        // putStatisticsParam is appended here and in the details and list calls, but not in the
        // bind-platform, change, search or comparison calls.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("mobile", mobile)
                .put("code", code).put("codeType", codeType).putStatisticsParam().build();
        return getService().bindPhone(params);
    }

    /**
     * 获取用户信息接口
     *
     * @param queryUserId
     * @return
     */
    public static Observable<BaseDTO<UserInfoDTO>> getUserInfoDetails(Integer queryUserId) {
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("queryUserId", queryUserId)
                .putStatisticsParam().build();
        // The caller's own id is read from the app_config preferences after build, so the returned
        // map must accept further puts; only a positive stored value is added, so zero or a
        // negative id leaves userId out of the query.
        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if (userId > 0)
            params.put("userId", userId);
        return getService().getUserInfoDetails(params);
    }

    /**
     * 获取关注列表接口
     *
     * @param queryUserId
     * @param current
     * @param size
     * @return
     */
    public static Observable<BaseDTO<AttentionListDTO>> getAttentionList(Integer queryUserId, int current, int size) {
        // current and size go out as query values alongside the queried user id.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("current", current)
                .put("size", size).put("queryUserId", queryUserId).putStatisticsParam().build();
        return getService().getAttentionList(params);
    }

    /**
     * 获取好友列表接口
     *
     * @param queryUserId
     * @param current
     * @param size
     * @return
     */
    public static Observable<BaseDTO<AttentionListDTO>> getFriendsList(Integer queryUserId, int current, int size) {
        // Same parameters as getAttentionList, differing only in the endpoint; both responses use
        // AttentionListDTO.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("current", current)
                .put("size", size).put("queryUserId", queryUserId).putStatisticsParam().build();
        return getService().getFriendsList(params);
    }

    /**
     * 修改用户信息
     *
     * @param updateUserInfoParams
     * @return
     */

    public static Observable<BaseDTO> changeInfo(UpdateUserInfoDTO updateUserInfoParams) {
        // The DTO becomes a JSON body rather than fields, since a @Body request cannot carry form
        // fields; v is therefore passed separately as a query value.
        String json = new Gson().toJson(updateUserInfoParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return getService().changeInfo(requestBody, "3.0.0");
    }

    /**
     * 绑定社交账号
     *
     * @param platformType
     * @param platformId
     * @return
     */
    public static Observable<BaseDTO> bindPlatform(Integer platformType, String platformId) {
        // The platform id is sent under the key uid, and platformType under platform.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0")
                .put("platform", platformType).put("uid", platformId).build();
        return getService().bindPlatform(params);
    }

    /**
     * 解绑社交账号
     *
     * @param platformType
     * @return
     */
    public static Observable<BaseDTO> unBindPlatform(Integer platformType) {
        // Unbinding needs only the platform code; no uid is sent.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0")
                .put("platform", platformType).build();
        return getService().unBindPlatform(params);
    }

    /**
     * 获取用户绑定的第三方账号列表
     *
     * @return
     */
    public static Observable<BaseDTO<BindListDTO>> getBindList() {
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").build();
        return getService().getBindList(params);
    }

    /**
     * 更换手机号
     *
     * @param oldPhoneNumber
     * @param newPhoneNumber
     * @return
     */
    public static Observable<BaseDTO> changePhone(String oldPhoneNumber, String newPhoneNumber) {
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("oldPhoneNumber", oldPhoneNumber)
                .put("newPhoneNumber", newPhoneNumber).build();
        return getService().changePhone(params);
    }

    /**
     * 搜索用户
     *
     * @param userNickId
     * @return
     */
    public static Observable<BaseDTO<SearchUserDTO>> searchUser(String userNickId) {
        // The search term is passed unchanged as the userNickId query value.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("userNickId", userNickId).build();
        return getService().searchUser(params);
    }

    /**
     * 对比通讯录列表
     *
     * @param phones
     * @return
     */
    public static Observable<BaseDTO<ComparisonUserListDTO>> comparisonUserPhone(String phones) {
        // phones is a single string sent as one query value, so a caller with several numbers must
        // join them before calling; as a GET, a long list lengthens the URL.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("phones", phones).build();
        return getService().comparisonUserPhone(params);
    }

}
