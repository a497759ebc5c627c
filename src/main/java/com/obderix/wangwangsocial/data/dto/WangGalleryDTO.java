/*
 * Maps a gallery picture to a WangGallery through transform(), which copies the picture URL and
 * picture id into a new instance.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.WangGallery;

public class WangGalleryDTO  implements Mapper<WangGallery>{
    private String picUrl;
    private int isDeleted;
    private int picId;
    private String picType;


    @Override public WangGallery transform() {
        WangGallery wangGallery=new WangGallery();
        wangGallery.setPicUrl(picUrl);
        wangGallery.setPicId(picId);
        return wangGallery;
    }
}
