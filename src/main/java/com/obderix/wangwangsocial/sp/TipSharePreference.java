/*
 * Declares the tip entries as setter/getter pairs named after their keys. The annotation ties them
 * to the private "tipSp" file that TipSharePreference$$Impl opens. SharedPreferenceActions adds
 * the untyped get, contains, remove, clear and listener operations.
 */
package com.obderix.wangwangsocial.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

/**
 * Which one-time tips (guides over the screens) were shown already.
 */
@SharedPreferences(name = "tipSp", mode = SharedPreferenceMode.PRIVATE)
public interface TipSharePreference extends SharedPreferenceActions {

    void contacts_group_showed(boolean contacts_group_showed);

    boolean contacts_group_showed();

    void contacts_friends_showed(boolean contacts_friends_showed);

    boolean contacts_friends_showed();

    void conversation_showed(boolean conversation_showed);

    boolean conversation_showed();

    void home_nav_showed(boolean home_nav_showed);

    boolean home_nav_showed();

    /**
     * The one int entry, not a flag; its getter yields 0 until something is stored.
     */
    void home_touch_showed(int home_touch_showed);

    int home_touch_showed();

    void story_layouji_showed(boolean story_layouji_showed);

    boolean story_layouji_showed();

    void story_layouji_details(boolean story_layouji_details);

    boolean story_layouji_details();
}
