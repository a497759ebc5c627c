// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar, the avatar and the edit field, and forwards taps on the avatar to the
 * fragment's no-argument onClick.
 */
public class ModGroupMyNameFragment_ViewBinding implements Unbinder {
  private ModGroupMyNameFragment target;

  /**
   * Kept so unbind can detach the avatar's listener without going through the fragment's field.
   */
  private View view2131296637;

  @UiThread
  public ModGroupMyNameFragment_ViewBinding(final ModGroupMyNameFragment target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    // The avatar is both a field and a click source, so it is found as a View, kept for the
    // listener, and then cast to AvatarView.
    view = Utils.findRequiredView(source, R.id.av_my_group_avatar, "field 'avMyGroupAvatar' and method 'onClick'");
    target.avMyGroupAvatar = Utils.castView(view, R.id.av_my_group_avatar, "field 'avMyGroupAvatar'", AvatarView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; onClick has no way to tell views apart, which only
        // works while this is its single wired view.
        target.onClick();
      }
    });
    // The order of lookups has no effect, since each one reads its own id from source.
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModGroupMyNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.avMyGroupAvatar = null;
    target.etEdit = null;

    // Detaching the listener releases the fragment captured by the anonymous class.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
