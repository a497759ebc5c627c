/*
 * Fetches pages of system messages and deletes one message by id through MsgService, adding
 * v=3.0.0 to every map.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public final class MsgApi extends BaseApi {

    public static MsgService getService() {
        return getService(MsgService.class);
    }

    /**
     * Sent as a GET, so current, size and v become query parameters; no bounds are checked here.
     */
    public static Observable<BaseDTO<SystemMsgDTO>> sysMsg(int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();
        return getService().sysMsg(params);
    }

    /**
     * msgId goes in the form body of a POST. The reply is an untyped BaseDTO, so callers get no
     * typed payload.
     */
    public static Observable<BaseDTO> deleteSysMsg(int msgId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("msgId", msgId)
                .put("v", "3.0.0").build();
        return getService().deleteSysMsg(params);
    }

}
