/*
 * Wraps GroupApi for circle, member, search, discussion-group and share-status calls. The
 * constructor builds the GroupApi proxy from the inherited retrofit instance. Every method then
 * hands its arguments to one GroupApi call and returns that Observable unchanged, with no caching,
 * scheduling or error mapping here. Request beans are first turned into bodies by the inherited
 * createBody. A few methods also inject fixed arguments, such as "1.5", an empty string or integer
 * constants, so callers need not pass them.
 */
package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.dto.ApplyAttendDTO;
import com.obderix.wangwangsocial.data.dto.CodeCheckDTO;
import com.obderix.wangwangsocial.data.dto.CreateGroupApplyDTO;
import com.obderix.wangwangsocial.data.dto.DiscussionDTO;
import com.obderix.wangwangsocial.data.dto.DiscussionGroupSettingDTO;
import com.obderix.wangwangsocial.data.dto.GroupDTO;
import com.obderix.wangwangsocial.data.dto.GroupSettingInfoDTO;
import com.obderix.wangwangsocial.data.dto.GroupShareStatusDTO;
import com.obderix.wangwangsocial.data.dto.GroupUserInfoDTO;
import com.obderix.wangwangsocial.data.dto.JoinDiscussionDTO;
import com.obderix.wangwangsocial.data.dto.MatchingMemDTO;
import com.obderix.wangwangsocial.data.dto.MemberCountDTO;
import com.obderix.wangwangsocial.data.dto.SearchGroupDTO;
import com.obderix.wangwangsocial.data.dto.SearchLabelDTO;
import com.obderix.wangwangsocial.data.dto.SearchPersonalDTO;
import com.obderix.wangwangsocial.data.dto.ShareRecordDTO;
import com.obderix.wangwangsocial.data.dto.TagDTO;
import com.obderix.wangwangsocial.data.dto.WangGalleryDTO;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.data.model.MatchingMem;
import com.obderix.wangwangsocial.data.model.SearchLabel;
import com.obderix.wangwangsocial.data.model.ShareRecord;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.model.WangGallery;
import com.obderix.wangwangsocial.data.net.GroupApi;
import com.obderix.wangwangsocial.data.request.ApplyAttendGroupRequestBean;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;
import com.obderix.wangwangsocial.data.request.LabelRequest;
import com.obderix.wangwangsocial.data.request.UpdateMemberInfoRequestBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 圈子
 */

public class GroupRepository extends BaseDataRepository {

    /**
     * Created once in the constructor and shared by every method.
     */
    private GroupApi groupApi;

    public GroupRepository() {
        // Depends on the inherited retrofit field already being set. The superclass constructor
        // runs before this line.
        this.groupApi = retrofit.create(GroupApi.class);
    }

    //新增圈子
    public Observable<BaseDTO<GroupDTO>> createGroup(CreateGroupRequest bean) {
        // The bean is converted by createBody, so its fields decide the request content.
        return groupApi.createGroup(createBody(bean));
    }
    public Observable<BaseDTO<ListPageDTO<TagDTO, TagModel>>> getWangLabels(LabelRequest bean) {

        return groupApi.getWangLabels(createBody(bean));
    }

    //获取圈子资料
    public Observable<BaseDTO<GroupSettingInfoDTO>> getGroupSettingInfo(int groupId) {
        return groupApi.getGroupSettingInfo(groupId);
    }

    //获取用户圈子列表
    public Observable<BaseDTO<ListPageDTO<GroupDTO, Group>>> getGroupList(int userId, GroupListRequestBean bean) {
        // userId travels apart from the bean, which still goes through createBody.
        return groupApi.getGroupList(userId, createBody(bean));
    }

    //获取搜索标签列表
    public Observable<BaseDTO<ListPageDTO<SearchLabelDTO, SearchLabel>>> getSearchLabels(
            int current, int size, String tagName) {
        return groupApi.getSearchLabels(current, size, tagName);
    }

    /**
     * 获取匹配成员
     *
     * @param current
     * @param size
     */
    public Observable<BaseDTO<ListPageDTO<MatchingMemDTO, MatchingMem>>> getMatchingMembers(
            int current, int size, int groupId) {
        return groupApi.getMatchingMembers(current, size, groupId);
    }

    //邀请好友
    public Observable<BaseDTO> invitationUser(int groupId, String userIds) {
        // userIds is a single String, so several ids must already be combined by the caller.
        return groupApi.invitationUser(groupId,userIds);
    }


