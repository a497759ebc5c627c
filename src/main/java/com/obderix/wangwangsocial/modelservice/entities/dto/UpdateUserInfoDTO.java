/*
 * Carries user profile fields as public strings, including birthday and sex, with no accessors.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class UpdateUserInfoDTO {
    public String autograph;
    public String avatar;
    public String birthday;
    public String city;
    public String nickname;
    public String province;
    public String sex;

}
