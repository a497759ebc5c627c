/*
 * Static wrappers for content endpoints on ContentService: save, delete, visibility toggle, the
 * follow, interest, recommend, tag and per-user lists, and a single item. saveContent sends a
 * caller-built JSON string as the raw body and passes the version separately. Every other call
 * builds a NetParam map that includes v=3.0.0. The three feed lists add userId only when the
 * caller's value is positive. The tag, per-user and single-item calls instead read the stored user
 * id from the "app_config" preferences and add it when positive.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntRange;

import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContentApi extends BaseApi {

    /**
     * Public here, unlike the private getService in the other API classes, so callers can reach
     * ContentService directly.
     */
    public static ContentService getService() {
        return getService(ContentService.class);
    }

    /**
     * 发布标签
     */
    public static Observable<BaseDTO> saveContent(String paramJson) {
        // paramJson is wrapped unchanged as a UTF-8 JSON request body, so the caller is
        // responsible for its shape.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramJson);
        // With no parameter map to hold v, the version goes as its own argument.
        return getService().saveContent(body, "3.0.0");
    }

    /**
     * 删除标签
     */
    public static Observable<BaseDTO> deleteContent(String contentId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("contentId", contentId)
                .put("v", "3.0.0")
                .build();
        return getService().deleteContent(params);
    }

    /**
     * 更新标签可见，隐私状态
     * @param contentId 标签Id
     * @param type 标签可见状态 1：通用、2：隐藏
     */
    public static Observable<BaseDTO> updateContentShowHide(String contentId, @IntRange(from = 1, to = 2) int type) {
        // @IntRange is only a lint check, so a value outside 1 to 2 still compiles and is sent as
        // given.
        Map<String, Object> params = NetParam.newInstance().
                put("contentId", contentId)
                .put("type", type)
                .put("v", "3.0.0")
                .build();
        return getService().updateContentShowHide(params);
    }


    /**
     * 获取关注列表
     * @param userId 用户Id
     */
    public static Observable<BaseDTO<ContentListDTO>> getFollowContentList(int userId, int current, int size) {
        NetParam netParam = NetParam.newInstance();
        // A userId of 0 or below leaves the key out. For example, (0, 1, 10) sends only current=1,
        // size=10 and v.
        if (userId > 0) {
            netParam.put("userId", userId);
        }
        netParam.put("current", current)
                .put("size", size)
                .put("v", "3.0.0");
        Map<String, Object> params = netParam.build();

        return getService().getFollowContentList(params);
    }

    /**
     * 获取兴趣列表
     * @param userId 用户Id
     */
    public static Observable<BaseDTO<ContentListDTO>> getInterestContentList(int userId, int current, int size) {
        // Follows the same positive-only userId rule as the follow list.
        NetParam netParam = NetParam.newInstance();
        if (userId > 0) {
            netParam.put("userId", userId);
        }
        netParam.put("current", current)
                .put("size", size)
                .put("v", "3.0.0");
        Map<String, Object> params = netParam.build();
        return getService().getInterestContentList(params);
    }

    /**
     * 获取推荐标签列表
     * @param userId 用户Id
     */
    public static Observable<BaseDTO<ContentListDTO>> getRecommendContentList(int userId, int current, int size) {
        // Separate put statements give the same map as the chained form above.
        NetParam netParam = NetParam.newInstance();
        if (userId > 0) {
            netParam.put("userId", userId);
        }
        netParam.put("current", current);
        netParam.put("size", size);
        netParam.put("v", "3.0.0");
        Map<String, Object> params = netParam.build();
        return getService().getRecommendContentList(params);
    }

    /**
     * 获取标签列表
     * @param tagIds "1111,1112"
     */
    public static Observable<BaseDTO<ContentListDTO>> getContentTagList(String tagIds, int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("tagIds", tagIds)
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();
        // The user id comes from stored preferences rather than a parameter, and only a positive
        // stored value is added.
        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if (userId > 0) {
            // The key is added to the map returned by build, not through NetParam, so this needs
            // that map to accept further puts.
            params.put("userId", userId);
        }
        return getService().getContentTagList(params);
    }

    public static Observable<BaseDTO<ContentListDTO>> getContentUserIdList(Integer queryUserId, int current, int size) {
        // queryUserId picks whose content is listed and is put as given, separate from the
        // viewer's stored userId added below.
        Map<String, Object> params = NetParam.newInstance()
                .put("queryUserId", queryUserId)
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();
        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if (userId > 0) {
            params.put("userId", userId);
        }
        return getService().getContentUserIdList(params);
    }

    /**
     * 获取单条标签内容
     */
    public static Observable<BaseDTO<ContentListItemDTO>> getContentById(int contentId) {
        // contentId is an int here, while deleteContent and updateContentShowHide take it as a
        // String.
        Map<String, Object> params = NetParam.newInstance()
                .put("contentId", contentId)
                .put("v", "3.0.0").build();
        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if (userId > 0) {
            // Uses the same positive-only rule for the stored id as the tag and per-user lists.
            params.put("userId", userId);
        }
        return getService().getContentById(params);
    }

}
