/*
 * Wraps a tag info list; the field is package-private and null until set.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

public class TagDTO {
    List<TagInfoDTO> list;

    public List<TagInfoDTO> getList() {
        return list;
    }

    public void setList(List<TagInfoDTO> list) {
        this.list = list;
    }
}
