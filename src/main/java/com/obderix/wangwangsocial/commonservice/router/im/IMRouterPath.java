/*
 * Route strings for the IM module's conversation list fragment and conversation activity.
 */
package com.obderix.wangwangsocial.commonservice.router.im;

public interface IMRouterPath {
  String ConversationListFragment = "/ModuleIM/ConversationListFragment";
  String ConversationActivity = "/ModuleIM/ConversationActivity";

}
