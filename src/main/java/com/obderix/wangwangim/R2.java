package com.obderix.wangwangim;

import android.support.annotation.IdRes;

/**
 * Resource ids as constants for the view-binding annotations of this module; ids use type byte
 * 0x0c and run in name order from entry 1 (0x7F0C0001).
 */
public final class R2 {
    public static final class id {
        @IdRes
        public static final int contentEdit = 2131492865;

        @IdRes
        public static final int contentRecyclerView = 2131492866;

        @IdRes
        public static final int descText = 2131492867;

        @IdRes
        public static final int diffuseView = 2131492868;

        @IdRes
        public static final int finishView = 2131492869;

        @IdRes
        public static final int friendHeadImage = 2131492870;

        @IdRes
        public static final int nameText = 2131492871;

        @IdRes
        public static final int progressBar = 2131492872;

        @IdRes
        public static final int refreshLayout = 2131492873;

        @IdRes
        public static final int sendText = 2131492874;

        @IdRes
        public static final int voiceRecordLayout = 2131492875;

        @IdRes
        public static final int voiceView = 2131492876;
    }
}
