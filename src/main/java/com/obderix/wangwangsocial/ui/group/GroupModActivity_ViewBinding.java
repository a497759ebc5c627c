/*
 * Binds the views of GroupModActivity's layout into the activity's fields and sends clicks on the
 * cover image and four RelativeLayout rows to the activity's single onClick method. The
 * constructor finds each view by id under a root view and fails at once if a required view is
 * missing or has the wrong type. It keeps its own references to the five clickable views so that
 * unbind can detach their listeners after the activity's fields have been cleared. unbind works
 * once: it nulls target, so a second call throws.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.RoundImageView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupModActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private GroupModActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view and remove its
   * listener after that field is nulled.
   */
  private View viewRivGroupCover;

  private View viewRlModGroupProperty;

  private View viewRlModGroupLabel;

  private View viewRlModGroupCondition;

  private View viewRlModGroupExceptionCondition;

  @UiThread
  public GroupModActivity_ViewBinding(GroupModActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupModActivity_ViewBinding(final GroupModActivity target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    // Throws with this description if the id is absent. The text names both the field and the
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.riv_group_cover, "field 'rivGroupCover' and method 'onClick'");
    // Checks that the found view is a RoundImageView and throws if the layout declares another
    // class.
    target.rivGroupCover = Utils.castView(view, R.id.riv_group_cover, "field 'rivGroupCover'", RoundImageView.class);
    viewRivGroupCover = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference is kept
    // for them.
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.tvGroupProperty = Utils.findRequiredViewAsType(source, R.id.tv_group_property, "field 'tvGroupProperty'", TextView.class);
    target.flGroupLabels = Utils.findRequiredViewAsType(source, R.id.fl_group_labels, "field 'flGroupLabels'", FlowLayout.class);
    target.tvGroupCondition = Utils.findRequiredViewAsType(source, R.id.tv_group_condition, "field 'tvGroupCondition'", TextView.class);
    target.flExceptionCondition = Utils.findRequiredViewAsType(source, R.id.fl_exception_condition, "field 'flExceptionCondition'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mod_group_property, "field 'rlModGroupProperty' and method 'onClick'");
    target.rlModGroupProperty = Utils.castView(view, R.id.rl_mod_group_property, "field 'rlModGroupProperty'", RelativeLayout.class);
    viewRlModGroupProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mod_group_label, "field 'rlModGroupLabel' and method 'onClick'");
    target.rlModGroupLabel = Utils.castView(view, R.id.rl_mod_group_label, "field 'rlModGroupLabel'", RelativeLayout.class);
    viewRlModGroupLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mod_group_condition, "field 'rlModGroupCondition' and method 'onClick'");
    target.rlModGroupCondition = Utils.castView(view, R.id.rl_mod_group_condition, "field 'rlModGroupCondition'", RelativeLayout.class);
    viewRlModGroupCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mod_group_exception_condition, "field 'rlModGroupExceptionCondition' and method 'onClick'");
    target.rlModGroupExceptionCondition = Utils.castView(view, R.id.rl_mod_group_exception_condition, "field 'rlModGroupExceptionCondition'", RelativeLayout.class);
    viewRlModGroupExceptionCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupModActivity target = this.target;
    // Precondition: unbind must not run twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.rivGroupCover = null;
    target.etGroupName = null;
    target.tvGroupProperty = null;
    target.flGroupLabels = null;
    target.tvGroupCondition = null;
    target.flExceptionCondition = null;
    target.rlModGroupProperty = null;
    target.rlModGroupLabel = null;
    target.rlModGroupCondition = null;
    target.rlModGroupExceptionCondition = null;
    target.etGroupDesc = null;

    // The listeners capture target, so removing them stops the views from keeping the destroyed
    // activity reachable.
    viewRivGroupCover.setOnClickListener(null);
    viewRivGroupCover = null;
    viewRlModGroupProperty.setOnClickListener(null);
    viewRlModGroupProperty = null;
    viewRlModGroupLabel.setOnClickListener(null);
    viewRlModGroupLabel = null;
    viewRlModGroupCondition.setOnClickListener(null);
    viewRlModGroupCondition = null;
    viewRlModGroupExceptionCondition.setOnClickListener(null);
    viewRlModGroupExceptionCondition = null;
  }
}
