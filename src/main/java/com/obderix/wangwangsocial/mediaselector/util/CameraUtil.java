/*
 * A final holder for a static start method that takes no arguments.
 */
package com.obderix.wangwangsocial.mediaselector.util;

public final class CameraUtil {
    public static void start() {

    }
}
