/*
 * Declares typed accessors for the private "LoginSp" preferences, pairing a setter that takes a
 * value with a getter of the same name for each property; the annotation fixes the file name and
 * mode that the implementing class opens.
 */
package com.obderix.wangwangsocial.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name = "LoginSp", mode = SharedPreferenceMode.PRIVATE)
public interface ILoginSharePreference extends SharedPreferenceActions {

    /**
     * The accessor name doubles as the stored key name.
     */
    void user_id(int user_id);

    int user_id();

    void nick_name(String nick_name);

    String nick_name();

    void avatar(String avatar);

    String avatar();

    void user_sex(int user_sex);

    int user_sex();

    void user_birthday(String user_birthday);

    String user_birthday();

    void user_mobile(String user_mobile);

    String user_mobile();

    void rongCloud_token(String rongCloud_token);

    String rongCloud_token();

    void user_token(String user_token);

    String user_token();

    void user_tags(String user_tags);

    String user_tags();

    void skin_qixi(boolean skin_qixi);

    boolean skin_qixi();
}
