/*
 * Requests one page of notices through NoticeService, passing current and size through unchanged
 * together with v=3.0.0.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeListDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public final class NoticeApi extends BaseApi {

    public static NoticeService getService() {
        return getService(NoticeService.class);
    }

    /**
     * Attaches no user id, unlike the comment list calls, so the request depends only on the
     * paging values.
     */
    public static Observable<BaseDTO<NoticeListDTO>> getNotice(int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();
        return getService().getNotice(params);
    }
}
