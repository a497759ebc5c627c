/*
 * Stand-in for KLog (com.socks.library): static log calls that print to logcat, tagged with the calling
 * class (or the tag given) and the caller's method and line.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        print(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object... objects) {
        print(Log.DEBUG, tag, objects);
    }

    public static void i(Object msg) {
        print(Log.INFO, null, msg);
    }

    public static void i(String tag, Object... objects) {
        print(Log.INFO, tag, objects);
    }

    public static void e(Object msg) {
        print(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object... objects) {
        print(Log.ERROR, tag, objects);
    }

    private static void print(int priority, String tag, Object... objects) {
        StackTraceElement caller = caller();
        String callerTag = DEFAULT_TAG;
        String where = "";
        if (caller != null) {
            String className = caller.getClassName();
            callerTag = className.substring(className.lastIndexOf('.') + 1);
            where = "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#" + caller.getMethodName() + " ] ";
        }
        StringBuilder message = new StringBuilder(where);
        if (objects == null) {
            message.append("null");
        } else if (objects.length == 1) {
            message.append(text(objects[0]));
        } else {
            for (int i = 0; i < objects.length; i++) {
                message.append(i == 0 ? "" : " ").append(text(objects[i]));
            }
        }
        // The whole message goes to Log.println in one call, so text past logcat's length limit
        // for one entry is cut off; KLog itself splits a long message into several entries.
        Log.println(priority, tag == null ? callerTag : tag, message.toString());
    }

    private static String text(Object object) {
        if (object instanceof Throwable) {
            return Log.getStackTraceString((Throwable) object);
        }
        return String.valueOf(object);
    }

    private static StackTraceElement caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            if (!element.getClassName().equals(KLog.class.getName())) {
                return element;
            }
        }
        return null;
    }
}
