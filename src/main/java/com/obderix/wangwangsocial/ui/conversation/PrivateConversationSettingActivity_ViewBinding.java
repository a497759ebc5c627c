/*
 * Connects each annotated view field of PrivateConversationSettingActivity to the view with the
 * matching id under a source view, then clears those fields again on unbind. The one-argument
 * constructor uses the activity's window decor view as the source.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import io.rong.imkit.widget.AsyncImageView;

public class PrivateConversationSettingActivity_ViewBinding implements Unbinder {
    private PrivateConversationSettingActivity target;

    @UiThread
    public PrivateConversationSettingActivity_ViewBinding(PrivateConversationSettingActivity target) {
        // Searches the whole window, so every bound id must sit somewhere under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateConversationSettingActivity_ViewBinding(PrivateConversationSettingActivity target, View source) {
        this.target = target;

        // Each lookup needs a view with the id and a matching type; the quoted field name is used
        // in the error if the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SocialToolBar.class);
        target.pcsRivHead = Utils.findRequiredViewAsType(source, R.id.pcs_riv_head, "field 'pcsRivHead'", AsyncImageView.class);
        target.pcsTvName = Utils.findRequiredViewAsType(source, R.id.pcs_tv_name, "field 'pcsTvName'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
        target.pcsRlBackground = Utils.findRequiredViewAsType(source, R.id.pcs_rl_background, "field 'pcsRlBackground'", RelativeLayout.class);
        target.pcsRlClear = Utils.findRequiredViewAsType(source, R.id.pcs_rl_clear, "field 'pcsRlClear'", RelativeLayout.class);
        target.pcsSbDisturb = Utils.findRequiredViewAsType(source, R.id.pcs_sb_disturb, "field 'pcsSbDisturb'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateConversationSettingActivity target = this.target;
        // A second unbind finds target already null and throws, so unbinding is allowed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so this binding no longer refers to the activity
        // after unbind.
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.toolbar = null;
        target.pcsRivHead = null;
        target.pcsTvName = null;
        target.userInfo = null;
        target.pcsRlBackground = null;
        target.pcsRlClear = null;
        target.pcsSbDisturb = null;
    }
}
