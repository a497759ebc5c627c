/*
 * Binds and releases the dialog's edit-view field: the constructor finds the required view by id
 * in the inflated layout and assigns it to the target, and unbind clears both the target reference
 * and that field.
 */
package com.obderix.wangwangsocial.home.mvp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.home.R;

public class DialogCommentEditor_ViewBinding implements Unbinder {
  private DialogCommentEditor target;

  @UiThread
  public DialogCommentEditor_ViewBinding(DialogCommentEditor target, View source) {
    this.target = target;

    target.mCommentEditView = Utils.findRequiredViewAsType(source, R.id.comment_edit_view, "field 'mCommentEditView'", CommentEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCommentEditor target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentEditView = null;
  }
}
