/*
 * Answers whether a value is null or holds nothing, covering strings, arrays, collections, maps
 * and the Android sparse containers; isNotEmpty is just its negation.
 */
package com.selbedex.utils;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * <pre>
 *     desc  : 判空工具类
 * </pre>
 */
public class EmptyUtils {

    /**
     * Throws so that even reflective construction fails; the class is used only through its static
     * methods.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断对象是否为空
     *
     * @param obj 对象
     * @return {@code true}: 为空<br>{@code false}: 不为空
     */
    public static boolean isEmpty(final Object obj) {
        // The null test comes first, so getClass is never called on null. A string counts as empty
        // only at length 0, so " " is not empty. Arrays of any component type are measured by
        // reflection. The SDK check means SparseLongArray is only touched on API 18 and later,
        // where that class exists. Any other type is never empty.
        return obj == null
                || obj instanceof String && obj.toString().length() == 0
                || obj.getClass().isArray() && Array.getLength(obj) == 0
                || obj instanceof Collection && ((Collection) obj).isEmpty()
                || obj instanceof Map && ((Map) obj).isEmpty()
                || obj instanceof SparseArray && ((SparseArray) obj).size() == 0
                || (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0)
                || (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0);
    }

    /**
     * 判断对象是否非空
     *
     * @param obj 对象
     * @return {@code true}: 非空<br>{@code false}: 空
     */
    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }

}
