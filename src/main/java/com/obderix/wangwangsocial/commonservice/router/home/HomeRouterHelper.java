/*
 * Wraps ARouter navigation to the home module's pages. Each method builds a HomeRouterPath route,
 * attaches its arguments as typed extras under fixed string keys, and navigates from the given
 * Context. The Fragment getters return the instance ARouter produces for the route, cast to the
 * support Fragment. The start methods open a page and return nothing. The extra keys such as
 * contentId, detailJson and index must match the names the receiving page reads.
 */
package com.obderix.wangwangsocial.commonservice.router.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class HomeRouterHelper {
  public static void startHomePage(Context context) {
    ARouter.getInstance().build(HomeRouterPath.PATH_HOME_PAGE).navigation(context);
  }

  /**
   * The cast throws ClassCastException if the route resolves to anything other than a support
   * Fragment.
   */
  public static Fragment getHomePageFragment(Context context) {
    return (Fragment) ARouter.getInstance().build(HomeRouterPath.PATH_FRAGMENT_HOME_PAGE).navigation(context);
  }

  public static Fragment getContentListFragment(Context context) {
    return (Fragment) ARouter.getInstance().build(HomeRouterPath.PATH_FRAGMENT_CONTENT_LIST).navigation(context);
  }

  /**
   * 跳转到标签详情
   */
  public static void startTagContentList(Context context, int tagId, String tagName) {
    ARouter.getInstance().build(HomeRouterPath.PATH_TAG_CONTENT_LIST)
        .withInt("tagId", tagId).withString("tagName", tagName).navigation(context);
  }

  public static void startContentDetail(Context context, int contentId) {
    ARouter.getInstance().build(HomeRouterPath.PATH_CONTENT_DETAIL)
        .withInt("contentId", contentId)
        .navigation(context);
  }

  /**
   * Uses the same route and contentId key as the one-argument overload, plus a detailJson string
   * extra; startContentDetailWithPage adds an index extra on top of both.
   */
  public static void startContentDetail(Context context, int contentId, String detailJson) {
    ARouter.getInstance().build(HomeRouterPath.PATH_CONTENT_DETAIL).withInt("contentId", contentId)
        .withString("detailJson", detailJson).navigation(context);
  }

  public static void startContentDetailWithPage(Context context, int contentId, String detailJson,
      int index) {
    ARouter.getInstance().build(HomeRouterPath.PATH_CONTENT_DETAIL).withInt("contentId", contentId)
        .withString("detailJson", detailJson).withInt("index", index).navigation(context);
  }

  /**
   * Sends contentUserId as its own int extra next to contentId, with no space-free formatting
   * difference in the key names.
   */
  public static void startFirstCommentList(Context context, int contentId,int contentUserId) {
    ARouter.getInstance().build(HomeRouterPath.PATH_FIRST_COMMENT_LIST)
        .withInt("contentId", contentId)
        .withInt("contentUserId",contentUserId)
        .navigation(context);
  }

  public static void startSecondCommentList(Context context,int commentId,String commentJson) {
    ARouter.getInstance().build(HomeRouterPath.PATH_SECOND_COMMENT_LIST)
        .withInt("commentId", commentId).withString("commentJson",commentJson)
        .navigation(context);
  }

}
