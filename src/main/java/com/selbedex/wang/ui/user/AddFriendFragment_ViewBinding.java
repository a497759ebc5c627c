// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddFriendFragment's toolbar, head avatar and input field. There are no click handlers, so
 * unbind only nulls these three fields.
 */
public class AddFriendFragment_ViewBinding implements Unbinder {
  private AddFriendFragment target;

  @UiThread
  public AddFriendFragment_ViewBinding(AddFriendFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.afAvHead = Utils.findRequiredViewAsType(source, R.id.af_av_head, "field 'afAvHead'", AvatarView.class);
    target.afEtInput = Utils.findRequiredViewAsType(source, R.id.af_et_input, "field 'afEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendFragment target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.afAvHead = null;
    target.afEtInput = null;
  }
}
