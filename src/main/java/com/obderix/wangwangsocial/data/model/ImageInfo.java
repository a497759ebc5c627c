/*
 * A serializable list entry that is either an image, by its source_image path, or the add button,
 * marked by the flag.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    /**
     * The field is public as well as reachable through isAddButton and setAddButton, so callers
     * can change it without going through the setter.
     */
    public boolean isAddButton;
    private String source_image;

    public boolean isAddButton() {
        return isAddButton;
    }

    public void setAddButton(boolean addButton) {
        this.isAddButton = addButton;
    }

    public String getSource_image() {
        return source_image;
    }

    public void setSource_image(String source_image) {
        this.source_image = source_image;
    }
}
