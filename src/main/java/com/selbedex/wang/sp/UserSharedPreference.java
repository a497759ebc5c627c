/*
 * Declares the persisted user fields as getter/setter pairs for Esperandro to implement over the
 * private userInfo file. It extends SharedPreferenceActions, so callers also get raw access,
 * listeners and both clear methods. user_id uses long, user_sex int, and the rest String.
 */
package com.selbedex.wang.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name="userInfo", mode=SharedPreferenceMode.PRIVATE)
public interface UserSharedPreference extends SharedPreferenceActions {

    void user_token(String token);
    String user_token();
    void rong_im_token(String token);
    String rong_im_token();
    void user_id(long id);
    long user_id();
    void user_mobile(String mobile);
    String user_mobile();
    void user_nickname(String nickname);
    String user_nickname();
    String user_headimg();
    void user_headimg(String url);
    void user_sex(int sex);
    int user_sex();
    void user_pwd(String pwd);
    String user_pwd();
    void user_code(String code);
    String user_code();
    void user_labels(String labels);
    String user_labels();
    void user_birth(String birth);
    String user_birth();
    void user_home_background(String uri);
    String user_home_background();
    void qiniu_token(String token);
    String qiniu_token();
}
