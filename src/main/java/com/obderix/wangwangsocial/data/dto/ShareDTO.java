package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.ui.story.model.ShareModel;
import com.selbedex.base.interfaces.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the share tree (app/share/tree) as sent: the sharer and the users who shared on from him.
 */
public class ShareDTO implements Mapper<ShareModel> {

    private int userId;
    private String nickname;
    private String avatar;
    private List<ShareDTO> children;

    /**
     * Recursion depth equals the tree depth, e.g. one node with two childless children means three
     * transform calls.
     */
    @Override
    public ShareModel transform() {
        ShareModel model = new ShareModel();
        model.setUserId(userId);
        model.setNickname(nickname);
        model.setAvatar(avatar);
        // A null children list becomes an empty list, so the list handed to the model is never
        // null.
        List<ShareModel> list = new ArrayList<>();
        if (children != null) {
            for (ShareDTO child : children) {
                list.add(child.transform());
            }
        }
        model.setChildren(list);
        return model;
    }
}