    /**
     * 用户的美图圈
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<BaseDTO<ListPageDTO<WangGalleryDTO, WangGallery>>> getWangGallery(int pageNum,
                                                                                        int pageSize) {
        return groupApi.getWangGallery(pageNum, pageSize);
    }

    //查询群组信息
    public Observable<BaseListDTO<GroupDTO>> getCutRoomInfo(int groupId) {

        // Returns a BaseListDTO rather than a paged ListPageDTO, so there is no page metadata.
        return groupApi.getCutRoomInfo(groupId);
    }

    //修改群组成员信息
    public Observable<BaseDTO> updateMemberInfo(UpdateMemberInfoRequestBean bean) {
        return groupApi.updateMemberInfo(createBody(bean));
    }

    //获取群名片
    public Observable<BaseDTO<GroupDTO>> getGroupCard(int groupId) {
        return groupApi.getGroupCard(groupId);
    }

    //查询群成员(pageNum,pageSize,groupId,onlyFriend|必填)
    public Observable<BaseDTO<ListPageDTO<GroupUserInfoDTO, GroupUserInfo>>> getGroupMembers(int pageNum,
                                                                                             int pageSize,
                                                                                             int groupId,
                                                                                             int onlyFriend) {
        // Arguments pass through in this exact order, and swapped ints compile without warning.
        return groupApi.getGroupMembers(pageNum, pageSize, groupId, onlyFriend);
    }

    /**
     * 圈子踢人
     *
     * @param targetUserId
     * @param groupId
     * @return
     */
    public Observable<BaseDTO> removeUserInGroup(int targetUserId, int groupId) {
        // Argument order is targetUserId then groupId, matching removeMiGroup below.
        return groupApi.removeUserInGroup(targetUserId, groupId);
    }

    public Observable<BaseDTO> removeMiGroup(int targetUserId, int groupId) {
        // Same argument order as removeUserInGroup, but it calls a separate GroupApi method.
        return groupApi.removeMiGroup(targetUserId, groupId);
    }

    //退出圈子
    public Observable<BaseDTO> quiteGroup(int groupId) {
        return groupApi.quiteGroup(groupId);
    }

    /**
     * 圈子解散
     *
     * @param groupId
     * @return
     */
    public Observable<BaseDTO> deleteGroup(int groupId) {
        return groupApi.deleteGroup(groupId);
    }


    /**
     * 是否允许验证
     *
     * @param groupId
     * @param validation
     */
    public Observable<BaseDTO> setValidation(int groupId, int validation) {
        return groupApi.setValidation(groupId, validation);
    }

    /**
     * 加入圈子回复
     *
     * @param groupApplyId
     * @param messageId
     * @return
     */
    public Observable<BaseDTO> agreeJoinGroup(String groupApplyId, long messageId) {
        // Delegates to agreeJoin; messageId stays a long through the call.
        return groupApi.agreeJoin(groupApplyId, messageId);
    }

    /**
     * 修改群信息
     *
     * @param params
     * @return
     */
    public Observable<BaseDTO> updateGroupInfo(Map<String, String> params) {
        // The map is forwarded as-is, so its keys must be the exact names the API accepts.
        return groupApi.updateGroupInfo(params);
    }

    /**
     * 新增圈子申请
     *
     * @return
     */
    public Observable<BaseDTO<CreateGroupApplyDTO>> createPayGroupApply() {
        // Takes no input. The single GroupApi argument is fixed to an empty string, so callers
        // cannot vary it.
        return groupApi.createPayGroupApply("");
    }


    /**
     * 加入圈子申请
     * @param bean
     * @return
     */
    public Observable<BaseDTO<ApplyAttendDTO>> applyAttendGroup(ApplyAttendGroupRequestBean bean){

        return groupApi.applyAttendGroup(createBody(bean));
    }

    /**
     * 圈子退出（从群名片）
     * @param groupId
     * @param label
     * @return
     */
    public Observable<BaseDTO> groupCardQuiteGroup(int groupId,String label){
        return groupApi.groupCardQuiteGroup(groupId,label);
    }

    /**
     * 圈子申请（从群名片）
     * @param groupId
     * @param label
     * @return
     */
    public Observable<BaseDTO> groupCardAttendGroup(int groupId,String label) {
        return groupApi.groupCardAttendGroup(groupId, label);
    }
    /**
     * 是否已经加入圈子
     * @param userId
     * @param groupId
     * @return
     */
    public Observable<BaseDTO> getIsInTheGroup(int userId, int groupId){
        // Typed as a raw BaseDTO, so the membership answer has no typed payload here.
        return groupApi.getIsInTheGroup(userId, groupId);
    }

