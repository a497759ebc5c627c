/*
 * Forwards calls to PersonalApi for the profile, friends and remarks, the blacklist, groups,
 * privacy settings, complaints and suggestions, home recommendations, and version information. It
 * also covers the wallet, income details, withdrawals, official pictures, diamond packages and
 * paid orders. The constructor builds one PersonalApi from the inherited retrofit instance. Most
 * methods either pass a bean through createBody or forward plain parameters. The order methods
 * differ: each draws a nonce once, signs the request fields with it through the inherited
 * signature helper, and sends both nonce and signature alongside the fields.
 */
package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;
import com.obderix.wangwangsocial.data.dto.DiamondComboDTO;
import com.obderix.wangwangsocial.data.dto.OfficialImgDTO;
import com.obderix.wangwangsocial.data.dto.InComeItemDetailDTO;
import com.obderix.wangwangsocial.data.dto.InOutDetailDTO;
import com.obderix.wangwangsocial.data.dto.WalletDTO;
import com.obderix.wangwangsocial.data.dto.PayInfoDTO;
import com.obderix.wangwangsocial.data.dto.BlackFriendDTO;
import com.obderix.wangwangsocial.data.dto.CommonGroupUserInfoDTO;
import com.obderix.wangwangsocial.data.dto.DynamicMessageDTO;
import com.obderix.wangwangsocial.data.dto.GroupDTO;
import com.obderix.wangwangsocial.data.dto.GroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.LoginUserDTO;
import com.obderix.wangwangsocial.data.dto.PrivacySettingDTO;
import com.obderix.wangwangsocial.data.dto.RemarkInfoDTO;
import com.obderix.wangwangsocial.data.dto.TopicDTO;
import com.obderix.wangwangsocial.data.dto.UserFriendDTO;
import com.obderix.wangwangsocial.data.dto.VersionInformationDTO;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.net.PersonalApi;
import com.obderix.wangwangsocial.data.request.AddFriendMessageSendBean;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.ComplainBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;
import com.obderix.wangwangsocial.data.request.DynamicMessageRequestBean;
import com.obderix.wangwangsocial.data.request.GetRemarkBean;
import com.obderix.wangwangsocial.data.request.RemarkBean;
import com.obderix.wangwangsocial.data.request.RemarkOtherBean;
import com.obderix.wangwangsocial.data.request.SuggestionBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The user's profile, friends, wallet and settings (PersonalApi).
 */
public class PersonalRepository extends BaseDataRepository {

    /**
     * Created once in the constructor and shared by every method of this repository.
     */
    private PersonalApi personalApi;

    public PersonalRepository() {
        this.personalApi = retrofit.create(PersonalApi.class);
    }

    public Observable<BaseDTO> addFriendMessageSend(AddFriendMessageSendBean bean) {
        // The same endpoint method that MessageRepository.addFriendMessageSend calls, here through
        // the stored PersonalApi.
        return personalApi.addFriendMessageSend(createBody(bean));
    }

    public Observable<BaseDTO> blackDelete(DeleteBlackRequestBean bean) {
        // blackDelete, blackDeleteNo and moveToBlack all take a DeleteBlackRequestBean. They
        // differ only in which PersonalApi method receives the body.
        return personalApi.blackDelete(createBody(bean));
    }

    public Observable<BaseDTO> blackDeleteNo(DeleteBlackRequestBean bean) {
        return personalApi.blackDeleteNo(createBody(bean));
    }

    public Observable<BaseDTO> changeUserInformation(RequestBody body) {
        // Takes a prepared RequestBody and passes it on untouched, unlike the bean-taking methods.
        // The caller therefore builds the body's content and media type.
        return personalApi.changeUserInformation(body);
    }

    public Observable<BaseDTO> deleteFriend(RemarkBean bean) {
        // deleteFriend and remarkFriend both take a RemarkBean; which action happens depends only
        // on the method called.
        return personalApi.deleteFriend(createBody(bean));
    }

