/*
 * Pairs a color string with a chosen flag. The only constructor takes both, so no instance exists
 * without them, and setChose changes the flag afterwards.
 */
package com.obderix.wangwangsocial.data.model;

public class ThemeColor {
    private String color;
    private boolean isChose;

    public ThemeColor(String color, boolean isChose) {
        this.color = color;
        this.isChose = isChose;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}
