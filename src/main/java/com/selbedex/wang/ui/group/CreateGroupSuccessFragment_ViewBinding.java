// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar and success icon of this screen to the fragment and forwards taps on
 * btn_go_invite to its no-argument onClick; unbind clears both.
 */
public class CreateGroupSuccessFragment_ViewBinding implements Unbinder {
  private CreateGroupSuccessFragment target;

  private View view2131296548;

  @UiThread
  public CreateGroupSuccessFragment_ViewBinding(final CreateGroupSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    // The field name avCircleBg differs from the id av_success_icon, and only the id decides which
    // view is found.
    target.avCircleBg = Utils.findRequiredViewAsType(source, R.id.av_success_icon, "field 'avCircleBg'", AvatarView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_invite, "method 'onClick'");
    view2131296548 = view;
    // The button has no field on the fragment, so only its View is kept, and that reference exists
    // so unbind can detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view p0 is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupSuccessFragment target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.avCircleBg = null;

    // Removing the listener releases the fragment captured inside it.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
