// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a fragment's label list and recommended-labels text from the root view it is given, and
 * clears them on unbind.
 */
public class SearchLabelFragment_ViewBinding implements Unbinder {
  private SearchLabelFragment target;

  @UiThread
  public SearchLabelFragment_ViewBinding(SearchLabelFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or the view has the wrong type.
    target.rvLabelsList = Utils.findRequiredViewAsType(source, R.id.rv_labels_list, "field 'rvLabelsList'", RecyclerView.class);
    target.tvRecommendLabels = Utils.findRequiredViewAsType(source, R.id.tv_recommend_labels, "field 'tvRecommendLabels'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLabelFragment target = this.target;
    // Unbinding twice fails fast because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabelsList = null;
    target.tvRecommendLabels = null;
  }
}
