/*
 * Stand-in for jzxiang pickerview's Type: which wheels a TimeWheel shows.
 */
package com.jzxiang.pickerview.data;

/**
 * Only YEAR_MONTH_DAY here; the library also has ALL and others.
 */
public enum Type {
    // year, month and day wheels
    YEAR_MONTH_DAY
}
