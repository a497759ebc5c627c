/*
 * Connects the views of PostStoryLaoYouJiActivity's layout to the activity's fields and later
 * releases them. The constructor looks up each resource id under a root view, checks its type and
 * writes it into the matching field of the activity, so those fields are usable only after
 * construction. unbind detaches the activity and nulls every field again. It may run once per
 * binding, and a second call throws.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.StoryInputLayout;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.view.indicator.CircleIndicator;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

public class PostStoryLaoYouJiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private PostStoryLaoYouJiActivity target;

  @UiThread
  public PostStoryLaoYouJiActivity_ViewBinding(PostStoryLaoYouJiActivity target) {
    // Uses the window's decor view as root, so every id must be reachable in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostStoryLaoYouJiActivity_ViewBinding(PostStoryLaoYouJiActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks construction instead of leaving a field null.
    target.psTitle = Utils.findRequiredViewAsType(source, R.id.ps_title, "field 'psTitle'", FrameLayout.class);
    target.psIndicator = Utils.findRequiredViewAsType(source, R.id.ps_indicator, "field 'psIndicator'", CircleIndicator.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", SocialToolBar.class);
    target.psBanner = Utils.findRequiredViewAsType(source, R.id.ps_banner, "field 'psBanner'", ViewPager.class);
    target.psEtStory = Utils.findRequiredViewAsType(source, R.id.ps_et_story, "field 'psEtStory'", EditText.class);
    target.psSilWrite = Utils.findRequiredViewAsType(source, R.id.ps_sil_write, "field 'psSilWrite'", StoryInputLayout.class);
    target.psLlTagContainer = Utils.findRequiredViewAsType(source, R.id.ps_ll_tag_container, "field 'psLlTagContainer'", LinearLayout.class);
    // The label, location, with and voice inputs are ZanyEditText, while the story and cost inputs
    // stay plain EditText. Changing a field's declared type in the activity needs the class here
    // changed too.
    target.psEtLabel = Utils.findRequiredViewAsType(source, R.id.ps_et_label, "field 'psEtLabel'", ZanyEditText.class);
    target.psSilLabels = Utils.findRequiredViewAsType(source, R.id.ps_sil_labels, "field 'psSilLabels'", StoryInputLayout.class);
    target.psEtCost = Utils.findRequiredViewAsType(source, R.id.ps_et_cost, "field 'psEtCost'", EditText.class);
    target.psSilCost = Utils.findRequiredViewAsType(source, R.id.ps_sil_cost, "field 'psSilCost'", StoryInputLayout.class);
    target.psCostSwitch = Utils.findRequiredViewAsType(source, R.id.ps_cost_switch, "field 'psCostSwitch'", SwitchButton.class);
    target.psIvWithAdd = Utils.findRequiredViewAsType(source, R.id.ps_iv_with_add, "field 'psIvWithAdd'", ImageView.class);
    target.psSilWith = Utils.findRequiredViewAsType(source, R.id.ps_sil_with, "field 'psSilWith'", StoryInputLayout.class);
    target.psTvVoice = Utils.findRequiredViewAsType(source, R.id.ps_tv_voice, "field 'psTvVoice'", TextView.class);
    target.psIvVoiceAdd = Utils.findRequiredViewAsType(source, R.id.ps_iv_voice_add, "field 'psIvVoiceAdd'", ImageView.class);
    target.psSilVoice = Utils.findRequiredViewAsType(source, R.id.ps_sil_voice, "field 'psSilVoice'", StoryInputLayout.class);
    target.psEtLocation = Utils.findRequiredViewAsType(source, R.id.ps_et_location, "field 'psEtLocation'", ZanyEditText.class);
    target.psIvLocationAdd = Utils.findRequiredViewAsType(source, R.id.ps_iv_location_add, "field 'psIvLocationAdd'", ImageView.class);
    target.psSilLocation = Utils.findRequiredViewAsType(source, R.id.ps_sil_location, "field 'psSilLocation'", StoryInputLayout.class);
    target.psLlWith = Utils.findRequiredViewAsType(source, R.id.ps_ll_with, "field 'psLlWith'", LinearLayout.class);
    target.psEtWith = Utils.findRequiredViewAsType(source, R.id.ps_et_with, "field 'psEtWith'", ZanyEditText.class);
    target.psEtVoice = Utils.findRequiredViewAsType(source, R.id.ps_et_voice, "field 'psEtVoice'", ZanyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and clears this.target before touching the fields, so a second call
    // sees null and throws instead of clearing twice.
    PostStoryLaoYouJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding added above needs a
    // matching line in this list.
    target.psTitle = null;
    target.psIndicator = null;
    target.toolBar = null;
    target.psBanner = null;
    target.psEtStory = null;
    target.psSilWrite = null;
    target.psLlTagContainer = null;
    target.psEtLabel = null;
    target.psSilLabels = null;
    target.psEtCost = null;
    target.psSilCost = null;
    target.psCostSwitch = null;
    target.psIvWithAdd = null;
    target.psSilWith = null;
    target.psTvVoice = null;
    target.psIvVoiceAdd = null;
    target.psSilVoice = null;
    target.psEtLocation = null;
    target.psIvLocationAdd = null;
    target.psSilLocation = null;
    target.psLlWith = null;
    target.psEtWith = null;
    target.psEtVoice = null;
  }
}
