/*
 * Turns a tag name into a Label, giving an empty name when the tag name is null.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.Label;

public class LabelDTO implements Mapper<Label> {

    private String tagName;
    @Override
    public Label transform() {
        Label label = new Label();
        label.setName(tagName == null ? "" : tagName);
        return label;
    }
}
