/*
 * Emptiness check that treats a null collection the same as an empty one.
 */
package com.garletra.baselib.util;

import java.util.Collection;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
