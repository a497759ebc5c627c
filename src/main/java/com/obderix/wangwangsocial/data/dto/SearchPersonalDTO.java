/*
 * Holds one personal search result and converts it into a SearchPersonalModel by copying the user
 * id, nickname, cover, group count and tag list field by field.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.SearchPersonalModel;

import java.util.List;

/**
 * SearchPersonalDTO
 * 个人搜索的DTO
 */
public class SearchPersonalDTO implements Mapper<SearchPersonalModel> {

    private String cover;
    private int groupCount;
    private String nickName;
    private int userId;
    private List<String> userTags;

    @Override
    public SearchPersonalModel transform() {
        SearchPersonalModel model = new SearchPersonalModel();
        model.setUserId(userId);
        model.setNickName(nickName);
        model.setCover(cover);
        model.setGroupCount(groupCount);
        // userTags goes to the model without a null check, so a missing list reaches setUserTags
        // as null.
        model.setUserTags(userTags);
        return model;
    }
}
