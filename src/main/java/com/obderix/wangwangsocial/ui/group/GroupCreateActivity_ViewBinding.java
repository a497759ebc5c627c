// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.RoundImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of the group creation screen and routes clicks on the cover image and on the
 * property row to the activity's onClick. The two clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
public class GroupCreateActivity_ViewBinding implements Unbinder {
  private GroupCreateActivity target;

  private View view2131296550;

  private View view2131296551;

  @UiThread
  public GroupCreateActivity_ViewBinding(GroupCreateActivity target) {
    // The decor view is the root searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCreateActivity_ViewBinding(final GroupCreateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_guide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tv_guide'", TextView.class);
    // Looked up once as a plain View so the same instance both fills rivGroupCover, after a type
    // check, and takes the click listener.
    view = Utils.findRequiredView(source, R.id.riv_group_cover, "field 'rivGroupCover' and method 'onClick'");
    target.rivGroupCover = Utils.castView(view, R.id.riv_group_cover, "field 'rivGroupCover'", RoundImageView.class);
    view2131296550 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap calls onClick once; onClick receives the tapped view, which is the only thing here that
    // tells the two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvGroupProperty = Utils.findRequiredViewAsType(source, R.id.tv_group_property, "field 'tvGroupProperty'", TextView.class);
    // The property container has no field on the activity; only its click is wired, so this class
    // holds the one reference to it.
    view = Utils.findRequiredView(source, R.id.rl_group_property_container, "method 'onClick'");
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guide = null;
    target.rivGroupCover = null;
    target.etGroupName = null;
    target.tbToolBar = null;
    target.tvGroupProperty = null;

    // Listeners are removed before the references are dropped, so a tap after unbind no longer
    // reaches the detached activity.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
