/*
 * Route strings for two personal-module activities, both under the ModulePersonal group.
 */
package com.obderix.wangwangsocial.commonservice.router.personal;

public interface PersonalRouterPath {

    String UserActivity = "/ModulePersonal/UserActivity";
    String PersonalMainActivity = "/ModulePersonal/PersonalMainActivity";
}
