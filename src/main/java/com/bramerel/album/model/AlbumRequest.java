/*
 * Serializable album selection options: grid columns, pick limit, single-select, crop ratio and
 * output size, camera entry, already selected paths.
 */
package com.bramerel.album.model;

import java.io.Serializable;
import java.util.List;

import static com.bramerel.album.utils.AlbumConfig.DEFAULT_SELECT_SIZE;
import static com.bramerel.album.utils.AlbumConfig.DEFAULT_SPAN_COUNT;

public class AlbumRequest implements Serializable {
    public int spanCount = DEFAULT_SPAN_COUNT;
    public int selectSize = DEFAULT_SELECT_SIZE;
    public boolean isSingleSelect = false;
    public boolean isCrop = false;
    public int cropProportionW = 1;
    public int cropProportionH = 1;
    public int cropWidthPixel =500;
    public int cropHeightPixel =500;
    public boolean showCamera;
    public String imageName;
    public List<String> selectList;
    public boolean isCircular;
}
