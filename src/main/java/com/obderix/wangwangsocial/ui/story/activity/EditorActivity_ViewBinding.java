/*
 * Ties an EditorActivity to the views of its screen and releases them again. The constructor
 * resolves each view by resource id under a root view, checks it against the declared type and
 * assigns it to the matching activity field, covering text labels, image views, a RichEditor,
 * image buttons, layouts and four CarouselPicker views. unbind clears the same set of fields in
 * the same order and forgets the activity, so the two form a pair and unbind may run only once.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.richeditor.RichEditor;
import com.obderix.wangwangsocial.view.CarouselPicker;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class EditorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null while bindings are live, null after unbind.
   */
  private EditorActivity target;

  @UiThread
  public EditorActivity_ViewBinding(EditorActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; any view not
    // yet in the hierarchy makes its required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorActivity_ViewBinding(EditorActivity target, View source) {
    // Recorded so unbind has the activity to clear and can detect a repeated call.
    this.target = target;

    // Lookups run in order and each is required; the first missing id or wrongly typed view aborts
    // the constructor with an error naming the quoted field, leaving the fields assigned before it
    // already set.
    target.tl_finsh = Utils.findRequiredViewAsType(source, R.id.tl_finsh, "field 'tl_finsh'", SocialToolBar.class);
    // The field and the id differ here: updateImage is filled from tv_updateImage.
    target.updateImage = Utils.findRequiredViewAsType(source, R.id.tv_updateImage, "field 'updateImage'", TextView.class);
    target.tv_musicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'tv_musicName'", TextView.class);
    target.tv_music_line = Utils.findRequiredViewAsType(source, R.id.tv_music_line, "field 'tv_music_line'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_storyName = Utils.findRequiredViewAsType(source, R.id.tv_storyName, "field 'tv_storyName'", TextView.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    target.tv_save_Voice = Utils.findRequiredViewAsType(source, R.id.tv_save_Voice, "field 'tv_save_Voice'", TextView.class);
    // sb_Progress is typed as a plain ProgressBar, so the layout view must be a ProgressBar or a
    // subclass of it.
    target.sb_Progress = Utils.findRequiredViewAsType(source, R.id.sb_Progress, "field 'sb_Progress'", ProgressBar.class);
    target.iv_titleImage = Utils.findRequiredViewAsType(source, R.id.iv_titleImage, "field 'iv_titleImage'", ImageView.class);
    target.iv_template = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'iv_template'", ImageView.class);
    // mEditor is read from the id editor, not from an id matching its name.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.action_bold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'action_bold'", ImageButton.class);
    target.action_italic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'action_italic'", ImageButton.class);
    target.action_strikethrough = Utils.findRequiredViewAsType(source, R.id.action_strikethrough, "field 'action_strikethrough'", ImageButton.class);
    target.template = Utils.findRequiredViewAsType(source, R.id.template, "field 'template'", ImageButton.class);
    target.insertImage = Utils.findRequiredViewAsType(source, R.id.insertImage, "field 'insertImage'", ImageButton.class);
    target.voiceSpeech = Utils.findRequiredViewAsType(source, R.id.voiceSpeech, "field 'voiceSpeech'", ImageButton.class);
    target.setFont = Utils.findRequiredViewAsType(source, R.id.setFont, "field 'setFont'", ImageButton.class);
    target.openAnimation = Utils.findRequiredViewAsType(source, R.id.openAnimation, "field 'openAnimation'", ImageButton.class);
    target.effectImage = Utils.findRequiredViewAsType(source, R.id.effectImage, "field 'effectImage'", ImageView.class);
    target.action_left = Utils.findRequiredViewAsType(source, R.id.action_left, "field 'action_left'", ImageView.class);
    target.action_center = Utils.findRequiredViewAsType(source, R.id.action_center, "field 'action_center'", ImageView.class);
    target.action_right = Utils.findRequiredViewAsType(source, R.id.action_right, "field 'action_right'", ImageView.class);
    target.iv_volume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'iv_volume'", ImageView.class);
    target.iv_playAndStop = Utils.findRequiredViewAsType(source, R.id.iv_playAndStop, "field 'iv_playAndStop'", ImageView.class);
    target.volumeEffect = Utils.findRequiredViewAsType(source, R.id.volumeEffect, "field 'volumeEffect'", RelativeLayout.class);
    target.setFontLayout = Utils.findRequiredViewAsType(source, R.id.setFontLayout, "field 'setFontLayout'", RelativeLayout.class);
    // rl_headLayout must be a LinearLayout in the layout despite its prefix, or the type check
    // fails.
    target.rl_headLayout = Utils.findRequiredViewAsType(source, R.id.rl_headLayout, "field 'rl_headLayout'", LinearLayout.class);
    target.ll_play_music = Utils.findRequiredViewAsType(source, R.id.ll_play_music, "field 'll_play_music'", LinearLayout.class);
    target.ll_add_music = Utils.findRequiredViewAsType(source, R.id.ll_add_music, "field 'll_add_music'", LinearLayout.class);
    target.ll_check_music = Utils.findRequiredViewAsType(source, R.id.ll_check_music, "field 'll_check_music'", LinearLayout.class);
    target.rl_layout_editor = Utils.findRequiredViewAsType(source, R.id.rl_layout_editor, "field 'rl_layout_editor'", RelativeLayout.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    // Four CarouselPicker views follow, each with its own id; changing any of them to another view
    // class needs the field type changed too.
    target.cp_symbol = Utils.findRequiredViewAsType(source, R.id.cp_symbol, "field 'cp_symbol'", CarouselPicker.class);
    target.cp_font = Utils.findRequiredViewAsType(source, R.id.cp_font, "field 'cp_font'", CarouselPicker.class);
    target.cp_color = Utils.findRequiredViewAsType(source, R.id.cp_color, "field 'cp_color'", CarouselPicker.class);
    target.cp_size = Utils.findRequiredViewAsType(source, R.id.cp_size, "field 'cp_size'", CarouselPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and then clear the field, so a second unbind sees null and throws.
    EditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to binding must also be
    // cleared here or the activity keeps that view after unbind.
    target.tl_finsh = null;
    target.updateImage = null;
    target.tv_musicName = null;
    target.tv_music_line = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_storyName = null;
    target.tv_language = null;
    target.tv_save_Voice = null;
    target.sb_Progress = null;
    target.iv_titleImage = null;
    target.iv_template = null;
    target.mEditor = null;
    target.action_bold = null;
    target.action_italic = null;
    target.action_strikethrough = null;
    target.template = null;
    target.insertImage = null;
    target.voiceSpeech = null;
    target.setFont = null;
    target.openAnimation = null;
    target.effectImage = null;
    target.action_left = null;
    target.action_center = null;
    target.action_right = null;
    target.iv_volume = null;
    target.iv_playAndStop = null;
    target.volumeEffect = null;
    target.setFontLayout = null;
    target.rl_headLayout = null;
    target.ll_play_music = null;
    target.ll_add_music = null;
    target.ll_check_music = null;
    target.rl_layout_editor = null;
    target.root_view = null;
    target.cp_symbol = null;
    target.cp_font = null;
    target.cp_color = null;
    target.cp_size = null;
  }
}
