/*
 * Wraps two IdeaService calls, the version check and user feedback, adding v=3.0.0 to each
 * parameter map.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntRange;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.VersionDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public class IdeaApi extends BaseApi {

    /**
     * Public, unlike ContentCommentApi's private getService, so callers can reach IdeaService
     * directly.
     */
    public static IdeaService getService() {
        return getService(IdeaService.class);
    }

    /**
     * 检查版本更新
     */
    public static Observable<BaseDTO<VersionDTO>> newest() {
        // The request always names android as the platform; no other value can be sent from here.
        Map<String, Object> params = NetParam.newInstance()
                .put("platform", "android")
                .put("v", "3.0.0").build();
        return getService().newest(params);
    }

    /**
     * 用户反馈
     */
    public static Observable<BaseDTO> feedback(String content, @IntRange(from = 1, to = 3) Integer ideaType, String pictures) {
        Map<String, Object> params = NetParam.newInstance()
                .put("content", content)
                .put("ideaType", ideaType)
                .put("pictures", pictures)
                .put("v", "3.0.0").build();
        return getService().feedback(params);
    }

}
