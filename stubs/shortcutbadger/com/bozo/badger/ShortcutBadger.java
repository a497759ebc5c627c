/*
 * Stand-in for com.bozo.badger.ShortcutBadger: sets the unread count on the launcher icon, handed on to
 * ShortcutBadger (me.leolin.shortcutbadger), which has the same call.
 */
package com.bozo.badger;

import android.content.Context;

public final class ShortcutBadger {

    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, badgeCount);
    }
}
