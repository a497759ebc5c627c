/*
 * Exposes QiNiuService's token request as getToken. It sends no parameters, not even the v field
 * the other wrappers add.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;

import io.reactivex.Observable;

public class QiNiiuApi extends BaseApi {

    public static QiNiuService getService() {
        return getService(QiNiuService.class);
    }

    public static Observable<BaseDTO<QiNiuDTO>> getToken() {
        return getService().getQiNiuToken();
    }
}
