package com.obderix.wangwangsocial.commonservice.router.notice;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 消息页面的跳转帮助
 */
public final class NoticeRouterHelper {
    
    /**
     * 跳转到消息主页面
     * @param context activity
     * @param notify 系统消息的未读数
     * @param comment 评论消息的未读数
     * @param chat 私聊消息的未读数
     */
    public static void startNoticePage(Context context, int notify, int comment, int chat) {
        // Delegates with index 0, so the page opens on its first entry unless a caller asks
        // otherwise.
        startNoticePage(context, notify, comment, chat, 0);
    }
    
    /**
     * 跳转到消息主页面
     * @param context activity
     * @param notify 系统消息的未读数
     * @param comment 评论消息的未读数
     * @param chat 私聊消息的未读数
     * @param index 显示的哪一条消息
     */
    public static void startNoticePage(Context context, int notify, int comment, int chat, int index) {
        // The extra keys notify, comment, chat and index must match the names the notice page
        // reads; renaming one here silently drops that value.
        ARouter.getInstance()
                .build(NoticeRouterPath.PATH_NOTICE_PAGE)
                .withInt("notify", notify)
                .withInt("comment", comment)
                .withInt("chat", chat)
                .withInt("index", index)
                .navigation(context);
    }

}
