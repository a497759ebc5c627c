/*
 * Connects H5Activity's view fields to views found by id and routes finish-button clicks to
 * onViewClicked; unbind releases all of it. The constructor must run after the layout is set,
 * because every lookup is required and fails when its view is missing. unbind may be called only
 * once.
 */
package com.obderix.wangwangprofile.staticpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View finishViewRef;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finishView, "field 'finishView' and method 'onViewClicked'");
    target.finishView = Utils.castView(view, R.id.finishView, "field 'finishView'", ImageView.class);
    finishViewRef = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending,
    // so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind fails loudly, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishView = null;
    target.titleView = null;
    target.webView = null;
    target.progressBar = null;

    finishViewRef.setOnClickListener(null);
    finishViewRef = null;
  }
}
