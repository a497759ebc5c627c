/*
 * Wraps the third-party accounts bound to the user, one BindListItemDTO per bound platform.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 第三方账号绑定列表
 */
public class BindListDTO {

    private List<BindListItemDTO> list;

    public List<BindListItemDTO> getList() {
        return list;
    }

    public void setList(List<BindListItemDTO> list) {
        this.list = list;
    }
}
