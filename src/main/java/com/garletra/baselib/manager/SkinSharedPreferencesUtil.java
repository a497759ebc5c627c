/*
 * Saves and reads the skin suffix in the private "skin_config" preferences, where a missing value
 * reads as "", the default skin.
 */
package com.garletra.baselib.manager;

import android.content.Context;

public class SkinSharedPreferencesUtil {

    public static void saveSkinSuffix( Context context, String suffix ) {
        // commit writes synchronously, so the saved suffix can be read back at once.
        context.getSharedPreferences( "skin_config", Context.MODE_PRIVATE ).edit().putString(
                "suffix", suffix ).commit();
    }
    
    public static String getSkinSuffix( Context context ) {
        return context.getSharedPreferences( "skin_config", Context.MODE_PRIVATE ).getString( "suffix", "" );
    }
}
