/*
 * Binds the four view fields of WebViewDialog from a source view on construction and clears them
 * in unbind. findRequiredViewAsType looks each view up by id and casts it, failing with the given
 * field name when the view is missing or of another type. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.obderix.wangwangsocial.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  @UiThread
  public WebViewDialog_ViewBinding(WebViewDialog target, View source) {
    this.target = target;

    target.wv_dialog = Utils.findRequiredViewAsType(source, R.id.wv_dialog, "field 'wv_dialog'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_negative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tv_negative'", TextView.class);
    target.tv_positive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tv_positive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.wv_dialog = null;
    target.tv_title = null;
    target.tv_negative = null;
    target.tv_positive = null;
  }
}
