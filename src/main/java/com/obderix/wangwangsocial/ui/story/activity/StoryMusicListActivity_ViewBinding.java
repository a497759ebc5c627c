// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StoryMusicListActivity_ViewBinding implements Unbinder {
  private StoryMusicListActivity target;

  @UiThread
  public StoryMusicListActivity_ViewBinding(StoryMusicListActivity target) {
    // Uses the window's decor view as the search root, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryMusicListActivity_ViewBinding(StoryMusicListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, naming the field in its
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.v15_title, "field 'tvTitle'", TextView.class);
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.v15_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryMusicListActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer holds its views after unbinding.
    target.tvTitle = null;
    target.rvMusic = null;
    target.tvConfirm = null;
  }
}
