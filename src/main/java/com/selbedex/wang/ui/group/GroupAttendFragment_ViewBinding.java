/*
 * Wires a GroupAttendFragment to its layout: the constructor finds each required view in the
 * source hierarchy, stores it in the fragment's fields, and attaches a click listener to the
 * avatar container that calls the fragment's onClick. unbind later clears those fields and the
 * listener. The held target doubles as a flag, so teardown runs only once. The constructor must
 * run on the UI thread before the fragment uses its fields, and unbind after it stops using them.
 */
package com.selbedex.wang.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbedex.wang.R;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ExpandableLayout;

public class GroupAttendFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields get filled. unbind sets it to null, which marks the
     * binding as cleared.
     */
    private GroupAttendFragment target;

    /**
     * This is kept so unbind can remove the click listener that the constructor set on the avatar
     * container.
     */
    private View view2131689738;

    @UiThread
    public GroupAttendFragment_ViewBinding(final GroupAttendFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. Utils.findRequiredViewAsType throws if the id is missing or
        // the view has another type, and the quoted text names the field in that error.
        target.tbToolBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tbToolBar'", ToolBar.class);
        target.avAvatar = Utils.findRequiredViewAsType(source, R.id.av_avatar, "field 'avAvatar'", AvatarView.class);
        target.etMyNickname = Utils.findRequiredViewAsType(source, R.id.et_my_nickname, "field 'etMyNickname'", EditText.class);
        target.etAttendIntro = Utils.findRequiredViewAsType(source, R.id.et_attend_intro, "field 'etAttendIntro'", EditText.class);
        target.tvIntroNumCount = Utils.findRequiredViewAsType(source, R.id.tv_intro_num_count, "field 'tvIntroNumCount'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.rbBoysOnly = Utils.findRequiredViewAsType(source, R.id.rb_boys_only, "field 'rbBoysOnly'", RadioButton.class);
        target.rbGirlsOnly = Utils.findRequiredViewAsType(source, R.id.rb_girls_only, "field 'rbGirlsOnly'", RadioButton.class);
        target.rgGenderException = Utils.findRequiredViewAsType(source, R.id.rg_gender_exception, "field 'rgGenderException'", RadioGroup.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.sbSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seek_bar, "field 'sbSeekBar'", SeekBar.class);
        target.llAgeRangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_age_range_container, "field 'llAgeRangeContainer'", LinearLayout.class);
        target.elGroupMemberRequirement = Utils.findRequiredViewAsType(source, R.id.el_group_member_requirement, "field 'elGroupMemberRequirement'", ExpandableLayout.class);
        // tflTags is bound from R.id.uls_alu_bank, so the layout must keep that id on the tag flow
        // layout.
        target.tflTags = Utils.findRequiredViewAsType(source, R.id.uls_alu_bank, "field 'tflTags'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_avatar_container, "method 'onClick'");
        view2131689738 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
        // target.onClick once. The clicked view passed in is not used.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupAttendFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToolBar = null;
        target.avAvatar = null;
        target.etMyNickname = null;
        target.etAttendIntro = null;
        target.tvIntroNumCount = null;
        target.tvGender = null;
        target.rbBoysOnly = null;
        target.rbGirlsOnly = null;
        target.rgGenderException = null;
        target.tvAge = null;
        target.sbSeekBar = null;
        target.llAgeRangeContainer = null;
        target.elGroupMemberRequirement = null;
        target.tflTags = null;

        // Detaching the listener drops the anonymous class's captured reference to the fragment,
        // so the view no longer keeps the fragment reachable.
        view2131689738.setOnClickListener(null);
        view2131689738 = null;
    }
}
