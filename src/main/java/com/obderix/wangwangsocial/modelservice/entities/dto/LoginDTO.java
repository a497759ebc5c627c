/*
 * Holds the result of a login: user info, a first-login flag, the mobile number, a user signature,
 * the SMS check type, a token and a user tag count, each through plain accessors.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class LoginDTO {
    private UserInfoDTO userInfo;
    /**
     * An Integer rather than an int, so an absent value stays null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer isFirst;  // 0：非首次登录 1：第一次登陆
    private String mobile;
    private String userSig;
    private Integer smsCodeType;  //短信校验类型-2:设置支付密码；4:修改支付密码；6:验证原手机号；8:修改手机号；18:登陆动态码；使用常量SmsCheckType定義。
    /**
     * Stored and returned as given; this class does no validation.
     */
    private String token;

    /**
     * Primitive, so it reads as 0 when unset, unlike the Integer fields.
     */
    private int userTagCount;


    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public Integer getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }

    public int getUserTagCount() {
        return userTagCount;
    }

    public void setUserTagCount(int userTagCount) {
        this.userTagCount = userTagCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public Integer getSmsCodeType() {
        return smsCodeType;
    }

    public void setSmsCodeType(Integer smsCodeType) {
        this.smsCodeType = smsCodeType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
