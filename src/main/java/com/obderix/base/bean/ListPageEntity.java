package com.obderix.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of models: the page number, the number of pages and the field the next page continues
 * from.
 */
public class ListPageEntity<T> {

    /**
     * Starts as an empty list; setList may replace it with null.
     */
    private List<T> list = new ArrayList<>();
    private int currentPage;
    private int maxPage;
    /**
     * Empty, not null, when built by ListPageDTO.
     */
    private String orderField;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }
}
