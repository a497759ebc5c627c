/*
 * Builds a RecommendGroup from a recommended group entry, turning null name and cover into empty
 * strings. The comma-joined label text becomes a list of Label objects.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.RecommendGroup;

import java.util.ArrayList;
import java.util.List;

public class RecommendGroupDTO implements Mapper<RecommendGroup> {

    private int groupId;
    private String groupName;
    private String groupCoverPlan;

    private int memberNum;
    private String label;

    @Override
    public RecommendGroup transform() {
        RecommendGroup recommendGroup = new RecommendGroup();
        recommendGroup.setGroupId(groupId);
        recommendGroup.setGroupName(groupName == null ? "" : groupName);
        recommendGroup.setCoverUrl(groupCoverPlan == null ? "" : groupCoverPlan);
        recommendGroup.setMemberCount(memberNum);
        // The list exists even with no label text, so the model gets an empty list rather than
        // null.
        List<Label> labelList = new ArrayList<>();
        if (!StringUtils.isEmpty(label)) {
            String[] labelArray;
            // split keeps inner empty parts but drops trailing ones, so "a,,b," gives labels a, an
            // empty name, and b.
            labelArray = label.split(",");
            for(String x:labelArray){
               Label labelItem = new Label();
               labelItem.setName(x);
               labelList.add(labelItem);
            }
        }
        recommendGroup.setLabels(labelList);
        return recommendGroup;
    }
}
