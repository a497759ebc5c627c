// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the nickname, birthday and male fields and routes save-button taps to onSave, and undoes
 * both in unbind.
 */
public class ChangeInfoActivity_ViewBinding implements Unbinder {
  private ChangeInfoActivity target;

  /**
   * Keeps the save button so that unbind can remove its click listener.
   */
  private View view2131362066;

  @UiThread
  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // Searches the whole window's decor view, so call this only after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.ci_et_nickname, "field 'etNickname'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.ci_et_birthday, "field 'etBirthday'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.ci_rb_male, "field 'rbMale'", RadioButton.class);
    // The message names the bound method, so a layout without ci_bt_save fails with an exception
    // that points at onSave.
    view = Utils.findRequiredView(source, R.id.ci_bt_save, "method 'onSave'");
    view2131362066 = view;
    // The debouncing listener drops further taps until the current one is handled, so a double tap
    // does not call onSave, and send the change request, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.etNickname = null;
    target.etBirthday = null;
    target.rbMale = null;

    // The anonymous listener captures the activity; removing it stops the button from keeping the
    // activity reachable after unbind.
    view2131362066.setOnClickListener(null);
    view2131362066 = null;
  }
}
