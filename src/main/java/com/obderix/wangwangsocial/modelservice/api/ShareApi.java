/*
 * Records a share of an object through ShareService, sending type, objectId and v as form fields.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ShareDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public class ShareApi extends BaseApi{

    public static ShareService getService() {
        return getService(ShareService.class);
    }


    /**
     * type is a plain string; no constants or checks restrict it here. obj_id is boxed and passed
     * to NetParam.put as is.
     */
    public static Observable<BaseDTO<ShareDTO>> save(Integer obj_id, String type) {
        Map<String, Object> params = NetParam.newInstance()
                .put("type",type)
                .put("objectId",obj_id)
                .put("v", "3.0.0")
                .build();
        return getService().save(params);
    }


}
