/*
 * Binds a HomePageFragment's views from an inflated root. It looks up each required view by id,
 * casts it to its field's type and stores it on the fragment, and it hooks the avatar and notice
 * views to the fragment's click methods. Calling unbind reverses all of this and may run only
 * once.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.commonservice.widget.NoSlideViewPager;
import com.obderix.wangwangsocial.commonservice.widget.NoTouchRecyclerView;
import com.obderix.wangwangsocial.commonservice.widget.NoticeIconView;
import com.obderix.wangwangsocial.commonservice.widget.assistant.AssistantView;
import com.obderix.wangwangsocial.home.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private HomePageFragment target;

  /**
   * Kept so that unbind can remove the avatar view's click listener.
   */
  private View view2131493181;

  private View view2131493034;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.smart_tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlideViewPager.class);
    // Looked up as a plain View first, because the same reference is cast into the field and also
    // given the listener; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.user_avatar_image_view, "field 'mAvatarIV' and method 'avatarClick'");
    target.mAvatarIV = Utils.castView(view, R.id.user_avatar_image_view, "field 'mAvatarIV'", ImageView.class);
    view2131493181 = view;
    // The debouncing listener drops rapid repeat clicks, so avatarClick does not fire twice for
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.avatarClick();
      }
    });
    target.mAssistantView = Utils.findRequiredViewAsType(source, R.id.assistant_view, "field 'mAssistantView'", AssistantView.class);
    view = Utils.findRequiredView(source, R.id.notice_icon_image_view, "field 'mNoticeIconView' and method 'noticeClick'");
    target.mNoticeIconView = Utils.castView(view, R.id.notice_icon_image_view, "field 'mNoticeIconView'", NoticeIconView.class);
    view2131493034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noticeClick();
      }
    });
    target.mNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycler_view, "field 'mNoticeRecyclerView'", NoTouchRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAvatarIV = null;
    target.mAssistantView = null;
    target.mNoticeIconView = null;
    target.mNoticeRecyclerView = null;

    // Listeners are removed so that the views no longer keep the fragment reachable through the
    // anonymous listeners that capture it.
    view2131493181.setOnClickListener(null);
    view2131493181 = null;
    view2131493034.setOnClickListener(null);
    view2131493034 = null;
  }
}