    public Observable<BaseDTO> deleteMyTag(String tagName) {
        return personalApi.deleteMyTag(tagName);
    }

    public Observable<BaseListDTO<GroupDTO>> getAllGroup() {
        // Returns a BaseListDTO rather than a paged ListPageDTO. So do getCommonGroup,
        // getJointlyGroup, the no-argument getPrivacySetting, getVersionInformation, getInOutList
        // and getDiamondCombos.
        return personalApi.getAllGroup();
    }

    public Observable<BaseDTO<ListPageDTO<BlackFriendDTO, BlackFriendModel>>> getBlackList(BlackRequestBean bean) {
        return personalApi.getBlackList(createBody(bean));
    }

    public Observable<BaseListDTO<CommonGroupUserInfoDTO>> getCommonGroup(int friendId) {
        // friendId is sent as a plain int, here and in getJointlyGroup, with no bean. The two
        // differ in the endpoint and in the DTO type they return.
        return personalApi.getCommonGroup(friendId);
    }

    public Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getFriends(UserIdBean bean) {
        return personalApi.getFriends(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<GroupInfoDTO, GroupInfo>>> getHomeGroupRecommend(UserIdBean bean) {
        return personalApi.getHomeGroupRecommend(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<TopicDTO, TopicModel>>> getHomeTopicRecommend(UserIdBean bean) {
        return personalApi.getHomeTopicRecommend(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<LoginUserDTO, LoginUserBean>>> getHomeUserRecommend(UserIdBean bean) {
        return personalApi.getHomeUserRecommend(createBody(bean));
    }

    public Observable<BaseListDTO<GroupDTO>> getJointlyGroup(int friendId) {
        return personalApi.getJointlyGroup(friendId);
    }

    public Observable<BaseDTO<ListPageDTO<DynamicMessageDTO, DynamicMessage>>> getMyDynamicMsgList(DynamicMessageRequestBean bean) {
        return personalApi.getMyDynamicMsgList(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getOtherFriendsList(UserIdBean bean) {
        return personalApi.getOtherFriendsList(createBody(bean));
    }

    public Observable<BaseListDTO<PrivacySettingDTO>> getPrivacySetting() {
        // This no-argument overload returns a list of settings, while getPrivacySetting(Integer)
        // returns a single one for the given type. The boxed Integer lets a caller pass null,
        // which is handed to the API as is.
        return personalApi.getPrivacySetting();
    }

    public Observable<BaseDTO<PrivacySettingDTO>> getPrivacySetting(Integer type) {
        return personalApi.getPrivacySetting(type);
    }

    public Observable<BaseDTO> getRelationWithOther(UserIdBean bean) {
        return personalApi.getRelationWithOther(createBody(bean));
    }

    public Observable<BaseDTO<RemarkInfoDTO>> getRemarkInfo(GetRemarkBean bean) {
        return personalApi.getRemarkInfo(createBody(bean));
    }

    public Observable<BaseDTO<ListPageDTO<UserFriendDTO, UserFriend>>> getUserFriendsList(UserIdBean bean) {
        return personalApi.getUserFriendsList(createBody(bean));
    }

    public Observable<BaseListDTO<VersionInformationDTO>> getVersionInformation() {
        return personalApi.getVersionInformation();
    }

    public Observable<BaseDTO> moveToBlack(DeleteBlackRequestBean bean) {
        return personalApi.moveToBlack(createBody(bean));
    }

    public Observable<BaseDTO> myComplain(ComplainBean bean) {
        return personalApi.myComplain(createBody(bean));
    }

    public Observable<BaseDTO> remarkFriend(RemarkBean bean) {
        return personalApi.remarkFriend(createBody(bean));
    }

    public Observable<BaseDTO> remarkOtherUser(RemarkOtherBean bean) {
        return personalApi.remarkOtherUser(createBody(bean));
    }

    public Observable<BaseDTO> savePrivacySetting(int type, boolean openAllBoolean, boolean self, boolean friend, boolean groupFriend, String groupId) {
        // The six arguments go by position. The four booleans share a type, so swapping two of
        // them at a call site compiles without warning.
        return personalApi.savePrivacySetting(type, openAllBoolean, self, friend, groupFriend, groupId);
    }

    public Observable<BaseDTO> suggestionSend(SuggestionBean bean) {
        return personalApi.suggestionSend(createBody(bean));
    }

    /**
     * An order of the price for the object (a story, topic, group...) paid through the channel; signed with
     * a one-time nonce.
     */
    public Observable<BaseDTO<PayInfoDTO>> createOrder(float price, String objectType, int objectId, String payChannels) {
        // The nonce is drawn once into a local because the same value is both sent and included in
        // the signed pairs. Calling nonce() twice would send a value the signature was not
        // computed over.
        String nonceStr = nonce();
        // signature receives alternating name and value arguments, five pairs here, in the same
        // order as the fields passed to createOrder. A field added to the request but not to these
        // pairs is left out of the signature.
        return personalApi.createOrder(price, objectType, objectId, payChannels, nonceStr,
                signature("price", price, "objectType", objectType, "objectId", objectId, "payChannels", payChannels, "nonceStr", nonceStr));
    }

    /**
     * An order paid with the user's diamonds (or another channel) for the object; signed with a one-time
     * nonce.
     */
    public Observable<BaseDTO<PayInfoDTO>> createDiamondOrder(float price, String objectType, int objectId, String payChannels) {
        String nonceStr = nonce();
        // Signed the same way as createOrder, then sent with three extra values after the
        // signature: the inherited VERSION_CODE, the literal 1 and VERSION. None of them is part
        // of the signed pairs.
        return personalApi.createDiamondOrder(price, objectType, objectId, payChannels, nonceStr,
                signature("price", price, "objectType", objectType, "objectId", objectId, "payChannels", payChannels, "nonceStr", nonceStr),
                VERSION_CODE, 1, VERSION);
    }

    /**
     * Same as the int overload except that objectId is a String, which goes into both the request
     * and the signature as that String.
     */
    public Observable<BaseDTO<PayInfoDTO>> createDiamondOrder(float price, String objectType, String objectId, String payChannels) {
        String nonceStr = nonce();
        return personalApi.createDiamondOrder(price, objectType, objectId, payChannels, nonceStr,
                signature("price", price, "objectType", objectType, "objectId", objectId, "payChannels", payChannels, "nonceStr", nonceStr),
                VERSION_CODE, 1, VERSION);
    }

    public Observable<BaseDTO<WalletDTO>> getWallet() {
        return personalApi.getWallet(VERSION);
    }

    public Observable<BaseListDTO<InOutDetailDTO>> getInOutList(int current, int size) {
        // current and size are forwarded in that order with VERSION; the result is a flat list
        // rather than a ListPageDTO.
        return personalApi.getInOutList(current, size, VERSION);
    }

    public Observable<BaseDTO<InComeItemDetailDTO>> getInOutItemDetail(int incomeId) {
        return personalApi.getInOutItemDetail(incomeId, VERSION);
    }

    public Observable<BaseDTO> sendWithDrawInformation(String money, String aliPay) {
        // money is a String, so any formatting or validation of the amount and of the aliPay value
        // happens outside this method.
        return personalApi.sendWithDrawInformation(money, aliPay, VERSION);
    }

    public Observable<BaseDTO<LoginUserDTO>> getUserInforById(int userId) {
        return personalApi.getUserInforById(userId);
    }

    /**
     * The official background pictures (type 1).
     */
    public Observable<BaseDTO<ListPageDTO<OfficialImgDTO, OfficialImgModel>>> getOfficialImg(int currentPage, int size) {
        return personalApi.getOfficialImg(currentPage, size, 1);
    }

    /**
     * The diamond packages sold on Android.
     */
    public Observable<BaseListDTO<DiamondComboDTO>> getDiamondCombos() {
        return personalApi.getDiamondCombos(VERSION, "android");
    }
}
