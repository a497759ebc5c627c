/*
 * Shared API settings: the base URL, the success code and the network error code.
 */
package com.selbedex.base.common;

public class BaseApiConstants {

    /**
     * Read once from a system property, with the built-in default used when the property is unset.
     */
    public static final String BASE_URL = System.getProperty("wangwang.v1.url", "http://203.0.113.10:9090/");

    /**
     * API 请求成功码
     */
    public static final int REQUEST_SUCCESS = 1;

    // 网络错误码
    public static final int NETWORK_ERROR = 300;

}
