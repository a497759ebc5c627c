/*
 * Declares the token pair kept in the qiniu file; it does not extend SharedPreferenceActions.
 */
package com.selbedex.wang.sp;

import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name="qiniu", mode=SharedPreferenceMode.PRIVATE)
public interface QiniuSharedPreference {
    void qiniu_token(String token);
    String qiniu_token();
}
