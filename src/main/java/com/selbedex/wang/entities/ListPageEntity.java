/*
 * Generic page holder: the items of one page plus maxPage, which stays 0 until set; the list
 * reference is returned as stored.
 */
package com.selbedex.wang.entities;

import java.util.List;

/**
 * 分页列表的一页
 */
public class ListPageEntity <T> {

    private List<T> list;
    private int maxPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
