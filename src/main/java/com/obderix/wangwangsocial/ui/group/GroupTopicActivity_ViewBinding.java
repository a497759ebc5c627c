// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the add-topic label and the topic list container, and sends clicks on the add label and on
 * the tool bar's left button to the activity's onViewClick.
 */
public class GroupTopicActivity_ViewBinding implements Unbinder {
  private GroupTopicActivity target;

  private View view2131296708;

  private View view2131296525;

  @UiThread
  public GroupTopicActivity_ViewBinding(GroupTopicActivity target) {
    // Lookups search the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTopicActivity_ViewBinding(final GroupTopicActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field, after a TextView check, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_topic, "field 'tvAddTopic' and method 'onViewClick'");
    target.tvAddTopic = Utils.castView(view, R.id.tv_add_topic, "field 'tvAddTopic'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.topicFl = Utils.findRequiredViewAsType(source, R.id.fm_group_topic_list, "field 'topicFl'", FrameLayout.class);
    // The left tool bar button has no field on the activity; this class keeps the only reference
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClick'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clicks reach onViewClick with the tapped view, after the debouncing base has
        // dropped any that come too soon after another.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddTopic = null;
    target.topicFl = null;

    // Listeners go before the references; clearing them in the other order would throw a
    // NullPointerException.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
