/*
 * Maps to a UserInformation through transform(), which builds a new instance and copies no fields
 * into it.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.UserInformation;

public class UserInformationDTO implements Mapper<UserInformation> {

    @Override public UserInformation transform() {
        UserInformation userInfo = new UserInformation();
        return userInfo;
    }

}
