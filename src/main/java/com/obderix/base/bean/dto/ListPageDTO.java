package com.obderix.base.bean.dto;

import com.obderix.base.bean.ListPageEntity;
import com.selbedex.base.interfaces.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list as the server sends it ({@code list}, {@code currentPage}, {@code maxPage},
 * {@code orderField}); transforms each element into its model, keeping the order.
 */
public class ListPageDTO<D extends Mapper<M>, M> implements Mapper<ListPageEntity<M>> {

    private List<D> list;
    private int currentPage;
    private int maxPage;
    private String orderField;

    @Override
    public ListPageEntity<M> transform() {
        ListPageEntity<M> entity = new ListPageEntity<>();
        List<M> models = new ArrayList<>();
        // A missing list gives an empty page, not null.
        if (list != null) {
            for (D dto : list) {
                models.add(dto.transform());
            }
        }
        entity.setList(models);
        entity.setCurrentPage(currentPage);
        entity.setMaxPage(maxPage);
        // getOrderField of a transformed page therefore never returns null.
        entity.setOrderField(orderField == null ? "" : orderField);
        return entity;
    }
}
