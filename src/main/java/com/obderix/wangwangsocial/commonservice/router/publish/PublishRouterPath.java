/*
 * Single ARouter route to the publish activity in the ModulePublish group.
 */
package com.obderix.wangwangsocial.commonservice.router.publish;

public interface PublishRouterPath {
    String PublishActivity = "/ModulePublish/PublishActivity";
}
