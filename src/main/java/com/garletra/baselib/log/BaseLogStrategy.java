/*
 * Contract for a log backend that takes a tag, an integer level and a wrapper class name, then
 * prints format strings or objects.
 */
package com.garletra.baselib.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface BaseLogStrategy {
    void setTag( String tag );

    void setLevel( int level );

    void setWrapper( String warapperName );

    void init( String tag );

    void print( @NonNull String priority, @Nullable Object... args );

    void print( @NonNull Object object );
}
