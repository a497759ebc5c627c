/*
 * Lets each API subclass obtain a service interface implementation from the ModelHelper singleton
 * through one static call.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.helper.ModelHelper;

/**
 * 公共的API，封装具体的Service
 */

public abstract class BaseApi {

    public static <T> T getService(Class<T> clazz) {
        return ModelHelper.getInstance().getService(clazz);
    }
}
