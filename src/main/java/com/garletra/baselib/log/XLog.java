/*
 * Sends every message to android.util.Log under the stored tag. The priority is not chosen per
 * call but taken from the level, clamped to the array bounds: level 7 logs as ERROR and -1 as
 * VERBOSE.
 */
package com.garletra.baselib.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Log strategy on android.util.Log; level 0..4 = verbose, debug, info, warn, error.
 */
public class XLog implements BaseLogStrategy {

    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};

    private String mTag = "XLog";

    private int mLevel;

    @Override
    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public void setLevel(int level) {
        mLevel = level;
    }

    @Override
    public void setWrapper(String warapperName) {
    }

    @Override
    public void init(String tag) {
        mTag = tag;
    }

    @Override
    public void print(@NonNull String priority, @Nullable Object... args) {
        // With no arguments the text is logged as it is, so a literal % is not parsed as a format
        // specifier.
        log(args == null || args.length == 0 ? priority : String.format(priority, args));
    }

    @Override
    public void print(@NonNull Object object) {
        log(String.valueOf(object));
    }

    private void log(String message) {
        Log.println(PRIORITIES[Math.max(0, Math.min(mLevel, PRIORITIES.length - 1))], mTag, message);
    }
}
