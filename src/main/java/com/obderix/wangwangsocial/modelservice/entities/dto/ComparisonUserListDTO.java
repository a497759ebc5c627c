/*
 * Wraps a list of comparison user items; the list is held by reference and is null until set.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

public class ComparisonUserListDTO {

    private List<ComparisonUserItemDTO> list;

    public List<ComparisonUserItemDTO> getList() {
        return list;
    }

    public void setList(List<ComparisonUserItemDTO> list) {
        this.list = list;
    }
}
