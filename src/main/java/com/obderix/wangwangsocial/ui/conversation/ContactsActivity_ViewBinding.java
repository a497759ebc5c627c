// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires ContactsActivity's tab strip, view pager and back button from the layout, and undoes all
 * of it in unbind().
 */
public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View view2131296537;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // For an activity, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.cntTl = Utils.findRequiredViewAsType(source, R.id.cnt_tl, "field 'cntTl'", SlidingTabLayout.class);
    target.cntVp = Utils.findRequiredViewAsType(source, R.id.cnt_vp, "field 'cntVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    // Kept so that unbind() can detach the click listener.
    view2131296537 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntTl = null;
    target.cntVp = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // class.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
