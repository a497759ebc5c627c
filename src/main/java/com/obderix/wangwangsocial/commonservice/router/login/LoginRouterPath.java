/*
 * Route strings for the login module's LoginActivity and LableActivity screens.
 */
package com.obderix.wangwangsocial.commonservice.router.login;

/**
 * ARouter路径
 */
public interface LoginRouterPath {

  String LoginActivity = "/ModuleLogin/LoginActivity";

  String LableActivity = "/ModuleLogin/LableActivity";

}
