/*
 * Carries one tag search result and, through transform, copies its tag name and its group and user
 * use counts into a new SearchLabel model, building a fresh object on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.SearchLabel;

/**
 * SearchLabelDTO
 * 标签数据搜索的DTO
 *
 */
public class SearchLabelDTO implements Mapper<SearchLabel> {

    private int groupUseNum;
    private String tagName;
    private int userUseNum;

    @Override
    public SearchLabel transform() {
        SearchLabel searchLabel = new SearchLabel();
        searchLabel.setGroupUseNum(groupUseNum);
        searchLabel.setUserUseNum(userUseNum);
        searchLabel.setTagName(tagName);
        return searchLabel;
    }
}
