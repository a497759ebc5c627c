/*
 * Binds FeedbackActivity's view fields and click handlers to views found under the given root, and
 * undoes both in unbind. Each clickable view is kept in its own field so unbind can detach its
 * listener after the activity's fields are nulled. Construct it after the layout is set, and call
 * unbind only once, because a second call is an error.
 */
package com.obderix.wangwangprofile.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131492934;

  private View view2131493179;

  private View view2131492896;

  private View view2131492996;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit root, views are searched under the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws, and the quoted text names the field and
    // method in the message.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedbackEdit, "field 'feedbackEdit'", EditText.class);
    target.feedbackNumberText = Utils.findRequiredViewAsType(source, R.id.feedbackNumberText, "field 'feedbackNumberText'", TextView.class);
    // chooseLayout is both a field and a click target, so the view is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.chooseLayout, "field 'chooseLayout' and method 'chooseFeedbackType'");
    target.chooseLayout = Utils.castView(view, R.id.chooseLayout, "field 'chooseLayout'", LinearLayout.class);
    view2131492934 = view;
    // The debouncing listener filters rapid repeat clicks, e.g. a quick double tap on submit calls
    // onSubmitViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseFeedbackType();
      }
    });
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addPicImage, "field 'addPicImage' and method 'onAddPicImageClick'");
    target.addPicImage = Utils.castView(view, R.id.addPicImage, "field 'addPicImage'", ImageView.class);
    view2131492896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddPicImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onSubmitViewClicked'");
    target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", TextView.class);
    view2131493179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitViewClicked();
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    // finishView has no field in the activity; it is kept here only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.feedbackNumberText = null;
    target.chooseLayout = null;
    target.photoRecycler = null;
    target.addPicImage = null;
    target.submitView = null;
    target.typeText = null;

    // Listeners are removed so the views no longer call into the cleared activity.
    view2131492934.setOnClickListener(null);
    view2131492934 = null;
    view2131492896.setOnClickListener(null);
    view2131492896 = null;
    view2131493179.setOnClickListener(null);
    view2131493179 = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
  }
}
