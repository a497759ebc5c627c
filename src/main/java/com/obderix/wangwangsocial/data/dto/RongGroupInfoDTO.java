/*
 * Builds a Rong IM Group whose id joins id and pid with a dash and whose portrait is a resized
 * head URL. Related groups become WangGroups, reordered so the current group comes first, then
 * stored as JSON.
 */
package com.obderix.wangwangsocial.data.dto;

import android.net.Uri;

import com.obderix.base.image.ImageLoader;
import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.model.WangGroup;
import com.google.gson.Gson;

import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

public class RongGroupInfoDTO implements Mapper<Group> {

    private String groupName;
    private String headUrl;
    private List<RelevanceGroupDTO> group;
    private int id;
    private int pid;

    @Override
    public Group transform() {
        // The portrait is sized to 47dp square in pixels, and an empty head URL leaves an empty
        // Uri.
        int w = SizeUtils.dp2px(47);
        String headImg= "";
        if (!StringUtils.isEmpty(headUrl)) {
            headImg = ImageLoader.getInstance().convertUrl(headUrl, w, w);
        }
        Group group = new Group(this.id+ "-" +this.pid, groupName, Uri.parse(headImg));
        String relevance = "[]";
        // this.group names the field list, because the local Group variable shadows it.
        if (this.group != null && !this.group.isEmpty()) {
            List<WangGroup> wangGroupList = new ArrayList<>();
            int nowIndex = 0;
            for (RelevanceGroupDTO relevanceGroupDTO : this.group) {
                wangGroupList.add(relevanceGroupDTO.transform());
                // A related entry matches when its "id-pid" string equals the new Group's id. With
                // no match nowIndex stays 0, so the first entry keeps its place.
                if (relevanceGroupDTO.getGroupId().equals(group.getId())) {
                    nowIndex = wangGroupList.size() - 1;
                }
            }

            //然后将当前群共享群拿出来放到数组第一位;
            WangGroup record = wangGroupList.get(nowIndex);
            wangGroupList.remove(nowIndex);
            wangGroupList.add(0, record);

            // 将关联群序列化
            relevance = new Gson().toJson(wangGroupList);
        }

        group.setRelevance(relevance);
        group.setExtrude(false);
        return group;
    }
}
