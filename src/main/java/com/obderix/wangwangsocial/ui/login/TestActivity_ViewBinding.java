// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TestActivity's image field and sends clicks on its login and load buttons to
 * onViewClicked. Lookups use the window's decor view unless a root is passed, and any missing id
 * throws. unbind copies target into a local before clearing the field, so it can still null
 * ivImage. It then removes both listeners, and a second call throws.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131296954;

  private View view2131296953;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the view exists and casts it to ImageView, so a wrong
    // widget type in the layout fails here, at bind time, not at first use.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load, "method 'onViewClicked'");
    view2131296953 = view;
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
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
