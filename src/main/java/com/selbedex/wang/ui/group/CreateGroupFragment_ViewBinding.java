// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CreateGroupFragment's toolbar, cover image, group-name field and two text views, and sends
 * cover-image clicks to target.onClick.
 */
public class CreateGroupFragment_ViewBinding implements Unbinder {
  private CreateGroupFragment target;

  /**
   * Keeps the cover view so that unbind can remove the click listener set on it.
   */
  private View view2131296514;

  @UiThread
  public CreateGroupFragment_ViewBinding(final CreateGroupFragment target, View source) {
    this.target = target;

    View view;
    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    // The cover is looked up once as a plain View, kept for its listener, and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view2131296514 = view;
    // DebouncingOnClickListener ignores clicks that come right after the previous one, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etSetGroupName = Utils.findRequiredViewAsType(source, R.id.et_set_group_name, "field 'etSetGroupName'", EditText.class);
    target.tvShowGroupNameLength = Utils.findRequiredViewAsType(source, R.id.tv_show_group_name_length, "field 'tvShowGroupNameLength'", TextView.class);
    target.tvAddCover = Utils.findRequiredViewAsType(source, R.id.tv_add_cover, "field 'tvAddCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.ivCover = null;
    target.etSetGroupName = null;
    target.tvShowGroupNameLength = null;
    target.tvAddCover = null;

    // Removing the listener stops later taps from reaching a fragment whose views have been
    // released.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
