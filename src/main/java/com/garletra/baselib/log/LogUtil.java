/*
 * Process-wide logger that passes tag, level and wrapper settings on to a BaseLogStrategy, an XLog
 * created along with the singleton. Each level method first sets its level number on the strategy,
 * then calls print and returns this so calls can chain. Because every caller shares one instance
 * and one strategy, a tag or level set by one caller stays in force for the others.
 */
package com.garletra.baselib.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LogUtil {

    /**
     * Created once with the singleton; no setter replaces it, so every call below goes to this
     * same strategy.
     */
    private BaseLogStrategy mStrategy = new XLog();

    private LogUtil() {
    }

    /**
     * Holder class: the JVM initialises it, and so builds the instance, only on the first
     * getInstance call, and does so once even with several threads.
     */
    private static final class SingletonHolder {
        private static LogUtil instance = new LogUtil();
    }

    public static LogUtil getInstance() {
        return SingletonHolder.instance;
    }

    public void init( String tag ) {
        mStrategy.init( tag );
    }

    /**
     * Returns this so a tag can be set and a message logged in one chain.
     */
    public LogUtil setTag( String tag ) {
        mStrategy.setTag( tag );
        return this;
    }

    public LogUtil setLevel( int level ) {
        mStrategy.setLevel( level );
        return this;
    }

    public void setWrapper( String warapperName ) {
        mStrategy.setWrapper( warapperName );
    }

    /**
     * Level numbers are 0 for v, 1 for d, 2 for i, 3 for w and 4 for e; setLevel returns this
     * LogUtil, so the chained print is this class's own private method.
     */
    public LogUtil v( @NonNull String format, @Nullable Object... args ) {
        setLevel( 0 ).print( format, args );
        return this;
    }

    public LogUtil v( @NonNull Object object ) {
        setLevel( 0 ).print( object );
        return this;
    }

    public LogUtil d( @NonNull String format, @Nullable Object... args ) {
        setLevel( 1 ).print( format, args );
        return this;
    }

    public LogUtil d( @NonNull Object object ) {
        setLevel( 1 ).print( object );
        return this;
    }

    public LogUtil i( @NonNull String format, @Nullable Object... args ) {
        setLevel( 2 ).print( format, args );
        return this;
    }

    public LogUtil i( @NonNull Object object ) {
        setLevel( 2 ).print( object );
        return this;
    }

    public LogUtil w( @NonNull String format, @Nullable Object... args ) {
        setLevel( 3 ).print( format, args );
        return this;
    }

    public LogUtil w( @NonNull Object object ) {
        setLevel( 3 ).print( object );
        return this;
    }

    public LogUtil e( @NonNull String format, @Nullable Object... args ) {
        setLevel( 4 ).print( format, args );
        return this;
    }

    public LogUtil e( @NonNull Object object ) {
        setLevel( 4 ).print( object );
        return this;
    }

    private void print( @NonNull String priority, @Nullable Object... args ) {

    }

    private void print( @NonNull Object object ) {

    }
}
