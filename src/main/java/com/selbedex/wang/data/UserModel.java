/*
 * Exposes the app's user-side server calls as RxJava Observables: contacts and friends, blacklist,
 * wallet and recharge, trade history, labels, profile edits, reports, messages, group invites and
 * group payments. The constructor builds one UserApi proxy from the injected Retrofit. Every
 * public method hands its arguments unchanged to one UserApi method and returns that Observable
 * without subscribing, so no request is sent until the caller subscribes. onDestroy clears the
 * proxy, so it must be the last call: any method called after it throws NullPointerException.
 */
package com.selbedex.wang.data;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.data.api.UserApi;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.entities.TradeDetailEntity;
import com.selbedex.wang.entities.dto.ApliyPayDTO;
import com.selbedex.wang.entities.dto.ContactsDTO;
import com.selbedex.wang.entities.dto.FriendInfoDTO;
import com.selbedex.wang.entities.dto.LatterDTO;
import com.selbedex.wang.entities.dto.ListPageDTO;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.entities.dto.TradeDetailDTO;
import com.selbedex.wang.entities.dto.UserDTO;
import com.selbedex.wang.entities.dto.UserInfoDTO;
import com.selbedex.wang.entities.dto.UserLabelDTO;
import com.selbedex.wang.entities.dto.WalletDTO;
import com.selbedex.wang.entities.dto.WxPayDTO;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

@FragmentScope
public class UserModel implements IModel {

    @Inject
    public UserModel(Retrofit retrofit) {
        // Base URL, HTTP client and converters all come from the injected Retrofit; UserApi only
        // declares paths relative to that base.
        this.userApi = retrofit.create(UserApi.class);
    }

    /**
     * Left non-final and package-private so onDestroy can null it; every method reads it on each
     * call rather than caching it.
     */
    UserApi userApi;

    @Override
    public void onDestroy() {
        // After this, every forwarding method dereferences null, so callers must not use the model
        // once its owner is destroyed.
        userApi = null;
    }


    public Observable<BaseDTO<ContactsDTO>> getContacts(long userId) {
        return userApi.getContacts(userId);
    }

    public Observable<BaseDTO<WxPayDTO>> rechargeWithWx(long userId, double money) {
        return userApi.rechargeWithWx(userId, money);
    }

    public Observable<BaseDTO<FriendInfoDTO>> getFriendInfo(long userId, long friendId) {
        return userApi.getFriendInfo(userId, friendId);
    }

    /**
     * Forwards to UserApi.applyForAddFriend; the introduce text goes to the server as given, null
     * included.
     */
    public Observable<BaseDTO> applyForFriend(long userId, long friendId, String introduce) {
        return userApi.applyForAddFriend(userId, friendId, introduce);
    }

    public Observable<BaseDTO<WalletDTO>> getWallet(long userId) {
        return userApi.getUserWallet(userId);
    }

    public Observable<BaseDTO> deleteFriend(long userId, long friendId) {
        return userApi.deleteFriend(userId, friendId);
    }


    public Observable<BaseListDTO<NotificationDTO>> getNotifications(long userId) {
        return userApi.getNotifications(userId);
    }

    /**
     * applyId identifies the pending request, not the friend, unlike the friendId parameters
     * elsewhere in this class.
     */
    public Observable<BaseDTO> agreeFriendApply(long userId, long applyId) {
        return userApi.agreeFriendApply(userId, applyId);
    }

    public Observable<BaseListDTO<UserDTO>> getBlackList(long userId) {
        return userApi.getBlackList(userId);
    }

    /**
     * Undoes a block through UserApi.cancelBlock, the counterpart of blockFriend and block below.
     */
    public Observable<BaseDTO> deleteFromBlackList(long userId, long friendId) {
        return userApi.cancelBlock(userId, friendId);
    }

    public Observable<BaseDTO> blockFriend(long userId, long friendId) {
        return userApi.blockFriend(userId, friendId);
    }

    /**
     * Differs from blockFriend by also sending the friend's head and name with the same two ids.
     */
    public Observable<BaseDTO> block(long userId, long friendId, String friendHead, String friendName) {
        return userApi.block(userId, friendId, friendHead, friendName);
    }

