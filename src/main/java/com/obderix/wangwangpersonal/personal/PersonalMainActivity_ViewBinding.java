/*
 * Connects a PersonalMainActivity to its layout: the constructor looks up each view by resource
 * id, stores it in the activity's fields and attaches click handlers to the chat and back views,
 * and unbind undoes all of it. The binding keeps the activity and the two clicked views so that
 * unbind can clear the activity's fields and detach the listeners. Binding has to happen after the
 * activity's content view is set, because every lookup is required and fails when an id is missing
 * from the view tree.
 */
package com.obderix.wangwangpersonal.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangpersonal.R;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call detects that null.
   */
  private PersonalMainActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the chat view.
   */
  private View chatViewClickView;
  private View backViewClickView;

  /**
   * Binds against the window's decor view, so every lookup searches the full activity layout.
   */
  @UiThread
  public PersonalMainActivity_ViewBinding(PersonalMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMainActivity_ViewBinding(final PersonalMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type. The quoted
    // description names the field in that error message.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
    target.followView = Utils.findRequiredViewAsType(source, R.id.followView, "field 'followView'", FollowView.class);
    // The chat view is looked up once as a plain View. It is then cast for the field and reused
    // for the listener, so the same instance is both stored and wired.
    view = Utils.findRequiredView(source, R.id.chatView, "field 'chatView' and method 'onChatViewClick'");
    target.chatView = Utils.castView(view, R.id.chatView, "field 'chatView'", ImageView.class);
    chatViewClickView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so rapid
    // repeated taps reach onChatViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatViewClick();
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.ageText, "field 'ageText'", TextView.class);
    target.starLayout = Utils.findRequiredViewAsType(source, R.id.starLayout, "field 'starLayout'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.fansCountText = Utils.findRequiredViewAsType(source, R.id.fansCountText, "field 'fansCountText'", TextView.class);
    target.fansLayout = Utils.findRequiredViewAsType(source, R.id.fansLayout, "field 'fansLayout'", LinearLayout.class);
    target.loveCountText = Utils.findRequiredViewAsType(source, R.id.loveCountText, "field 'loveCountText'", TextView.class);
    target.loveLayout = Utils.findRequiredViewAsType(source, R.id.loveLayout, "field 'loveLayout'", LinearLayout.class);
    target.dynamicCountText = Utils.findRequiredViewAsType(source, R.id.dynamicCountText, "field 'dynamicCountText'", TextView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Same pattern as the chat view: a click calls the activity's backView method, and the view is
    // kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'backView'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backView();
      }
    });
    target.sexImage = Utils.findRequiredViewAsType(source, R.id.sexImage, "field 'sexImage'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.levelImage, "field 'levelImage'", ImageView.class);
    target.topLayout = Utils.findRequiredView(source, R.id.topLayout, "field 'topLayout'");
  }

  /**
   * Clears the activity reference first, so a repeated call hits the null check and throws instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to views after the layout is
    // torn down.
    target.parallax = null;
    target.headerImage = null;
    target.followView = null;
    target.chatView = null;
    target.nameText = null;
    target.idText = null;
    target.ageText = null;
    target.starLayout = null;
    target.addressText = null;
    target.view = null;
    target.fansCountText = null;
    target.fansLayout = null;
    target.loveCountText = null;
    target.loveLayout = null;
    target.dynamicCountText = null;
    target.dynamicLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.backView = null;
    target.sexImage = null;
    target.barLayout = null;
    target.scrollView = null;
    target.levelImage = null;
    target.topLayout = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above, and the anonymous listeners still reference the activity.
    chatViewClickView.setOnClickListener(null);
    chatViewClickView = null;
    backViewClickView.setOnClickListener(null);
    backViewClickView = null;
  }
}
