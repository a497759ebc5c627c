/*
 * Static front for the LogUtil singleton, so callers can log without fetching the instance first.
 * Each level method forwards to the LogUtil method of the same name and returns that singleton, so
 * calls chain, e.g. LogHelper.t("Net").d("code %d", 200) sets the tag and then logs at level 1.
 */
package com.garletra.baselib.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LogHelper {

    /**
     * Sets up the shared strategy with a default tag, then hands it this class's name as the
     * wrapper; the wrapper is passed only after the strategy's init has run.
     */
    public static void init( String tag ) {
        LogUtil.getInstance().init( tag );
        LogUtil.getInstance().setWrapper( LogHelper.class.getName() );
    }

    /**
     * Sets the tag on the one shared strategy and returns the singleton; nothing here resets it,
     * so the tag stays in force for later calls through any entry point.
     */
    public static LogUtil t( String tag ) {
        return LogUtil.getInstance().setTag( tag );
    }

    public static LogUtil v( @NonNull String format, @Nullable Object... args ) {
        return LogUtil.getInstance().v( format, args );
    }

    public static LogUtil v( @NonNull Object object ) {
        return LogUtil.getInstance().v( object );
    }

    public static LogUtil d( @NonNull String format, @Nullable Object... args ) {
        return LogUtil.getInstance().d( format, args );
    }

    public static LogUtil d( @NonNull Object object ) {
        return LogUtil.getInstance().d( object );
    }

    public static LogUtil i( @NonNull String format, @Nullable Object... args ) {
        return LogUtil.getInstance().i( format, args );
    }

    public static LogUtil i( @NonNull Object object ) {
        return LogUtil.getInstance().i( object );
    }

    public static LogUtil w( @NonNull String format, @Nullable Object... args ) {
        return LogUtil.getInstance().w( format, args );
    }

    public static LogUtil w( @NonNull Object object ) {
        return LogUtil.getInstance().w( object );
    }

    public static LogUtil e( @NonNull String format, @Nullable Object... args ) {
        return LogUtil.getInstance().e( format, args );
    }

    public static LogUtil e( @NonNull Object object ) {
        return LogUtil.getInstance().e( object );
    }
}
