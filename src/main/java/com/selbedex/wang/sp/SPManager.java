/*
 * Hands out typed preference stores built on the application context, so callers need no Context
 * of their own. The singleton holds no state, and each call asks Esperandro for the store.
 */
package com.selbedex.wang.sp;

import com.selbedex.wang.WWApplication;

import de.devland.esperandro.Esperandro;

/**
 * Function: Esperandro sp
 */
public class SPManager {

    private static SPManager instance;

    private SPManager() {
    }

    public static SPManager getInstance() {
        // Checked again inside the lock so that two threads which both saw null create only one
        // instance.
        if (instance == null) {
            synchronized (SPManager.class) {
                if (instance == null) {
                    instance = new SPManager();
                }
            }
        }
        return instance;
    }

    public UserSharedPreference getUserSp() {
        return Esperandro.getPreferences(UserSharedPreference.class, WWApplication.getContext());
    }

    public GroupSharedPreference getGroupSp() {
        return Esperandro.getPreferences(GroupSharedPreference.class, WWApplication.getContext());
    }

    public SettingSharedPreferences getSettingSp() {
        return Esperandro.getPreferences(SettingSharedPreferences.class, WWApplication.getContext());
    }

    public void clearUserSp() {
        UserSharedPreference preference = Esperandro.getPreferences(UserSharedPreference.class, WWApplication.getContext());
        // Wipes every key in userInfo, including its qiniu_token; the qiniu, groupInfo and setting
        // files are left untouched.
        preference.clear();
    }
}
