/*
 * Routes to the IM module's screens through ARouter using the IMRouterPath strings, either
 * returning the created conversation-list Fragment or starting the conversation activity.
 */
package com.obderix.wangwangsocial.commonservice.router.im;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class IMRouterHelper {
    public static Fragment getConversationListFragment(Context context) {
        return (Fragment) ARouter.getInstance().build(IMRouterPath.ConversationListFragment).navigation(context);
    }

    /**
     * Uses the same route as getConversationListFragment but also passes id, sign and toId as
     * string extras; a null argument is stored in the extras as null.
     */
    public static Fragment getConversationListFragmentForTest(Context context,String id,String sign,String toId) {
        return (Fragment) ARouter.getInstance().build(IMRouterPath.ConversationListFragment)
                .withString("id",id)
                .withString("sign",sign)
                .withString("toId",toId)
                .navigation(context);
    }

    public static void toConversationActivity(Context context,String toId) {
        ARouter.getInstance().build(IMRouterPath.ConversationActivity)
                .withString("toId",toId)
                .navigation(context);
    }
}
