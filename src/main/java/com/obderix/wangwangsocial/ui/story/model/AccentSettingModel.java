/*
 * Derives the shown name from the stored value when constructed, mapping four known accent codes
 * to Chinese labels and showing any other value as it is. The two setters are independent
 * afterwards, so the name no longer follows the value.
 */
package com.obderix.wangwangsocial.ui.story.model;

/**
 * A speech accent for voice input: the value kept in the settings and the name shown.
 */
public class AccentSettingModel {

    private String value;
    private String name;

    public AccentSettingModel(String value) {
        this.value = value;
        this.name = nameOf(value);
    }

    private static String nameOf(String value) {
        // A switch on a String throws NullPointerException when value is null, so the constructor
        // needs a non-null value.
        switch (value) {
            case "mandarin":
                return "普通话";
            case "henanese":
                return "河南话";
            case "sichuanese":
                return "四川话";
            case "cantonese":
                return "粤语";
            default:
                // An unknown code is shown as it is, e.g. "shanghainese" would show as
                // "shanghainese".
                return value;
        }
    }

    public String getValue() {
        return value;
    }

    /**
     * Does not recompute name; call setName as well if both should change.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
