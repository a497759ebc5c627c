/*
 * Carries a tag's name, spell, id and tagName from the server, and transform copies all four into
 * a new TagModel.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.TagModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's TagModel as sent.
 */
public class TagDTO implements Mapper<TagModel> {

    private String name;
    private String spell;
    private int id;
    /**
     * Kept apart from name; both are copied, and neither one fills in for the other.
     */
    private String tagName;

    @Override
    public TagModel transform() {
        TagModel model = new TagModel();
        model.setName(name);
        model.setSpell(spell);
        model.setId(id);
        model.setTagName(tagName);
        return model;
    }
}
