// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import com.selbedex.refresh.PtrClassicFrameLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the message list and its pull-to-refresh layout to activity fields and routes taps on the
 * toolbar's left and right buttons to onViewClicked, and undoes both in unbind.
 */
public class PersonalMessageActivity_ViewBinding implements Unbinder {
  private PersonalMessageActivity target;

  /**
   * Holds the toolbar's left button and, in the next field, its right button, kept only so that
   * unbind can detach their listeners.
   */
  private View view2131296525;

  private View view2131296528;

  @UiThread
  public PersonalMessageActivity_ViewBinding(PersonalMessageActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this
    // binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming rcvMessageList, if the id is missing or the view is not a RecyclerView.
    target.rcvMessageList = Utils.findRequiredViewAsType(source, R.id.rcv_message_list, "field 'rcvMessageList'", RecyclerView.class);
    // The view under ptr_more_message must be a PtrClassicFrameLayout, or a subclass of it, for
    // the cast to pass; otherwise the binding fails, naming ptrMoreMessage.
    target.ptrMoreMessage = Utils.findRequiredViewAsType(source, R.id.ptr_more_message, "field 'ptrMoreMessage'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
    // Both toolbar buttons call the same onViewClicked with the tapped view; debouncing turns a
    // quick double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tvb_right, "method 'onViewClicked'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // Throws on a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMessageList = null;
    target.ptrMoreMessage = null;

    // Removing the listeners drops their hold on the activity.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
