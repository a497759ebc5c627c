/*
 * Hands out the login, message, setting and tip stores through one shared instance, each looked up
 * from Esperandro with the application context.
 */
package com.obderix.wangwangsocial.common;

import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.sp.ILoginSharePreference;
import com.obderix.wangwangsocial.sp.MessageSharePreference;
import com.obderix.wangwangsocial.sp.SettingSharePreference;
import com.obderix.wangwangsocial.sp.TipSharePreference;

import de.devland.esperandro.Esperandro;

/**
 * The v1.5 stores (Esperandro), resolved against the application context.
 */
public class SPManager {

    private static final SPManager INSTANCE = new SPManager();

    private SPManager() {
    }

    /**
     * Returns the same instance every time, despite its name.
     */
    public static SPManager newInstance() {
        return INSTANCE;
    }

    public ILoginSharePreference getLoginSp() {
        // Needs AppContext.onCreate to have run, since getInstance is null until it sets the
        // instance; the store is looked up again on each call rather than held here.
        return Esperandro.getPreferences(ILoginSharePreference.class, AppContext.getInstance().getContext());
    }

    public MessageSharePreference getMessageSp() {
        return Esperandro.getPreferences(MessageSharePreference.class, AppContext.getInstance().getContext());
    }

    public SettingSharePreference getSettingSp() {
        return Esperandro.getPreferences(SettingSharePreference.class, AppContext.getInstance().getContext());
    }

    public TipSharePreference getTipSp() {
        return Esperandro.getPreferences(TipSharePreference.class, AppContext.getInstance().getContext());
    }
}
