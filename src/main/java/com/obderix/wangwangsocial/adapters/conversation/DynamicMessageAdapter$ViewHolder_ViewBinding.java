/*
 * Wires the views of one DynamicMessageAdapter.ViewHolder. The constructor looks up each bound
 * field by id in the item view and assigns it, and unbind releases them all. The holder's view
 * fields stay null until this constructor has run, and unbind may succeed only once per instance.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import io.rong.imkit.widget.AsyncImageView;

public class DynamicMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicMessageAdapter.ViewHolder target;

  @UiThread
  public DynamicMessageAdapter$ViewHolder_ViewBinding(DynamicMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.idyRivHead = Utils.findRequiredViewAsType(source, R.id.idy_riv_head, "field 'idyRivHead'", AsyncImageView.class);
    target.idyTvName = Utils.findRequiredViewAsType(source, R.id.idy_tv_name, "field 'idyTvName'", TextView.class);
    target.idyTvMessage = Utils.findRequiredViewAsType(source, R.id.idy_tv_message, "field 'idyTvMessage'", TextView.class);
    target.idyTvTime = Utils.findRequiredViewAsType(source, R.id.idy_tv_time, "field 'idyTvTime'", TextView.class);
    target.idyRivImage = Utils.findRequiredViewAsType(source, R.id.idy_riv_image, "field 'idyRivImage'", AsyncImageView.class);
    target.cvIbDelete = Utils.findRequiredViewAsType(source, R.id.cv_ib_delete, "field 'cvIbDelete'", ImageButton.class);
    target.dmItemLayout = Utils.findRequiredViewAsType(source, R.id.dm_item_layout, "field 'dmItemLayout'", SwipeHorizontalMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMessageAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable after release.
    target.idyRivHead = null;
    target.idyTvName = null;
    target.idyTvMessage = null;
    target.idyTvTime = null;
    target.idyRivImage = null;
    target.cvIbDelete = null;
    target.dmItemLayout = null;
  }
}
