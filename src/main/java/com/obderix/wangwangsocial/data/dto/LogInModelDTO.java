/*
 * Copies the login response into a LogInModel without defaults or parsing: both tokens, the user
 * bean and the tag string.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.LogInModel;
import com.obderix.wangwangsocial.data.model.LoginUserBean;

public class LogInModelDTO implements Mapper<LogInModel> {
   private String token;
   private String rongCloudToken;
   private LoginUserBean userInfo;
   private String userTags; // 用户标签列表，每个标签用逗号分隔
   @Override
   public LogInModel transform() {
      LogInModel logInModel = new LogInModel();
      logInModel.setToken(token);
      logInModel.setRongCloudToken(rongCloudToken);
      logInModel.setUserInfo(userInfo);
      // The comma-separated tag string is handed over whole and is not split here.
      logInModel.setUserTags(userTags);
      return logInModel;
   }
}
