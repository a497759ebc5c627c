// Generated code from Butter Knife. Do not modify!
package com.selbedex.wang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserLabelSettingFragment's label input, character counter and two tag flow layouts, and
 * wires the add-label text view to onClick(View).
 */
public class UserLabelSettingFragment_ViewBinding implements Unbinder {
  private UserLabelSettingFragment target;

  /**
   * The add view is kept only so unbind can clear its listener; the fragment has no field for it.
   */
  private View view2131296695;

  @UiThread
  public UserLabelSettingFragment_ViewBinding(final UserLabelSettingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
    target.ulsEtLabel = Utils.findRequiredViewAsType(source, R.id.uls_et_label, "field 'ulsEtLabel'", EditText.class);
    // ulsAluSelected and ulsAluBank share one type, so swapping their IDs in the layout would
    // still bind without error but put each list into the other container.
    target.ulsAluSelected = Utils.findRequiredViewAsType(source, R.id.uls_alu_selected, "field 'ulsAluSelected'", TagFlowLayout.class);
    target.ulsTvChars = Utils.findRequiredViewAsType(source, R.id.uls_tv_chars, "field 'ulsTvChars'", TextView.class);
    target.ulsAluBank = Utils.findRequiredViewAsType(source, R.id.uls_alu_bank, "field 'ulsAluBank'", TagFlowLayout.class);
    // A text view serves as the button here; findRequiredView only requires some View at this ID,
    // so its type is not checked.
    view = Utils.findRequiredView(source, R.id.uls_tv_add, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLabelSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ulsEtLabel = null;
    target.ulsAluSelected = null;
    target.ulsTvChars = null;
    target.ulsAluBank = null;

    // Clearing the listener drops the anonymous object that holds target, so the fragment can be
    // collected after unbind.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
