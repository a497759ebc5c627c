package com.obderix.wangwangsocial.notice.mvp.noticepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.notice.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class NoticePageActivity_ViewBinding implements Unbinder {
  private NoticePageActivity target;

  private View view2131492900;

  @UiThread
  public NoticePageActivity_ViewBinding(NoticePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePageActivity_ViewBinding(final NoticePageActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image_view, "method 'backClick'");
    view2131492900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131492900.setOnClickListener(null);
    view2131492900 = null;
  }
}
