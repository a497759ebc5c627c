package com.selbedex.wang.sp;

import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

/**
 * Declares four settings for Esperandro to bind to the private setting file. Callers holding this
 * type see only these pairs, because it does not extend SharedPreferenceActions.
 */
@SharedPreferences(name="setting", mode=SharedPreferenceMode.PRIVATE)
public interface SettingSharedPreferences {
    int theme_style();
    void theme_style(int style);
    String home_bkg();
    void home_bkg(String home);
    String chat_bkg();
    void chat_bkg(String chat);
    int version_code();
    void version_code(int version);
}
