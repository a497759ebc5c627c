/*
 * Holds one tag as a serializable bean with an int id and three strings: name, spell and tagName.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class TagModel implements Serializable {

    private String name;
    private String spell;
    private int id;
    /**
     * tagName and name are separate fields, and setting one does not fill the other. A reader has
     * to know which one was filled.
     */
    private String tagName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
