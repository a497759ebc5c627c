/*
 * Maps one music resource for topics into a TopicMusicListModel from the ui.story.model package.
 * resourceName and url become the music name and music URL, and the other fields are copied as
 * they are.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;

/**
 * TopicMusicDTO
 * 话题音乐数据的DTO
 *
 */
public class TopicMusicDTO implements Mapper<TopicMusicListModel> {

    private int relateState;
    private int relateMoney;
    private String resourceName;
    private String url;
    private int id;


    @Override
    public TopicMusicListModel transform() {
        TopicMusicListModel model = new TopicMusicListModel();
        model.setRelateState(relateState);
        model.setMusicName(resourceName);
        model.setMusicUrl(url);
        model.setRelateMoney(relateMoney);
        model.setId(id);
        return model;
    }
}
