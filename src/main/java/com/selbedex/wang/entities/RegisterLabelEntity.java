/*
 * Holds the recommended labels. When RegisterLabelDTO.transform builds it, the list is never null,
 * because an empty list is put in instead.
 */
package com.selbedex.wang.entities;

import java.util.List;

/**
 * 注册时按已选标签推荐的标签
 */
public class RegisterLabelEntity {

    private List<LabelEntity> list;

    public List<LabelEntity> getList() {
        return list;
    }

    public void setList(List<LabelEntity> list) {
        this.list = list;
    }
}