    /**
     * 加入圈子
     * @param groupId
     * @param label
     * @return
     */
    public Observable<BaseDTO> attendGroup(int groupId, String label) {
        return groupApi.attendGroup(groupId, label);
    }

    /**
     * 查看分享记录
     *
     * @param groupId 用户所在圈子id
     * @param loginUserId 登陆用户id
     * @param page 页码
     * @param pageSize 每页数量
     * @return
     */
    public Observable<BaseDTO<ListPageDTO<ShareRecordDTO, ShareRecord>>> getSharedRecord(
            int groupId, int loginUserId, int page, int pageSize) {
        // The ids come before the paging values, which is the reverse of getGroupMembers.
        return groupApi.getSharedRecord(groupId, loginUserId, page, pageSize);
    }


    /**
     *
     * 搜索个人
     */
    public Observable<BaseListDTO<SearchPersonalDTO>> getSearchPersonal(String keyWord,int page,int size) {
        return groupApi.getSearchPersonal(keyWord, page, size);
    }

    /**
     *
     * 搜索群组
     */
    public Observable<BaseListDTO<SearchGroupDTO>> getSearchGroup(String keyWord,int page,int size) {
        return groupApi.getSearchGroup(keyWord, page, size);
    }

    /**
     *
     * 添加讨论组时获取加入口令页接口
     */
    public Observable<BaseDTO<DiscussionGroupSettingDTO>> getDiscussionSetting(String groupId) {
        // The discussion-group calls take groupId as a String, while most circle calls above take
        // an int.
        return groupApi.getDiscussionSetting(groupId);
    }

    /**
     *
     * 设置讨论组加入口令及费用
     */
    public Observable<BaseDTO> setDiscussionSetting(String groupId, String password, String totalFee) {
        // totalFee is passed as a String, so any number formatting belongs to the caller.
        return groupApi.setDiscussionSetting(groupId, password, totalFee);
    }

    /**
     *
     * 加入讨论组
     */
    public Observable<BaseDTO> joinDiscussionGroup(String groupId, String password) {
        return groupApi.joinDiscussionGroup(groupId, password);
    }

    /**
     *
     * 检测口令是否正确
     */
    public Observable<BaseDTO<CodeCheckDTO>> checkJoinCode(String groupId, String password) {
        return groupApi.checkJoinCode(groupId, password);
    }

    /**
     *
     * 获取加入讨论组支付id
     */
    public Observable<BaseDTO<JoinDiscussionDTO>> getJoinDiscussionPayId(String groupId) {
        return groupApi.getJoinDiscussionPayId(groupId);
    }

    /**
     *
     * 获取讨论组是否有新内容
     */
    public Observable<BaseDTO<GroupShareStatusDTO>> getGroupShareStatus(String groupId) {
        // Injects the fixed "1.5" and the constant 3, so callers supply only groupId.
        return groupApi.getGroupShareStatus("1.5",groupId, 3);
    }

    public Observable<BaseDTO> addShareRecord(String objectId,int type) {
        // Injects "1.5" ahead of the caller's objectId and type.
        return groupApi.addShareRecord("1.5", objectId, type);
    }

    public Observable<BaseDTO> updateLookStatus(String objectId, int type) {
        // Injects "1.5" and a trailing constant 1 around the caller's objectId and type.
        return groupApi.updateLookStatus("1.5", objectId,type, 1);
    }

    /**
     *
     * 获取讨论组列表
     */
    public Observable<BaseListDTO<DiscussionDTO>> getDiscussionGroupList(int groupId, int userId) {
        // Takes int ids, unlike the String groupId of the other discussion calls.
        return groupApi.getDiscussionGroupList(groupId, userId);
    }


    /**
     *
     * 获取群成员数量
     */
    public Observable<BaseDTO<MemberCountDTO>> getMemberCount(String groupId) {
        // Injects "1.5" before the String groupId.
        return groupApi.getMemberCount("1.5", groupId);
    }


    /**
     *
     * 退出讨论组/删除讨论组
     */
    public Observable<BaseDTO> quiteDiscussionGroup(int groupId, String label) {
        // One call serves both leaving and deleting a discussion group; which one happens depends
        // on the arguments sent.
        return groupApi.quiteDiscussionGroup(groupId, label);
    }
}
