/*
 * Holds the ARouter route strings for the home module's pages and fragments, each shaped
 * /HOME/NAME.
 */
package com.obderix.wangwangsocial.commonservice.router.home;

public interface HomeRouterPath {
  /**
   * Matches the first path segment of every route below, which ARouter takes as the route's group
   * by default.
   */
  String GROUP = "HOME";
  /**
   * 主页面Activity Path
   */
  String PATH_HOME_PAGE = "/HOME/HOME_PAGE";
  /**
   * 主页面Fragment的Path
   */
  String PATH_FRAGMENT_HOME_PAGE = "/HOME/HOME_PAGE_FRAGMENT";
  /**
   * 文章列表
   */
  String PATH_FRAGMENT_CONTENT_LIST = "/HOME/CONTENT_LIST";
  /**
   * 文章详情评论等
   */
  String PATH_FRAGMENT_COMMENT_LIST = "/HOME/FRAGMENT_COMMENT_LIST";
  /**
   * 文章详情
   */
  String PATH_CONTENT_DETAIL = "/HOME/CONTENT_DETAIL";

  /**
   * 标签详情 内容列表
   */
  String PATH_TAG_CONTENT_LIST = "/HOME/TAG_CONTENT_LIST";

  String PATH_FIRST_COMMENT_LIST = "/HOME/FIRST_COMMENT_LIST";

  String PATH_SECOND_COMMENT_LIST = "/HOME/SECOND_COMMENT_LIST";
}
