/*
 * Maps a tag entry to a TagModel carrying its id and its name, with a null name replaced by an
 * empty string.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.TagModel;

public class LoginTagDTO implements Mapper<TagModel> {
    private int id;
    private String tagName;
    private int userId;
    @Override
    public TagModel transform() {
        TagModel label = new TagModel();
        label.setId(id);
        label.setName(tagName == null ? "" : tagName);
        return label;
    }
}
