/*
 * Contract for a pluggable loader that displays an image described by a config.
 */
package com.selbedex.base.image;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);
}
