// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StoryAlbumActivity's close button, title, title bar, photo list and two action labels into
 * its fields; it attaches no listeners, so the activity wires any clicks itself.
 */
public class StoryAlbumActivity_ViewBinding implements Unbinder {
  private StoryAlbumActivity target;

  @UiThread
  public StoryAlbumActivity_ViewBinding(StoryAlbumActivity target) {
    // Uses the window's decor view, so all six ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryAlbumActivity_ViewBinding(StoryAlbumActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or its view
    // is not the requested class.
    target.albumIvbClose = Utils.findRequiredViewAsType(source, R.id.album_ivb_close, "field 'albumIvbClose'", ImageView.class);
    target.albumTvTitle = Utils.findRequiredViewAsType(source, R.id.album_tv_title, "field 'albumTvTitle'", TextView.class);
    target.albumRlTitlebar = Utils.findRequiredViewAsType(source, R.id.album_rl_titlebar, "field 'albumRlTitlebar'", RelativeLayout.class);
    target.photosRlv = Utils.findRequiredViewAsType(source, R.id.photos_rlv, "field 'photosRlv'", RecyclerView.class);
    target.albumTvbTakePhoto = Utils.findRequiredViewAsType(source, R.id.album_tvb_take_photo, "field 'albumTvbTakePhoto'", TextView.class);
    target.albumTvbNext = Utils.findRequiredViewAsType(source, R.id.album_tvb_next, "field 'albumTvbNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryAlbumActivity target = this.target;
    // A second unbind throws because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners bound, unbind only has to clear the six fields.
    target.albumIvbClose = null;
    target.albumTvTitle = null;
    target.albumRlTitlebar = null;
    target.photosRlv = null;
    target.albumTvbTakePhoto = null;
    target.albumTvbNext = null;
  }
}
