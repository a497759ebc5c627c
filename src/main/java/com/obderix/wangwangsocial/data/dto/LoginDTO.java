/*
 * Builds a Login model from a login response. Null tokens become empty strings, the user bean
 * passes through, and each TagDTO is transformed into a TagModel.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TagModel;

import java.util.ArrayList;
import java.util.List;

public class LoginDTO implements Mapper<Login> {
    private String token;
    private String rongCloudToken;
    private LoginUserBean userInfo;
    private List<TagDTO> userTags; // 用户标签列表
    @Override
    public Login transform() {
        Login login = new Login();
        login.setRongCloudToken(rongCloudToken == null ? "" : rongCloudToken);
        login.setToken(token == null ? "" : token);
        login.setUserInfo(userInfo);
        // The list is created even when userTags is null, so the model always gets a non-null tag
        // list, possibly empty.
        List<TagModel> tagModels = new ArrayList<>();
        if (null != userTags) {
            for (TagDTO tagDTO : userTags) {
                tagModels.add(tagDTO.transform());
            }
        }
        login.setUserTags(tagModels);
        return login;
    }
}
