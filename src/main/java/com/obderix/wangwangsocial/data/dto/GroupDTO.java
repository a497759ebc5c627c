/*
 * Carries one group as the server sends it: application and membership state, creator, filters
 * such as gender, labels and allowed ages, display data, fee and members. transform copies each of
 * its 28 fields one to one into a new Group, with no checks or conversions, so a change to the
 * server's fields means editing both the field list and transform.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import java.util.List;
import com.obderix.wangwangsocial.data.model.Group;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's Group as sent.
 */
public class GroupDTO implements Mapper<Group> {

    private int isDelelted;
    /**
     * A boxed Integer, so it can hold null, whereas the int ids beside it default to 0.
     */
    private Integer applyId;
    private boolean applying;
    private boolean inGroup;
    private List<String> excludeLabel;
    private List<String> joinedGroup;
    private boolean validation;
    private int createUserId;
    private boolean selected;
    /**
     * Also boxed and so able to hold null; the setter receives it as it is.
     */
    private Integer gender;
    private String groupDesc;
    private int groupId;
    private int pid;
    private String imGroupId;
    private String name;
    private String headUrl;
    private String coverPlan;
    private boolean open;
    private boolean free;
    private int totalFee;
    private List<String> labels;
    private List<String> allowAges;
    private boolean allowInvite;
    private boolean showSub;
    private int memberNum;
    /**
     * Already GroupUserInfo models rather than DTOs, so the list passes on without mapping each
     * member.
     */
    private List<GroupUserInfo> groupMember;
    private String memberHeadUrl;
    private String memberName;

    @Override
    public Group transform() {
        Group model = new Group();
        model.setIsDelelted(isDelelted);
        model.setApplyId(applyId);
        model.setApplying(applying);
        model.setInGroup(inGroup);
        model.setExcludeLabel(excludeLabel);
        model.setJoinedGroup(joinedGroup);
        model.setValidation(validation);
        model.setCreateUserId(createUserId);
        model.setSelected(selected);
        model.setGender(gender);
        model.setGroupDesc(groupDesc);
        model.setGroupId(groupId);
        model.setPid(pid);
        model.setImGroupId(imGroupId);
        model.setName(name);
        model.setHeadUrl(headUrl);
        model.setCoverPlan(coverPlan);
        model.setOpen(open);
        model.setFree(free);
        model.setTotalFee(totalFee);
        model.setLabels(labels);
        model.setAllowAges(allowAges);
        model.setAllowInvite(allowInvite);
        model.setShowSub(showSub);
        model.setMemberNum(memberNum);
        model.setGroupMember(groupMember);
        model.setMemberHeadUrl(memberHeadUrl);
        model.setMemberName(memberName);
        return model;
    }
}
