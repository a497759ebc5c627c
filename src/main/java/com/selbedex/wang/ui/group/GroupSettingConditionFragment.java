/*
 * Builds the screen for a group's join requirements: a gender restriction chosen from a radio
 * group and an age range taken from a two-thumb range bar. The gender choice is written to group
 * preferences as soon as it changes. The age range is read and saved only when either toolbar
 * button is tapped, just before the screen closes. Both parts use the preference object fetched at
 * the end of initView.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.GroupSharedPreference;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupSettingConditionPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ExpandableLayout;
import com.selbedex.wang.view.rangebar.RangeBar;

public class GroupSettingConditionFragment extends DaggerFragment<GroupSettingConditionPresenter> implements GroupContract.View {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rb_all_gender)
    RadioButton rbAllGender;
    @BindView(R.id.rb_boys_only)
    RadioButton rbBoysOnly;
    @BindView(R.id.rb_girls_only)
    RadioButton rbGirlsOnly;
    @BindView(R.id.rg_gender_exception)
    RadioGroup rgGenderException;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tb_age_range)
    RangeBar tbAgeRange;
    @BindView(R.id.ll_age_range_container)
    LinearLayout llAgeRangeContainer;
    @BindView(R.id.el_group_member_requirement)
    ExpandableLayout elGroupMemberRequirement;

    private GroupSharedPreference groupSP;

    public static GroupSettingConditionFragment newInstance() {
        Bundle args = new Bundle();
        GroupSettingConditionFragment fragment = new GroupSettingConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_setting_condition;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        ThemeUtils themeUtils = new ThemeUtils();

        // Every child of the group is cast to RadioButton, so a child of another type in this
        // group would throw ClassCastException.
        for (int i = 0; i < rgGenderException.getChildCount(); i++) {
            ((RadioButton) rgGenderException.getChildAt(i)).setTextColor(themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));
            rgGenderException.getChildAt(i).setBackground(themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary));
        }
        groupSP = SPManager.getInstance().getGroupSp();
    }

    /**
     * Last saved ages, written only by checkAge.
     */
    private int startAge;
    private int endAge;

    @Override
    protected void initListener() {
        super.initListener();
        rgGenderException.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored codes are 0 for boys only, 1 for girls only and 2 for all; any other ID
                // stores nothing.
                switch (checkedId) {
                    case R.id.rb_boys_only:
                        groupSP.group_gender_exception(0);
                        break;
                    case R.id.rb_girls_only:
                        groupSP.group_gender_exception(1);
                        break;
                    case R.id.rb_all_gender:
                        groupSP.group_gender_exception(2);
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking a RadioButton inside a RadioGroup fires the group listener when its state
        // changes, so unless it was already checked in the layout, 2 is saved as the default.
        rbAllGender.setChecked(true);
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                // The age range is saved only on these two exits; leaving the screen any other way
                // does not run checkAge.
                checkAge();
                pop();
            }

            @Override
            public void onRightSecondClick() {

            }

            @Override
            public void onRightClick() {
                checkAge();
                pop();
            }
        });
    }

    /**
     * Turns the range bar's thumb indices into ages and stores both as strings.
     */
    private void checkAge() {
        // min and max keep start no higher than end even if the thumbs cross, e.g. left 4 and
        // right 1 give start 1 and end 4.
        int start = Math.min(tbAgeRange.getLeftIndex(), tbAgeRange.getRightIndex());
        int end = Math.max(tbAgeRange.getLeftIndex(), tbAgeRange.getRightIndex());
        // Each index step is 10 years, starting at 60: indices 1 and 4 give 70 and 100.
        startAge = start * 10 + 60;
        endAge = end * 10 + 60;
        groupSP.group_age_range_start(startAge + "");
        groupSP.group_age_range_end(endAge + "");
    }
}
