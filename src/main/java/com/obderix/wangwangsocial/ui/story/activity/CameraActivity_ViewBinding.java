/*
 * Connects a CameraActivity to the views of its layout and later releases them. The constructor
 * looks up each view by resource id under a root view, checks it against the declared type and
 * writes it into the matching activity field; unbind then clears the same fields. The two calls
 * form a pair: binding must come after the layout is in place, and unbind may run only once per
 * instance.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.CaptureButton;
import com.obderix.wangwangsocial.view.FixedTextureVideoView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.flurgle.camerakit.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error whose
    // message includes the quoted field description.
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", SocialToolBar.class);
    target.tvPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvVideoView = Utils.findRequiredViewAsType(source, R.id.tv_texture_view, "field 'tvVideoView'", FixedTextureVideoView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'tvHintText'", TextView.class);
    target.ivFlashSwitcher = Utils.findRequiredViewAsType(source, R.id.iv_flash_switcher, "field 'ivFlashSwitcher'", ImageView.class);
    target.ivCameraSwitcher = Utils.findRequiredViewAsType(source, R.id.iv_camera_switcher, "field 'ivCameraSwitcher'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.cbCapture = Utils.findRequiredViewAsType(source, R.id.cb_capture, "field 'cbCapture'", CaptureButton.class);
    target.rlBtnContainer = Utils.findRequiredViewAsType(source, R.id.rl_btn_container, "field 'rlBtnContainer'", RelativeLayout.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cv_camera, "field 'cvCamera'", CameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind finds the field already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity with no references to the released views.
    target.tbToolBar = null;
    target.tvPhotoAlbum = null;
    target.tvTakePhoto = null;
    target.ivImage = null;
    target.tvVideoView = null;
    target.ivPlayIcon = null;
    target.tvHintText = null;
    target.ivFlashSwitcher = null;
    target.ivCameraSwitcher = null;
    target.ivCancel = null;
    target.cbCapture = null;
    target.rlBtnContainer = null;
    target.cvCamera = null;
  }
}
