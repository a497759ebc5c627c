/*
 * Wraps a single name string as a serializable label; RecommendGroup and RecommendUser hold lists
 * of it.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class Label implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