    /**
     * page and size go to the server untouched; their starting index and limits are set by the
     * server.
     */
    public Observable<BaseDTO<ListPageDTO<TradeDetailDTO, TradeDetailEntity>>> getTradeDetailAll(long userId, int page, int size) {
        return userApi.getTradeDetailAll(userId, page, size);
    }

    /**
     * Same as getTradeDetailAll plus a type filter whose accepted values the server defines.
     */
    public Observable<BaseDTO<ListPageDTO<TradeDetailDTO, TradeDetailEntity>>> getTradeDetailFilter(long userId, int type, int page, int size) {
        return userApi.getTradeDetailFilter(userId, type, page, size);
    }

    public Observable<BaseDTO<UserInfoDTO>> getUserLabels(long userId) {
        return userApi.getUserLabels(userId);
    }

    public Observable<BaseDTO> updateUserBackground(long userId, String background) {
        return userApi.updateUserBackground(userId, background);
    }

    public Observable<BaseDTO> updateUserInfo(long userId, String gender, String birthday) {
        return userApi.updateUserInfo(userId, gender, birthday);
    }

    public Observable<BaseDTO> addLabel(long userId, String label) {
        return userApi.addLabel(userId, label);
    }

    public Observable<BaseListDTO<UserLabelDTO>> getHotLabels() {
        return userApi.getHotLabels();
    }

    public Observable<BaseDTO<ApliyPayDTO>> rechargeWithApliy(long userId, double money) {
        return userApi.rechargeWithApliy(userId, money);
    }


    public Observable<BaseDTO> report(long userId, long friendId, String type, String recordIds) {
        return userApi.report(userId, friendId, type, recordIds);
    }

    public Observable<BaseDTO> remark(long userId, long friendId, String friendHead, String friendName) {
        return userApi.remark(userId, friendId, friendHead, friendName);
    }

    public Observable<BaseDTO> leaveMessage(long userId, long friendId, String comment) {
        return userApi.leaveMessage(userId, friendId, comment);
    }

    /**
     * friendId is an int here while other methods take long ids, so callers holding a long id must
     * narrow it before calling.
     */
    public Observable<BaseDTO<ListPageDTO<LatterDTO, LatterEntity>>> getLeaveMessages(long userId, int friendId, int notPublic, long current) {
        return userApi.getLeaveMessages(userId, friendId, notPublic, current);
    }

    public Observable<BaseDTO> agreeGroupInvite(long userId, long groupId, long invitedId) {
        return userApi.agreeGroupInvite(userId, groupId, invitedId);
    }

    /**
     * The map is handed over as is; its keys must be the request field names UserApi sends.
     */
    public Observable<BaseDTO> agreeGroupApply(HashMap<String, Object> params) {
        return userApi.agreeGroupApply(params);
    }


    /**
     * Joining a paid group has three payment paths, WeChat, Alipay and wallet, which share the
     * same userId, groupId and money arguments.
     */
    public Observable<BaseDTO<WxPayDTO>> payForJoinGroupWithWx(long userId, long groupId, double money) {
        return userApi.payForJoinGroupWithWx(userId, groupId, money);
    }

    public Observable<BaseDTO<ApliyPayDTO>> payForJoinGroupWithApliy(long userId, long groupId, double money) {
        return userApi.payForJoinGroupWithApliy(userId, groupId, money);
    }

    /**
     * The wallet path is typed with the same ApliyPayDTO response as the Alipay path.
     */
    public Observable<BaseDTO<ApliyPayDTO>> payForJoinGroupWithWallet(long userId, long groupId, double money) {
        return userApi.payForJoinGroupWithWallet(userId, groupId, money);
    }


    /**
     * Creating a group has the same three payment paths as joining one, without a groupId.
     */
    public Observable<BaseDTO<WxPayDTO>> payForCreateGroupWithWx(long userId, double money) {
        return userApi.payForCreateGroupWithWx(userId, money);
    }

    public Observable<BaseDTO<ApliyPayDTO>> payForCreateGroupWithApliy(long userId, double money) {
        return userApi.payForCreateGroupWithApliy(userId, money);
    }

    public Observable<BaseDTO<ApliyPayDTO>> payForCreateGroupWithWallet(long userId, double money) {
        return userApi.payForCreateGroupWithWallet(userId, money);
    }
}
