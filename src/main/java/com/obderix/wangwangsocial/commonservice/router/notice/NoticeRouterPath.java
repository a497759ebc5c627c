/*
 * Holds the ARouter path for the notice page, built from the shared group segment.
 */
package com.obderix.wangwangsocial.commonservice.router.notice;

/**
 * 消息主页面ARouter路径
 */
public interface NoticeRouterPath {
    
    String GROUP = "NOTICE";
    
    /**
     * 通知主页面
     */
    String PATH_NOTICE_PAGE = "/" + GROUP + "/NOTICE_PAGE";
}
