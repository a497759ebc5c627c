/*
 * Forwards applyCount unchanged to the library class of the same name; the private constructor
 * keeps this helper static-only.
 */
package com.obderix.wangwangim.util.badge;

import android.content.Context;

/**
 * 桌面图标角标，交给 ShortcutBadger（me.leolin.shortcutbadger）
 */
public final class ShortcutBadger {

    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, badgeCount);
    }
}
