/*
 * Looks up views by resource id under one root view and stores each in a matching field of a
 * PostStoryActivity, then clears those fields again when unbind runs. Construction must happen
 * after the activity's layout is in place, because every lookup is required and throws if its view
 * is missing. The binding holds a reference to the activity from construction until unbind, and
 * unbind succeeds only once.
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

/**
 * Keeps the activity whose fields it fills; every field assigned in the two-argument constructor
 * has a matching null assignment in unbind, so a new field needs both.
 */
public class PostStoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null afterwards, which is how a repeated
     * unbind is detected.
     */
    private PostStoryActivity target;

    @UiThread
    public PostStoryActivity_ViewBinding(PostStoryActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window
        // hierarchy rather than one subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostStoryActivity_ViewBinding(PostStoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the requested class; the quoted field text only appears in that
        // error message. If a lookup fails partway through, the fields assigned before it stay
        // set.
        target.psTitle = Utils.findRequiredViewAsType(source, R.id.ps_title, "field 'psTitle'", FrameLayout.class);
        target.psIndicator = Utils.findRequiredViewAsType(source, R.id.ps_indicator, "field 'psIndicator'", CircleIndicator.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", SocialToolBar.class);
        target.psBanner = Utils.findRequiredViewAsType(source, R.id.ps_banner, "field 'psBanner'", ViewPager.class);
        target.psEtStory = Utils.findRequiredViewAsType(source, R.id.ps_et_story, "field 'psEtStory'", EditText.class);
        target.psSilWrite = Utils.findRequiredViewAsType(source, R.id.ps_sil_write, "field 'psSilWrite'", StoryInputLayout.class);
        target.psLlTagContainer = Utils.findRequiredViewAsType(source, R.id.ps_ll_tag_container, "field 'psLlTagContainer'", LinearLayout.class);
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
        target.psAnonymousSwitch = Utils.findRequiredViewAsType(source, R.id.ps_anonymous_switch, "field 'psAnonymousSwitch'", SwitchButton.class);
        target.psTvMusic = Utils.findRequiredViewAsType(source, R.id.ps_tv_music, "field 'psTvMusic'", TextView.class);
    }

    /**
     * Subclasses that override this must call through, otherwise the fields below stay assigned
     * and keep the views reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference into a local so the fields can still be cleared after the member is
        // nulled on the next lines.
        PostStoryActivity target = this.target;
        // A second unbind finds the member already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the guard above is armed even if clearing were
        // interrupted.
        this.target = null;

        // Dropping each view reference lets the old view hierarchy be garbage-collected while the
        // activity object itself may live on.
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
        target.psAnonymousSwitch = null;
        target.psTvMusic = null;
    }
}
