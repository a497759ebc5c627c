/*
 * Declares typed accessors for the private "settingSp" preferences, pairing each setter with a
 * getter of the same name; the annotation supplies the file name and mode that the implementing
 * class opens.
 */
package com.obderix.wangwangsocial.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name = "settingSp", mode = SharedPreferenceMode.PRIVATE)
public interface SettingSharePreference extends SharedPreferenceActions {

    void cv_background(String cv_background);

    String cv_background();

    void skin_res_number(int skin_res_number);

    int skin_res_number();

    /**
     * The push receiver reads this, and a true value suppresses system notifications for custom
     * messages.
     */
    void is_close_remind(boolean is_close_remind);

    boolean is_close_remind();

    void resolution(int resolution);

    int resolution();

    void accent(String accent);

    String accent();

    void isGuide(int isGuide);

    int isGuide();

    void updateSkin(int updateSkin);

    int updateSkin();

    void showed_cvs_tip(boolean showed_cvs_tip);

    boolean showed_cvs_tip();

    void showPrivateSetting(boolean showPrivateSetting);

    boolean showPrivateSetting();
}
