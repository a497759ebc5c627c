/*
 * Declares the persisted group properties as getter/setter pairs for Esperandro, which binds them
 * to the private groupInfo file and adds the SharedPreferenceActions helpers.
 */
package com.selbedex.wang.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name="groupInfo", mode=SharedPreferenceMode.PRIVATE)
public interface GroupSharedPreference extends SharedPreferenceActions{
    /**
     * Three distinct int codes, 0, 1 and 2. The int read by group_gender_exception falls back to
     * -1 when unset, which is outside this range.
     */
    public final static int BOYS_ONLY = 0;
    public final static int GIRLS_ONLY = 1;
    public final static int ALL_GENDER_OK = 2;

    void group_id(String groupId);
    String group_id();
    void group_cover_url(String url);
    String group_cover_url();
    void group_name(String name);
    String group_name();
    void group_open(boolean isOpen);
    boolean group_open();
    void group_isFree(int value);
    int group_isFree();
    void group_price(int price);
    int group_price();
    void group_labels(String labels);
    String group_labels();
    void group_labels_exception(String labels_exception);
    String group_labels_exception();
    void group_gender_exception(int genderException);
    int group_gender_exception();
    void group_age_range_start(String age_range_start);
    String group_age_range_start();
    void group_age_range_end(String age_range_end);
    String group_age_range_end();
}
