/*
 * Holds placeholder and error resource ids, an image URL and a target view. The fields are
 * protected and have getters only, so subclasses or same-package code fill them.
 */
package com.selbedex.base.image;

import android.widget.ImageView;

public class ImageConfig {
    protected int placeholder;
    protected int errorPic;
    protected String imageUrl;
    protected ImageView imageView;

    public int getErrorPic() {
        return errorPic;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
