/*
 * Butter Knife binding that fills HomeFragment's four view fields from the inflated layout and
 * clears them on unbind.
 */
package com.obderix.wangwangsocial.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.radar.RadarGroup;
import com.obderix.wangwangsocial.view.radar.RadarView;

public class HomeFragment_ViewBinding implements Unbinder {
      private HomeFragment target;

      @UiThread
      public HomeFragment_ViewBinding(HomeFragment target, View source) {
            this.target = target;

            // Each lookup is required, so a missing id or wrong view type fails here with the
            // field named in the message.
            target.ll_tip_home = Utils.findRequiredViewAsType(source, R.id.ll_tip_home, "field 'll_tip_home'", LinearLayout.class);
            target.rvRadar = Utils.findRequiredViewAsType(source, R.id.rv_radar, "field 'rvRadar'", RadarView.class);
            target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.rgRadarGroup = Utils.findRequiredViewAsType(source, R.id.rg_radar_group, "field 'rgRadarGroup'", RadarGroup.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            HomeFragment target = this.target;
            // Guards against a second unbind: target is nulled below, so calling unbind twice
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ll_tip_home = null;
            target.rvRadar = null;
            target.tvTitle = null;
            target.rgRadarGroup = null;
      }
}
