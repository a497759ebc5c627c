// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SuggestionActivity's input count label, two text boxes and image list, and sends the
 * toolbar's left and right buttons to onViewClicked.
 */
public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Left toolbar button, kept only so unbind can clear its listener.
   */
  private View view2131296525;

  private View view2131296528;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // The decor view is the search root, so the toolbar ids must be inside the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_sg_input_num, "field 'tvInputNum'", TextView.class);
    target.etAddSuggestion = Utils.findRequiredViewAsType(source, R.id.et_add_suggestion, "field 'etAddSuggestion'", EditText.class);
    target.etContactWay = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'etContactWay'", EditText.class);
    target.rcvSuggestionImg = Utils.findRequiredViewAsType(source, R.id.rcv_suggestion_img, "field 'rcvSuggestionImg'", RecyclerView.class);
    // Both toolbar buttons share onViewClicked, which must tell them apart by the passed view's
    // id; the activity keeps no field for either.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    view2131296525 = view;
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
    SuggestionActivity target = this.target;
    // A second unbind throws here because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputNum = null;
    target.etAddSuggestion = null;
    target.etContactWay = null;
    target.rcvSuggestionImg = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
