/*
 * Null check that either throws NullPointerException with the given message or returns its
 * argument, so it can wrap an expression inline.
 */
package com.garletra.baselib.util;

public final class PreconditionUtil {

    private PreconditionUtil() {
    }

    public static <T> T assertNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
