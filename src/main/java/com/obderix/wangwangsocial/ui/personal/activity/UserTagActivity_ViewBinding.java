// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.MyLetterListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserTagActivity's letter index list and tag flow layout, and forwards both toolbar buttons
 * to onViewClick.
 */
public class UserTagActivity_ViewBinding implements Unbinder {
  private UserTagActivity target;

  private View view2131296525;

  private View view2131296528;

  @UiThread
  public UserTagActivity_ViewBinding(UserTagActivity target) {
    // Searches the window's decor view, so both toolbar ids must be in the activity's layout or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTagActivity_ViewBinding(final UserTagActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if list_lead is missing or is not a
    // MyLetterListView.
    target.listLead = Utils.findRequiredViewAsType(source, R.id.list_lead, "field 'listLead'", MyLetterListView.class);
    target.layUserTags = Utils.findRequiredViewAsType(source, R.id.lay_user_tags, "field 'layUserTags'", FlowLayout.class);
    // The handler here is onViewClick, not onViewClicked as on the other screens; the activity
    // method must keep that name and take a View.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClick'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLead = null;
    target.layUserTags = null;

    // Detaching the listeners drops their captured activity reference.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
