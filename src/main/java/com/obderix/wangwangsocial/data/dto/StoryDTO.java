/*
 * Converts one story from its transfer form into a StoryModel. transform copies the scalar fields
 * directly and normalizes the location and the anonymity flag. It then builds the resource list
 * and the tag-name list by calling transform on each nested StoryResourceDTO and TagDTO, and
 * finally maps the optional user info through LoginUserDTO.transform.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.StoryResource;

import java.util.ArrayList;
import java.util.List;

/**
 * StoryDTO
 * 动态数据返回的DTO
 */
public class StoryDTO implements Mapper<StoryModel> {
    private int talkId;
    private int talkLiked;
    private int talkPayed;
    private int creatorId;
    private long createTime;
    private String nickname;
    private String headImg;
    private String content;
    private String address;
    private String url;
    private int relateState;
    private float relateMoney;
    private int readTotal;
    private int supportTotal;
    private int commentTotal;
    private int shareTotal;
    private List<StoryResourceDTO> talkResource;
    private List<TagDTO> talkTags;

    private LoginUserDTO userInfo;

    private String province;
    private String city;
    private int mediaType;
    private int isAnonymous;
    private int state;

    @Override
    public StoryModel transform() {
        StoryModel storyModel = new StoryModel();
        storyModel.setTalkId(talkId);
        storyModel.setTalkLiked(talkLiked);
        storyModel.setTalkPayed(talkPayed);
        storyModel.setCreatorId(creatorId);
        storyModel.setCreateTime(createTime);
        storyModel.setNickname(nickname);
        storyModel.setHeadImg(headImg);
        storyModel.setContent(content);
        storyModel.setAddress(address);
        storyModel.setUrl(url);
        storyModel.setRelateState(relateState);
        storyModel.setReadTotal(readTotal);
        storyModel.setRelateMoney(relateMoney);
        storyModel.setSupportTotal(supportTotal);
        storyModel.setCommentTotal(commentTotal);
        storyModel.setShareTotal(shareTotal);
        storyModel.setMediaType(mediaType);
        // Province and city become empty strings when null, so the model holds empty text instead
        // of null for both.
        storyModel.setProvince(province == null ? "" : province);
        storyModel.setCity(city == null ? "" : city);
        // isAnonymous is a numeric flag: only exactly 1 means anonymous, and 0, 2 or any other
        // value gives false.
        storyModel.setAnonymity(isAnonymous == 1);

        List<StoryResource> temp = new ArrayList<>();
        // The model always gets a list: when talkResource fails EmptyUtils.isNotEmpty, temp stays
        // empty and is still set.
        if (EmptyUtils.isNotEmpty(talkResource)) {
            for (StoryResourceDTO sr : talkResource) {
                temp.add(sr.transform());
            }
        }
        storyModel.setTalkResource(temp);
        List<String> tempTag = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(talkTags)) {
            for (TagDTO td : talkTags) {
                // Only the tag name of each transformed TagDTO is kept, so the model holds plain
                // strings; for example, two tag DTOs yield a two-element name list in the same
                // order.
                tempTag.add(td.transform().getTagName());
            }
        }
        storyModel.setTalkTags(tempTag);
        //由于可能有空的，需要添加判断
        if (userInfo != null) {
            // When userInfo is null, setUserInfo is skipped and the model's user info stays as the
            // new StoryModel started.
            storyModel.setUserInfo(userInfo.transform());
        }
        storyModel.setState(state);
        return storyModel;
    }
}
