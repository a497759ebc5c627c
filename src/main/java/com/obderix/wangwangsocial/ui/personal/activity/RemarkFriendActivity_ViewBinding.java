/*
 * Binds a RemarkFriendActivity to its layout through ButterKnife. The constructor looks up each
 * required view under the source root and casts it into the activity's fields. It also sends
 * clicks on five views to the activity's single onViewClicked handler through debouncing
 * listeners. Those clicked views are kept in this object's own fields so that unbind can later
 * detach their listeners. Binding happens once, in the constructor, and unbind clears both the
 * activity fields and the listeners and may run only once.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.PullZoomView;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import io.rong.imkit.widget.AsyncImageView;

public class RemarkFriendActivity_ViewBinding implements Unbinder {
  private RemarkFriendActivity target;

  /**
   * Views that carry click listeners are held here, apart from the activity fields, so unbind can
   * still reach them after the activity fields are nulled.
   */
  private View layRemarkHeadView;

  private View layRemarkNameView;

  private View layComplainView;

  private View deleteFriendView;

  private View toolbarIvbLeftView;

  @UiThread
  public RemarkFriendActivity_ViewBinding(RemarkFriendActivity target) {
    // Searches from the window's decor view, so every required id may sit anywhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkFriendActivity_ViewBinding(final RemarkFriendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent or the view
    // has another type. A layout change that drops one of these ids therefore fails at binding
    // time.
    target.layScrollView = Utils.findRequiredViewAsType(source, R.id.lay_scroll_view, "field 'layScrollView'", PullZoomView.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", AsyncImageView.class);
    target.imgRemark = Utils.findRequiredViewAsType(source, R.id.img_remark, "field 'imgRemark'", AsyncImageView.class);
    target.etRemarkName = Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'etRemarkName'", EditText.class);
    target.blackSwb = Utils.findRequiredViewAsType(source, R.id.black_swb, "field 'blackSwb'", SwitchButton.class);
    View view;
    // The view is found once as a plain View and then cast for the field, so the same instance
    // serves both the activity field and the click listener.
    view = Utils.findRequiredView(source, R.id.lay_remark_head, "field 'layRemarkHead' and method 'onViewClicked'");
    target.layRemarkHead = Utils.castView(view, R.id.lay_remark_head, "field 'layRemarkHead'", RelativeLayout.class);
    layRemarkHeadView = view;
    // Every listener forwards to the same onViewClicked, which has to tell the sources apart by
    // view id. DebouncingOnClickListener makes a rapid double tap reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field for this row is spelled LayRemarName, and the binding writes to that
    // exact name.
    view = Utils.findRequiredView(source, R.id.lay_remark_name, "field 'LayRemarName' and method 'onViewClicked'");
    target.LayRemarName = Utils.castView(view, R.id.lay_remark_name, "field 'LayRemarName'", RelativeLayout.class);
    layRemarkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_complain, "field 'layComplain' and method 'onViewClicked'");
    target.layComplain = Utils.castView(view, R.id.lay_complain, "field 'layComplain'", RelativeLayout.class);
    layComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row gets a field but no click listener, so no view reference is stored for it.
    target.layRemarkBlack = Utils.findRequiredViewAsType(source, R.id.lay_remark_black, "field 'layRemarkBlack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_friend, "field 'deleteFriend' and method 'onViewClicked'");
    target.deleteFriend = Utils.castView(view, R.id.bt_delete_friend, "field 'deleteFriend'", Button.class);
    deleteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, because the activity has no field for the toolbar's left
    // button. toolbarIvbLeftView is therefore the only reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_ivb_left, "method 'onViewClicked'");
    toolbarIvbLeftView = view;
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
    RemarkFriendActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be released even if the activity object stays
    // reachable.
    target.layScrollView = null;
    target.imgUserHead = null;
    target.imgRemark = null;
    target.etRemarkName = null;
    target.blackSwb = null;
    target.layRemarkHead = null;
    target.LayRemarName = null;
    target.layComplain = null;
    target.layRemarkBlack = null;
    target.deleteFriend = null;

    // Each listener is removed before its reference is dropped, so a late click cannot call
    // onViewClicked on an unbound target.
    layRemarkHeadView.setOnClickListener(null);
    layRemarkHeadView = null;
    layRemarkNameView.setOnClickListener(null);
    layRemarkNameView = null;
    layComplainView.setOnClickListener(null);
    layComplainView = null;
    deleteFriendView.setOnClickListener(null);
    deleteFriendView = null;
    toolbarIvbLeftView.setOnClickListener(null);
    toolbarIvbLeftView = null;
  }
}
