/*
 * Wires VoiceActivity's @BindView fields for ButterKnife: the constructor finds each view by id
 * under a root view, casts it to the field's type and assigns it. unbind later clears those same
 * fields so the activity no longer holds the views.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.voice.AudioWaveView;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.seekbar.BubbleSeekBar;

import pl.droidsonroids.gif.GifImageView;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
    target.voiceGiv = Utils.findRequiredViewAsType(source, R.id.voice_giv, "field 'voiceGiv'", GifImageView.class);
    target.voiceAwv = Utils.findRequiredViewAsType(source, R.id.voice_awv, "field 'voiceAwv'", AudioWaveView.class);
    target.voiceTvbResolve = Utils.findRequiredViewAsType(source, R.id.voice_tvb_resolve, "field 'voiceTvbResolve'", TextView.class);
    target.voiceTvbPlay = Utils.findRequiredViewAsType(source, R.id.voice_tvb_play, "field 'voiceTvbPlay'", FrameLayout.class);
    target.voiceTvbRecord = Utils.findRequiredViewAsType(source, R.id.voice_tvb_record, "field 'voiceTvbRecord'", TextView.class);
    target.voiceSeek = Utils.findRequiredViewAsType(source, R.id.voice_seek, "field 'voiceSeek'", BubbleSeekBar.class);
    target.voiceTvRecording = Utils.findRequiredViewAsType(source, R.id.voice_tv_recording, "field 'voiceTvRecording'", TextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.voice_iv_play_icon, "field 'playIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceActivity target = this.target;
    // A second call to unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, listeners that still run must null-check views, as the player callbacks in
    // VoiceActivity do.
    target.toolbar = null;
    target.voiceGiv = null;
    target.voiceAwv = null;
    target.voiceTvbResolve = null;
    target.voiceTvbPlay = null;
    target.voiceTvbRecord = null;
    target.voiceSeek = null;
    target.voiceTvRecording = null;
    target.playIcon = null;
  }
}
