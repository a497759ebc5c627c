/*
 * Binds the activity's views by id and wires the type and cancel buttons to onViewClick, then
 * undoes all of it in unbind. The constructor looks up each required view inside source and casts
 * it to the field's type. It keeps the two clickable views so unbind can remove their listeners
 * later. unbind clears every bound field, and a second call throws because target is already null.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.ZanyEditText;

public class SearchGroupPersonalActivity_ViewBinding implements Unbinder {
  private SearchGroupPersonalActivity target;

  private View viewTvSearchType;

  private View viewTvSearchCancel;

  /**
   * Without a given source view, lookups search the whole window starting from its decor view.
   */
  @UiThread
  public SearchGroupPersonalActivity_ViewBinding(SearchGroupPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupPersonalActivity_ViewBinding(final SearchGroupPersonalActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClick'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    viewTvSearchType = view;
    // Both buttons forward to the same onViewClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'layTagContainer'", LinearLayout.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", ZanyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.layHintText = Utils.findRequiredViewAsType(source, R.id.lay_hint_text, "field 'layHintText'", LinearLayout.class);
    target.rcvSearchDetail = Utils.findRequiredViewAsType(source, R.id.rcv_search_detail, "field 'rcvSearchDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchType = null;
    target.layTagContainer = null;
    target.etSearchInput = null;
    target.tvSearchCancel = null;
    target.tv_no_data = null;
    target.layHintText = null;
    target.rcvSearchDetail = null;

    // The click listeners are removed so the views no longer call into the released activity.
    viewTvSearchType.setOnClickListener(null);
    viewTvSearchType = null;
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
  }
}
