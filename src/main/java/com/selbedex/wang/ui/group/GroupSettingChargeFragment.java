/*
 * Builds the screen where a group is marked as paid or free and, when paid, one of five fixed
 * prices is picked. initView fills a list of the five price buttons, then themes and labels each
 * one from the parallel prices array. initListener wires the charge switch and the price group so
 * that a switch change or a price choice is written straight to the shared group preferences. Both
 * toolbar buttons only close the screen, so values are stored as the user clicks, not on exit.
 */
package com.selbedex.wang.ui.group;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.GroupSharedPreference;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupSettingChargePresenter;
import com.selbedex.wang.view.MultiRadioGroup;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.SwitchItemLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingChargeFragment extends DaggerFragment<GroupSettingChargePresenter> implements GroupContract.View {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.sil_group_charge)
    SwitchItemLayout silGroupCharge;
    @BindView(R.id.rb_charge_first)
    RadioButton rbChargeFirst;
    @BindView(R.id.rb_charge_second)
    RadioButton rbChargeSecond;
    @BindView(R.id.rb_charge_third)
    RadioButton rbChargeThird;
    @BindView(R.id.rb_charge_forth)
    RadioButton rbChargeForth;
    @BindView(R.id.rb_charge_fifth)
    RadioButton rbChargeFifth;
    @BindView(R.id.mrg_multi_radio_group)
    MultiRadioGroup mrgMultiRadioGroup;
    @BindView(R.id.ll_charge_container)
    LinearLayout llChargeContainer;

    /**
     * Price buttons in display order; button i must line up with prices[i], because initView
     * labels it from that slot. The list is cleared before refilling so a repeated initView does
     * not grow it past five.
     */
    private List<RadioButton> pricesView = new ArrayList<>();
    /**
     * Fetched in initView and used by both listeners, so it must be set before any switch or price
     * change fires.
     */
    private GroupSharedPreference groupSp;

    public static GroupSettingChargeFragment newInstance() {
        Bundle args = new Bundle();
        GroupSettingChargeFragment fragment = new GroupSettingChargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_setting_charge;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    /**
     * Offered prices in button order; the switch in initListener maps each button ID to a fixed
     * index here, e.g. rb_charge_forth stores prices[3] = 30.
     */
    private int[] prices = {1, 5, 10, 30, 50};

    @Override
    protected void initView() {
        super.initView();
        groupSp = SPManager.getInstance().getGroupSp();
        setToolbarMargin(tbToolBar);
        // Starts unchecked, so the setChecked(true) made after the listener is attached counts as
        // a state change and reaches that listener.
        silGroupCharge.getSwitchButton().setChecked(false);
        pricesView.clear();
        pricesView.add(rbChargeFirst);
        pricesView.add(rbChargeSecond);
        pricesView.add(rbChargeThird);
        pricesView.add(rbChargeForth);
        pricesView.add(rbChargeFifth);
        ThemeUtils themeUtils = new ThemeUtils();
        for (int i = 0; i < pricesView.size(); i++) {
            // A new drawable is made per button because one Drawable instance keeps a single set
            // of bounds and state, so sharing it among five views would mix their checked looks.
            StateListDrawable stateListDrawable =
                    themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary);
            pricesView.get(i).setTextColor(
                    themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));

            pricesView.get(i).setBackground(stateListDrawable);
            // Label is the number plus a unit suffix, e.g. index 2 shows 10 followed by the
            // suffix.
            pricesView.get(i).setText(prices[i] + "元");
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        silGroupCharge.addItemCheckChangeListener(new SwitchItemLayout.OnItemCheckChangeListener() {
            @Override
            public void onCheckChange(boolean isChecked) {
                // Checked means charging: the title changes, 1 is stored through group_isFree and
                // the price row is shown; unchecked stores 0 and hides the row with GONE so it
                // takes no space.
                if (isChecked) {
                    silGroupCharge.setTitle("收费");
                    groupSp.group_isFree(1);
                    llChargeContainer.setVisibility(View.VISIBLE);
                } else {
                    silGroupCharge.setTitle("免费");
                    groupSp.group_isFree(0);
                    llChargeContainer.setVisibility(View.GONE);
                }
            }
        });
        // Set after the listener is attached so the initial charging state is written to
        // preferences and the price row made visible, not just the switch moved.
        silGroupCharge.getSwitchButton().setChecked(true);
        mrgMultiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiRadioGroup group, int checkId) {
                // Unknown IDs fall to default and store nothing, so a new price button needs its
                // own case here as well as a prices entry.
                switch (checkId) {
                    case R.id.rb_charge_first:
                        groupSp.group_price(prices[0]);
                        break;
                    case R.id.rb_charge_second:
                        groupSp.group_price(prices[1]);
                        break;
                    case R.id.rb_charge_third:
                        groupSp.group_price(prices[2]);
                        break;
                    case R.id.rb_charge_forth:
                        groupSp.group_price(prices[3]);
                        break;
                    case R.id.rb_charge_fifth:
                        groupSp.group_price(prices[4]);
                        break;
                    default:
                        break;
                }
            }
        });
        // Default choice, made after the group listener exists so that the handler above can save
        // 1 as the price.
        rbChargeFirst.setChecked(true);
        // Neither button saves anything here, since the listeners already stored each value; both
        // just pop back, and the second right button does nothing.
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightSecondClick() {

            }

            @Override
            public void onRightClick() {
                pop();
            }
        });
    }
}
