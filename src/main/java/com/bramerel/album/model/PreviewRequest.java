/*
 * Serializable options passed to an image preview: image list, start position, flags.
 */
package com.bramerel.album.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PreviewRequest implements Serializable {
    public boolean isLocal;
    public ArrayList<String> imageList;
    public int showLoaction;
    public boolean isSingle;
}
