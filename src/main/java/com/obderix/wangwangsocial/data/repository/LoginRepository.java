/*
 * Forwards calls to LoginApi for phone and gift codes, phone checks, invitation codes, tags, an
 * advertisement, location upload and password change. The constructor builds the LoginApi from the
 * inherited retrofit instance once. Each method then forwards its arguments and returns the API's
 * Observable without subscribing, so threading and error handling stay with the caller.
 */
package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.bean.dto.ListPageDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.dto.InvitationCodeDTO;
import com.obderix.wangwangsocial.data.dto.IsExistDTO;
import com.obderix.wangwangsocial.data.dto.LoginDTO;
import com.obderix.wangwangsocial.data.dto.TagDTO;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.net.LoginApi;
import com.obderix.wangwangsocial.data.request.LoginByOther;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Sign-in, registration and tags (LoginApi).
 */
public class LoginRepository extends BaseDataRepository {

    /**
     * Set once in the constructor and used by every method.
     */
    private LoginApi loginApi;

    public LoginRepository() {
        // Retrofit.create returns an implementation whose methods turn each LoginApi call into the
        // HTTP request that interface's annotations describe.
        this.loginApi = retrofit.create(LoginApi.class);
    }

    public Observable<BaseDTO> addUserTag(String tagIds) {
        return loginApi.addUserTag(tagIds);
    }

    public Observable<BaseDTO> checkGifCode(String mobile, String type, String code) {
        return loginApi.checkGifCode(mobile, type, code);
    }

    public Observable<BaseDTO<IsExistDTO>> checkPhoneIsExist(String phone) {
        return loginApi.checkPhoneIsExist(phone);
    }

    public Observable<BaseDTO<String>> getAdvertisement() {
        return loginApi.getAdvertisement();
    }

    public Observable<BaseDTO> getPhoneCode(String mobile, String type) {
        return loginApi.getPhoneCode(mobile, type);
    }

    public Observable<BaseDTO<ListPageDTO<TagDTO, TagModel>>> getSysTags(RequestBody map) {
        return loginApi.getSysTags(map);
    }

    public Observable<BaseDTO<LoginDTO>> loginByOther(LoginByOther bean) {
        // Only the bean's platform and uid are sent. A null bean throws NullPointerException here,
        // before any request is built.
        return loginApi.loginByOther(bean.getPlatform(), bean.getUid());
    }

    public Observable<BaseDTO> registerByOther(UserInformation u) {
        // The nine values are passed by position, so their order must match the parameters of
        // LoginApi.registerByOther. Unset ints go as 0 and unset Strings as null.
        return loginApi.registerByOther(u.getBirthday(), u.getCode(), u.getHeadUrl(), u.getMobile(), u.getNickname(),
                u.getPassword(), u.getSex(), u.getPlatform(), u.getUid());
    }

    public Observable<BaseDTO<LoginDTO>> loginPass(String userMobile, String userPsw) {
        return loginApi.loginPass(userMobile, userPsw);
    }

    public Observable<BaseDTO<InvitationCodeDTO>> readInvitationCode(String invitationCode) {
        return loginApi.readInvitationCode(invitationCode);
    }

    public Observable<BaseDTO> register(RequestBody map) {
        return loginApi.register(map);
    }

    public Observable<BaseDTO> saveInvitationCode(String invitationCode) {
        return loginApi.saveInvitationCode(invitationCode);
    }

    public Observable<BaseDTO> uploadLocation(String latitude, String longitude) {
        return loginApi.uploadLocation(latitude, longitude);
    }

    public Observable<BaseDTO> changePasswordd(String mobile, String password, String code) {
        // Forwards to LoginApi.changePassword with mobile, new password and code in that order.
        return loginApi.changePassword(mobile, password, code);
    }
}
