// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the activity's title and list fields from the layout and clears them on unbind.
 */
public class ListScreenActivity_ViewBinding implements Unbinder {
  private ListScreenActivity target;

  @UiThread
  public ListScreenActivity_ViewBinding(ListScreenActivity target) {
    // Without a given root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListScreenActivity_ViewBinding(ListScreenActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the layout lacks the id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.v15_title, "field 'tvTitle'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.v15_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListScreenActivity target = this.target;
    // A second unbind is an error, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvList = null;
  }
}
