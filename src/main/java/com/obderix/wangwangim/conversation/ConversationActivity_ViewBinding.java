/*
 * Binds the conversation screen's views. It looks up each view in a source view with ButterKnife's
 * Utils, stores the views in ConversationActivity's fields, and attaches three debounced click
 * handlers that call the activity's methods. unbind() reverses all of this: it nulls those fields
 * and detaches the handlers. Call it once only, because the cleared target makes a second call
 * throw.
 */
package com.obderix.wangwangim.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangim.R;
import com.obderix.wangwangsocial.commonservice.widget.voice.DiffuseView;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null means the bindings are cleared.
   */
  private ConversationActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still reach this view and detach its
   * listener after it nulls target.voiceView.
   */
  private View view2131493218;

  private View view2131493113;

  /**
   * The finish view has no field on the activity, so this is its only reference and the only way
   * unbind() can remove its listener.
   */
  private View view2131492977;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Uses the window's decor view so the whole window is searched. The activity's content view
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view is the wrong type. The
    // quoted text only names the field in that error.
    target.friendHeadImage = Utils.findRequiredViewAsType(source, R.id.friendHeadImage, "field 'friendHeadImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    // Fetched untyped first because this view both fills a field and gets a click handler.
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.voiceView, "field 'voiceView' and method 'onVoiceRecordLayoutClicked'");
    target.voiceView = Utils.castView(view, R.id.voiceView, "field 'voiceView'", ImageView.class);
    view2131493218 = view;
    // The debouncing listener drops a second tap that arrives before the first is re-enabled, so a
    // fast double tap runs onVoiceRecordLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceRecordLayoutClicked();
      }
    });
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendText, "field 'sendText' and method 'onSendTextClicked'");
    target.sendText = Utils.castView(view, R.id.sendText, "field 'sendText'", TextView.class);
    view2131493113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendTextClicked();
      }
    });
    target.diffuseView = Utils.findRequiredViewAsType(source, R.id.diffuseView, "field 'diffuseView'", DiffuseView.class);
    target.voiceRecordLayout = Utils.findRequiredViewAsType(source, R.id.voiceRecordLayout, "field 'voiceRecordLayout'", LinearLayout.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Only a click handler is needed here, so the view is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    view2131492977 = view;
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
    ConversationActivity target = this.target;
    // A second unbind() gets here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a failure partway through still leaves the binding
    // marked as used.
    this.target = null;

    target.friendHeadImage = null;
    target.nameText = null;
    target.contentRecyclerView = null;
    target.voiceView = null;
    target.contentEdit = null;
    target.sendText = null;
    target.diffuseView = null;
    target.voiceRecordLayout = null;
    target.descText = null;
    target.progressBar = null;
    target.refreshLayout = null;

    // Removing each listener stops the views from keeping the anonymous handlers alive, and those
    // handlers hold the activity.
    view2131493218.setOnClickListener(null);
    view2131493218 = null;
    view2131493113.setOnClickListener(null);
    view2131493113 = null;
    view2131492977.setOnClickListener(null);
    view2131492977 = null;
  }
}
