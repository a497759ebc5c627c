/*
 * Turns a page of DTOs into a page of entities by calling transform on each element in list order.
 * maxPage is carried across unchanged.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.ListPageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的一页：各元素转换为 E
 *
 * @param <D> 元素的 DTO 类型
 * @param <E> 元素转换后的类型
 */
public class ListPageDTO<D extends Mapper<E>, E> implements Mapper<ListPageEntity<E>> {

    private List<D> list;
    private int maxPage;

    public List<D> getList() {
        return list;
    }

    public void setList(List<D> list) {
        this.list = list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    @Override
    public ListPageEntity<E> transform() {
        ListPageEntity<E> page = new ListPageEntity<>();
        List<E> entities = new ArrayList<>();
        // A null list becomes an empty entity list, so the page never holds a null list.
        if (list != null) {
            for (D dto : list) {
                entities.add(dto.transform());
            }
        }
        page.setList(entities);
        // Copied as is; if never set it is 0.
        page.setMaxPage(maxPage);
        return page;
    }
}
