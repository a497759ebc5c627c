// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar, the description EditText and the tv_count TextView into the fragment. No
 * listeners are attached here, so any text-change handling has to be set up by the fragment
 * itself.
 */
public class ModGroupDescriptionFragment_ViewBinding implements Unbinder {
  private ModGroupDescriptionFragment target;

  @UiThread
  public ModGroupDescriptionFragment_ViewBinding(ModGroupDescriptionFragment target, View source) {
    this.target = target;

    target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
    target.etGroupDescription = Utils.findRequiredViewAsType(source, R.id.et_group_description, "field 'etGroupDescription'", EditText.class);
    // Like the lookups above, this throws IllegalStateException naming tvCount if the id is
    // missing or the view is not a TextView.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModGroupDescriptionFragment target = this.target;
    // Throws on a second unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToolBar = null;
    target.etGroupDescription = null;
    target.tvCount = null;
  }
}
