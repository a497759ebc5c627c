/*
 * Image paths grouped by folder name, plus the group names in order.
 */
package com.bramerel.album.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AllGroup implements Serializable {
    public HashMap<String, List<String>> photoGroup;
    public List<String> groups;
}
