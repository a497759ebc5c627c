/*
 * Holds the publish module's view ids as compile-time int constants, so they can stand as
 * annotation arguments, where a value read at run time could not.
 */
package com.obderix.modulepublish;

import android.support.annotation.IdRes;

/**
 * Resource ids as constants for the view-binding annotations of this module; ids use type byte
 * 0x0c and run in name order from entry 1 (0x7F0C0001).
 */
public final class R2 {
    /**
     * Each id is the one before it plus one, so inserting a name in order moves every later value
     * up by one.
     */
    public static final class id {
        /**
         * IdRes lets lint check that each place these values are passed to expects a view id.
         */
        @IdRes
        public static final int addLableLayout = 2131492865;

        @IdRes
        public static final int back = 2131492866;

        @IdRes
        public static final int backView = 2131492867;

        @IdRes
        public static final int bottomLayout = 2131492868;

        @IdRes
        public static final int checkbox = 2131492869;

        @IdRes
        public static final int chooseRecyclerView = 2131492870;

        @IdRes
        public static final int chooseVideoLayout = 2131492871;

        @IdRes
        public static final int delView = 2131492872;

        @IdRes
        public static final int delVoiceView = 2131492873;

        @IdRes
        public static final int flowlayout = 2131492874;

        @IdRes
        public static final int lableName = 2131492875;

        @IdRes
        public static final int noTagLayout = 2131492876;

        @IdRes
        public static final int numberText = 2131492877;

        @IdRes
        public static final int postEdit = 2131492878;

        @IdRes
        public static final int postText = 2131492879;

        @IdRes
        public static final int videoDurationText = 2131492880;

        @IdRes
        public static final int videoPreviewImage = 2131492881;

        @IdRes
        public static final int view_pager = 2131492882;

        @IdRes
        public static final int voicePlayView = 2131492883;
    }
}
