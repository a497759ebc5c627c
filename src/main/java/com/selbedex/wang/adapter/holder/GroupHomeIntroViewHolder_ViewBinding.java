// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three required views in the holder's item view and assigns them to its fields; unbind
 * clears them again. Utils here is Butter Knife's internal helper, not the app's Utils class.
 */
public class GroupHomeIntroViewHolder_ViewBinding implements Unbinder {
  private GroupHomeIntroViewHolder target;

  @UiThread
  public GroupHomeIntroViewHolder_ViewBinding(GroupHomeIntroViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the ID is absent or the view is not of the given class; the quoted text
    // names the field in that error.
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'tvGroupIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeIntroViewHolder target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleIntro = null;
    target.ivEdit = null;
    target.tvGroupIntro = null;
  }
}
