/*
 * Turns a loosely typed value into an int, truncating toward zero.
 */
package com.obderix.wangwangsocial.commonservice.utils;

/**
 * 把接口返回的 data（Gson 解析成 Double、String 等）转成 int
 */
public class ObjectUtil {

    /**
     * 数字取整，数字字符串按数值解析，其余（null、空串、不是数字）为 0
     */
    public static int objectToInt(Object object) {
        if (object instanceof Number) {
            return ((Number) object).intValue();
        }
        if (object instanceof String) {
            try {
                // " 12.7 " is trimmed and truncated to 12, while "abc" falls to 0.
                return (int) Double.parseDouble(((String) object).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
