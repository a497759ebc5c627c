/*
 * Copies a group search hit into a SearchGroupModel without defaults: id, cover, name, tag list
 * and user count. The tag list arrives already split, unlike the comma-joined label text in
 * RecommendGroupDTO.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.SearchGroupModel;

import java.util.List;

public class SearchGroupDTO implements Mapper<SearchGroupModel> {

    private int groupId;
    private String cover;
    private String groupName;
    private List<String> groupTags;
    private int userCount;
    @Override
    public SearchGroupModel transform() {
        SearchGroupModel searchGroupModel = new SearchGroupModel();
        searchGroupModel.setGroupId(groupId);
        searchGroupModel.setCover(cover);
        searchGroupModel.setGroupName(groupName);
        searchGroupModel.setGroupTags(groupTags);
        searchGroupModel.setUserCount(userCount);
        return searchGroupModel;
    }
}
