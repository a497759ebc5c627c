package com.obderix.wangwangsocial.modelservice.util;

import com.obderix.wangwangsocial.BuildConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数构造
 */
public final class NetParam {

    /**
     * A HashMap: order is not kept, and putting a key again keeps the last value.
     */
    private final Map<String, Object> params = new HashMap<>();

    public static NetParam newInstance() {
        return new NetParam();
    }

    /**
     * Null values are left out, so they are not sent as the text "null".
     */
    public NetParam put(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 统计参数：系统与版本号
     */
    public NetParam putStatisticsParam() {
        params.put("os", "android");
        // VERSION_CODE is an int, so the map holds an Integer here.
        params.put("versionCode", BuildConfig.VERSION_CODE);
        return this;
    }

    /**
     * Returns the live map, not a copy; puts made later still change it.
     */
    public Map<String, Object> build() {
        return params;
    }
}
