/*
 * Carries one chat group's settings, its membership summary and the viewing user's relation to it
 * (applying, joined, selected), and lets it travel between Android components as a Parcelable.
 * writeToParcel writes every field except isSelected in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR calls that constructor when the
 * framework rebuilds the object. The two sequences must change together: adding, moving or
 * retyping a field on one side only shifts every later read onto the wrong bytes.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Group implements Parcelable{
    private int groupId;
    /**
     * isHost returns true only when this is 0, so a group with no parent id counts as the host
     * group.
     */
    private int pid;// 父群id
    private String imGroupId; // 群组Id
    private String name; // 群名称
    private String headUrl; // 群头像
    private String coverPlan; // 主题色
    private boolean isOpen; //是否私密群 0为公开，1为私密群
    /**
     * A new Group() starts with this false, which the note above reads as a paid group, so free
     * groups need setFree(true).
     */
    private boolean isFree; //是否为付费群 true为免费，false收费
    private int totalFee; //（付费群必填）付费金额
    private List<String> labels; //(非必填) 群标签列表
    private List<String> excludeLabel; //（非必填）
    private List<String> allowAges; // （必填） 允许加入的年龄段 ["10、20、30"]

    private boolean isAllowInvite; //是否允许群成员邀请好友加群
    private boolean isShowSub;

    private int memberNum; // 群人数 和未读消息
    private String groupDesc; // 群描述
    private List<GroupUserInfo> groupMember; // 群成员 ，两个以上
    private int createUserId; // 创建人Id
    private boolean validation; // 群是否需要验证
    private List<String> joinedGroup; // 加入父群

    private boolean isApplying; // 是否正在申请加入(入群审核)
    private boolean isInGroup; // 是否已加入该群
    /**
     * Accessors for the int isDeleted declared below; it is parceled as a plain int right after
     * applyId, so any int value survives a round trip, not only 0 or 1.
     */
    public int getIsDelelted() {
        return isDeleted;
    }

    public void setIsDelelted(int isDelelted) {
        this.isDeleted = isDelelted;
    }

    private int isDeleted;
    /**
     * Null in memory means unset, but writeToParcel writes null as -1 and the Parcel constructor
     * reads it back as -1. After a round trip it therefore matches the -1 value from the note
     * rather than null.
     */
    private Integer gender; //""0":"男","1":"女","-1":"不限"
    /**
     * Like gender, a null applyId is written as -1 and comes back from a parcel as -1, so a copy
     * rebuilt by CREATOR never holds null here.
     */
    private Integer applyId; //申请入群的ID
    /**
     * Not written to the parcel; a copy rebuilt by CREATOR runs this initializer and is always
     * unselected.
     */
    private boolean isSelected = false;

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public boolean isApplying() {
        return isApplying;
    }

    public void setApplying(boolean applying) {
        isApplying = applying;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    public void setInGroup(boolean inGroup) {
        isInGroup = inGroup;
    }

    public List<String> getExcludeLabel() {
        return excludeLabel;
    }

    public void setExcludeLabel(List<String> excludeLabel) {
        this.excludeLabel = excludeLabel;
    }

    public List<String> getJoinedGroup() {
        return joinedGroup;
    }

    public void setJoinedGroup(List<String> joinedGroup) {
        this.joinedGroup = joinedGroup;
    }

    public boolean getValidation() {
        return validation;
    }

    public void setValidation(boolean validation) {
        this.validation = validation;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public Integer getGender() {
        return gender;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    /**
     * Example: pid 0 gives true, while pid 12 or any other nonzero value, negatives included,
     * gives false.
     */
    public boolean isHost(){
        return pid == 0;
    }


    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCoverPlan() {
        return coverPlan;
    }

    public void setCoverPlan(String coverPlan) {
        this.coverPlan = coverPlan;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getAllowAges() {
        return allowAges;
    }

    public void setAllowAges(List<String> allowAges) {
        this.allowAges = allowAges;
    }

    public boolean isAllowInvite() {
        return isAllowInvite;
    }

    public void setAllowInvite(boolean allowInvite) {
        isAllowInvite = allowInvite;
    }

    public boolean isShowSub() {
        return isShowSub;
    }

    public void setShowSub(boolean showSub) {
        isShowSub = showSub;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public List<GroupUserInfo> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<GroupUserInfo> groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Leaves every list, string, gender and applyId null, every int 0 and every boolean false;
     * whatever the setters skip is parceled with those defaults.
     */
    public Group() {
    }

    // for group list
    private String memberHeadUrl; // 首个成员头像
    private String memberName; // 首个成员名称

    public String getMemberHeadUrl() {
        return memberHeadUrl;
    }

    public void setMemberHeadUrl(String memberHeadUrl) {
        this.memberHeadUrl = memberHeadUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; each readByte() != 0 turns the 1/0
     * flag byte back into a boolean.
     */
    protected Group(Parcel in) {
        groupId = in.readInt();
        pid = in.readInt();
        imGroupId = in.readString();
        name = in.readString();
        headUrl = in.readString();
        coverPlan = in.readString();
        isOpen = in.readByte() != 0;
        isFree = in.readByte() != 0;
        totalFee = in.readInt();
        // createStringArrayList returns null when the writer wrote a null list, so a null labels,
        // excludeLabel or allowAges stays null.
        labels = in.createStringArrayList();
        excludeLabel = in.createStringArrayList();
        allowAges = in.createStringArrayList();
        isAllowInvite = in.readByte() != 0;
        isShowSub = in.readByte() != 0;
        memberNum = in.readInt();
        groupDesc = in.readString();
        // Uses GroupUserInfo.CREATOR to rebuild each member; a null member list written by
        // writeTypedList reads back as null.
        groupMember = in.createTypedArrayList(GroupUserInfo.CREATOR);
        createUserId = in.readInt();
        validation = in.readByte() != 0;
        joinedGroup = in.createStringArrayList();
        isApplying = in.readByte() != 0;
        isInGroup = in.readByte() != 0;
        gender = in.readInt();
        applyId = in.readInt();
        isDeleted = in.readInt();
        memberHeadUrl = in.readString();
        memberName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeInt(pid);
        dest.writeString(imGroupId);
        dest.writeString(name);
        dest.writeString(headUrl);
        dest.writeString(coverPlan);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeInt(totalFee);
        dest.writeStringList(labels);
        dest.writeStringList(excludeLabel);
        dest.writeStringList(allowAges);
        dest.writeByte((byte) (isAllowInvite ? 1 : 0));
        dest.writeByte((byte) (isShowSub ? 1 : 0));
        dest.writeInt(memberNum);
        dest.writeString(groupDesc);
        dest.writeTypedList(groupMember);
        dest.writeInt(createUserId);
        dest.writeByte((byte) (validation ? 1 : 0));
        dest.writeStringList(joinedGroup);
        dest.writeByte((byte) (isApplying ? 1 : 0));
        dest.writeByte((byte) (isInGroup ? 1 : 0));
        // The Integer fields are unboxed here, so null is replaced by -1 before writeInt, and a
        // null gender and a gender of -1 become indistinguishable.
        dest.writeInt(gender == null ? -1:gender);
        dest.writeInt(applyId == null ? -1:applyId);
        dest.writeInt(isDeleted);
        dest.writeString(memberHeadUrl);
        dest.writeString(memberName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static CREATOR by name, both to rebuild a Group from a
     * Parcel and to allocate a Group array of the requested size.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
