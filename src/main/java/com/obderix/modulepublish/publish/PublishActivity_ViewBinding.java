/*
 * Connects PublishActivity to its layout. Each required view is found by id and cast into the
 * activity's fields, and eight clickable views are wired to the activity's handlers through
 * debouncing listeners. A lookup whose id is absent throws an exception naming the field or
 * method, so the layout must be set before construction. unbind() may run once: it clears the
 * target first, nulls each field, then removes the listeners so the views stop holding the
 * activity.
 */
package com.obderix.modulepublish.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.modulepublish.R;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners. This includes views the activity never stores.
   */
  private View backViewClickable;
  private View postTextClickable;
  private View addLableLayoutClickable;
  private View delVoiceViewClickable;
  private View imgLayoutClickable;
  private View videoLayoutClickable;
  private View voiceLayoutClickable;
  private View delViewClickable;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the error thrown when the id is missing, naming both the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'finishActivity'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewClickable = view;
    // Back clicks call finishActivity, and debouncing ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    // Fields without handlers use findRequiredViewAsType, which finds and casts in one step.
    target.videoPreviewImage = Utils.findRequiredViewAsType(source, R.id.videoPreviewImage, "field 'videoPreviewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.postText, "field 'postText' and method 'saveContent'");
    target.postText = Utils.castView(view, R.id.postText, "field 'postText'", TextView.class);
    postTextClickable = view;
    // The post button calls saveContent. Debouncing keeps a double tap from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveContent();
      }
    });
    target.videoDurationText = Utils.findRequiredViewAsType(source, R.id.videoDurationText, "field 'videoDurationText'", TextView.class);
    target.postEdit = Utils.findRequiredViewAsType(source, R.id.postEdit, "field 'postEdit'", EditText.class);
    target.lableName = Utils.findRequiredViewAsType(source, R.id.lableName, "field 'lableName'", TextView.class);
    target.chooseRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseRecyclerView, "field 'chooseRecyclerView'", RecyclerView.class);
    // The label row is both a LinearLayout field and the trigger for chooseLable.
    view = Utils.findRequiredView(source, R.id.addLableLayout, "field 'addLableLayout' and method 'chooseLable'");
    target.addLableLayout = Utils.castView(view, R.id.addLableLayout, "field 'addLableLayout'", LinearLayout.class);
    addLableLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLable();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.chooseVideoLayout = Utils.findRequiredViewAsType(source, R.id.chooseVideoLayout, "field 'chooseVideoLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.delVoiceView, "field 'delVoiceView' and method 'delVoiceView'");
    // Stored as a plain View with no cast, so any view type in the layout is accepted.
    target.delVoiceView = view;
    delVoiceViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delVoiceView();
      }
    });
    target.voicePlayView = Utils.findRequiredViewAsType(source, R.id.voicePlayView, "field 'voicePlayView'", VoicePlayView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    // imgLayout, videoLayout, voiceLayout and delView have no fields. They are looked up only to
    // attach their click handlers, which is why their descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.imgLayout, "method 'chooseImages'");
    imgLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoLayout, "method 'chooseVideos'");
    videoLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceLayout, "method 'recordVoice'");
    voiceLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.delView, "method 'delVideo'");
    delViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are the same set the constructor filled, so the activity keeps no
    // view references after unbinding.
    target.backView = null;
    target.videoPreviewImage = null;
    target.postText = null;
    target.videoDurationText = null;
    target.postEdit = null;
    target.lableName = null;
    target.chooseRecyclerView = null;
    target.addLableLayout = null;
    target.bottomLayout = null;
    target.chooseVideoLayout = null;
    target.delVoiceView = null;
    target.voicePlayView = null;
    target.numberText = null;

    // Removing the listeners releases the anonymous listeners' hold on the activity. The saved
    // view references are then dropped too.
    backViewClickable.setOnClickListener(null);
    backViewClickable = null;
    postTextClickable.setOnClickListener(null);
    postTextClickable = null;
    addLableLayoutClickable.setOnClickListener(null);
    addLableLayoutClickable = null;
    delVoiceViewClickable.setOnClickListener(null);
    delVoiceViewClickable = null;
    imgLayoutClickable.setOnClickListener(null);
    imgLayoutClickable = null;
    videoLayoutClickable.setOnClickListener(null);
    videoLayoutClickable = null;
    voiceLayoutClickable.setOnClickListener(null);
    voiceLayoutClickable = null;
    delViewClickable.setOnClickListener(null);
    delViewClickable = null;
  }
}
