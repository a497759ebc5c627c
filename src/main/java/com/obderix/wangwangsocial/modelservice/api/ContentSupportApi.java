/*
 * Sends a support action for an object through ContentSupportService, identifying the object by
 * its type and id. The two type constants mark a content item or a comment.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SupportDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class ContentSupportApi extends BaseApi {

    public static final int TYPE_SUPPORT_CONTENT = 1;
    public static final int TYPE_SUPPORT_COMMENT = 2;

    /**
     * Only parameters annotated with SupportType are lint-checked against these values, and
     * addSupport's objectType is not annotated.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_SUPPORT_CONTENT, TYPE_SUPPORT_COMMENT})
    public @interface SupportType {
    }

    private static ContentSupportService getService() {
        return getService(ContentSupportService.class);
    }

    /**
     * objectType is converted to a string while objectId stays an int. Both are written as text in
     * the form body, so the request looks the same on the wire.
     */
    public static Observable<BaseDTO<SupportDTO>> addSupport(int objectType, int objectId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("objectType", Integer.toString(objectType))
                .put("objectId", objectId)
                .put("v", "3.0.0").build();
        return getService().addSupport(params);
    }

}
