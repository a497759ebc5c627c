/*
 * Binds the views of a ReleaseTopicActivity to its fields and connects four clickable views to its
 * onViewClicked method, then clears both on unbind. The constructor looks up each view by id under
 * the given root and casts it to the field's type. For the four clickable views, it also keeps the
 * view in a field of this class so unbind can remove the listener later. unbind works once per
 * instance: it nulls target first, so a second call throws IllegalStateException.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.StoryInputLayout;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

public class ReleaseTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ReleaseTopicActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the three fields below
   * follow the same pattern.
   */
  private View viewPsSilLabels;

  private View viewPsSilBy;

  private View viewPsIvByAdd;

  private View viewPsIvLabeAdd;

  @UiThread
  public ReleaseTopicActivity_ViewBinding(ReleaseTopicActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout. The content view must be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTopicActivity_ViewBinding(final ReleaseTopicActivity target, View source) {
    this.target = target;

    View view;
    target.tl_finsh = Utils.findRequiredViewAsType(source, R.id.tl_finsh, "field 'tl_finsh'", SocialToolBar.class);
    target.tv_topicName = Utils.findRequiredViewAsType(source, R.id.tv_topicName, "field 'tv_topicName'", TextView.class);
    target.iv_titleImage = Utils.findRequiredViewAsType(source, R.id.iv_titleImage, "field 'iv_titleImage'", ImageView.class);
    target.psEtLabel = Utils.findRequiredViewAsType(source, R.id.ps_et_label, "field 'psEtLabel'", ZanyEditText.class);
    target.psEtBy = Utils.findRequiredViewAsType(source, R.id.ps_et_by, "field 'psEtBy'", ZanyEditText.class);
    // psSilLabels is both a bound field and a click source. The view is found once, cast into the
    // field and kept for unbind, and the description string names both uses for the lookup's error
    // message.
    view = Utils.findRequiredView(source, R.id.ps_sil_labels, "field 'psSilLabels' and method 'onViewClicked'");
    target.psSilLabels = Utils.castView(view, R.id.ps_sil_labels, "field 'psSilLabels'", StoryInputLayout.class);
    viewPsSilLabels = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession. All
    // four clickable views share one handler, and the activity tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.psEtCost = Utils.findRequiredViewAsType(source, R.id.ps_et_cost, "field 'psEtCost'", EditText.class);
    target.psSilCost = Utils.findRequiredViewAsType(source, R.id.ps_sil_cost, "field 'psSilCost'", StoryInputLayout.class);
    target.psCostSwitch = Utils.findRequiredViewAsType(source, R.id.ps_cost_switch, "field 'psCostSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ps_sil_by, "field 'psSilBy' and method 'onViewClicked'");
    target.psSilBy = Utils.castView(view, R.id.ps_sil_by, "field 'psSilBy'", StoryInputLayout.class);
    viewPsSilBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ps_ll_tag_container, "field 'llTags'", LinearLayout.class);
    target.llBy = Utils.findRequiredViewAsType(source, R.id.ps_ll_by, "field 'llBy'", LinearLayout.class);
    // The add icons are bound only for clicks and have no activity field, so viewPsIvByAdd and
    // viewPsIvLabeAdd are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.ps_iv_by_add, "method 'onViewClicked'");
    viewPsIvByAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_iv_labe_add, "method 'onViewClicked'");
    viewPsIvLabeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTopicActivity target = this.target;
    // Guards against a second unbind: target is nulled before the fields are cleared, so a
    // repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_finsh = null;
    target.tv_topicName = null;
    target.iv_titleImage = null;
    target.psEtLabel = null;
    target.psEtBy = null;
    target.psSilLabels = null;
    target.psEtCost = null;
    target.psSilCost = null;
    target.psCostSwitch = null;
    target.psSilBy = null;
    target.llTags = null;
    target.llBy = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it after unbind.
    viewPsSilLabels.setOnClickListener(null);
    viewPsSilLabels = null;
    viewPsSilBy.setOnClickListener(null);
    viewPsSilBy = null;
    viewPsIvByAdd.setOnClickListener(null);
    viewPsIvByAdd = null;
    viewPsIvLabeAdd.setOnClickListener(null);
    viewPsIvLabeAdd = null;
  }
}
