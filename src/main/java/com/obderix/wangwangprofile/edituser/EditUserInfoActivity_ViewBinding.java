/*
 * Binds views from the source layout to fields and click handlers of an EditUserInfoActivity. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * debounced click listeners that forward to the activity's handler methods. Each view that gets a
 * listener is also kept in a private field, so unbind can detach it later. unbind clears the
 * activity's view fields and every listener, and a second call throws IllegalStateException.
 */
package com.obderix.wangwangprofile.edituser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.UserInfoLayout;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind treats a null value here as a sign that
   * it has already run.
   */
  private EditUserInfoActivity target;

  /**
   * These seven fields keep each view that received a click listener, so unbind can remove the
   * listener and drop the reference; uidLayout and unSelectedView get no listener and have no such
   * field.
   */
  private View view2131493179;

  private View view2131493008;

  private View view2131493073;

  private View view2131493148;

  private View view2131492897;

  private View view2131492918;

  private View view2131492996;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method being bound so that failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onSubmitViewClicked'");
    // castView checks the found view against TextView, so a layout that uses another view type for
    // this id fails here rather than at first use.
    target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", TextView.class);
    view2131493179 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls onSubmitViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onHeadViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", ImageView.class);
    view2131493008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickNameLayout, "field 'nickNameLayout' and method 'onNickNameLayoutClicked'");
    target.nickNameLayout = Utils.castView(view, R.id.nickNameLayout, "field 'nickNameLayout'", UserInfoLayout.class);
    view2131493073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNickNameLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onSexLayoutClicked'");
    target.sexLayout = Utils.castView(view, R.id.sexLayout, "field 'sexLayout'", UserInfoLayout.class);
    view2131493148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onAddressLayoutClicked'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", UserInfoLayout.class);
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthLayout, "field 'birthLayout' and method 'onBirthLayoutClicked'");
    target.birthLayout = Utils.castView(view, R.id.birthLayout, "field 'birthLayout'", UserInfoLayout.class);
    view2131492918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthLayoutClicked();
      }
    });
    // These two views are only assigned to fields, with no listener, so unbind nulls them but has
    // nothing to detach.
    target.uidLayout = Utils.findRequiredViewAsType(source, R.id.uidLayout, "field 'uidLayout'", UserInfoLayout.class);
    target.unSelectedView = Utils.findRequiredViewAsType(source, R.id.unSelectedView, "field 'unSelectedView'", CardView.class);
    // finishView is bound only for its click method and is stored in no activity field, so the
    // private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup makes any later call fail at the check above.
    this.target = null;

    target.submitView = null;
    target.headView = null;
    target.nickNameLayout = null;
    target.sexLayout = null;
    target.addressLayout = null;
    target.birthLayout = null;
    target.uidLayout = null;
    target.unSelectedView = null;

    // Removing each listener releases the anonymous listener's hold on the activity, and nulling
    // the field means the binding no longer holds the view.
    view2131493179.setOnClickListener(null);
    view2131493179 = null;
    view2131493008.setOnClickListener(null);
    view2131493008 = null;
    view2131493073.setOnClickListener(null);
    view2131493073 = null;
    view2131493148.setOnClickListener(null);
    view2131493148 = null;
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131492918.setOnClickListener(null);
    view2131492918 = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
  }
}
