package com.obderix.wangwangsocial.util;

import java.util.List;

public class ListSizeUtil {

    /**
     * The list's size, 0 for no list.
     */
    public static int getSize(List<?> list) {
        // Null counts as empty, so callers can test against 0 without a null check.
        return list == null ? 0 : list.size();
    }
}
