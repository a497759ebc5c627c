/*
 * Collects a new group's settings and sends them to the presenter to create the group. The
 * settings are the property switch, a charge switch with one of five preset prices, tag labels,
 * the allowed gender and an age range. The group name and cover URL come from the arguments set by
 * newInstance. initView styles the price and gender buttons and attaches the label adapter, and
 * initListener wires listeners that keep the private int fields current. The toolbar's right
 * button runs checkAndSave and then builds the request map for presenter.createGroup, whose
 * progress and results come back through pre, done, isFirstPay and error.
 */
package com.selbedex.wang.ui.group;

import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.AddLabelAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.CreateGroupEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.CreateGroupSettingPresenter;
import com.selbedex.wang.utils.KeyboardBugUtils;
import com.selbedex.wang.view.MultiRadioGroup;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.AddTagLayout;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.flowlayout.TagView;
import com.selbedex.wang.view.layout.ExpandableLayout;
import com.selbedex.wang.view.layout.SwitchItemLayout;
import com.selbedex.wang.view.rangebar.RangeBar;
import com.socks.library.KLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupSettingFragment extends DaggerFragment<CreateGroupSettingPresenter> implements GroupContract.CreateGroupSettingView {
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.sil_group_property)
    SwitchItemLayout silGroupProperty;
    @BindView(R.id.atl_group_labels)
    TagFlowLayout atlGroupLabels;

    @BindView(R.id.rb_all_gender)
    RadioButton tvAllGender;
    @BindView(R.id.rb_boys_only)
    RadioButton tvBoysNotAllowed;
    @BindView(R.id.rb_girls_only)
    RadioButton tvGirlsNotAllowed;

    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.rb_charge_first)
    RadioButton tvPriceFirst;
    @BindView(R.id.rb_charge_second)
    RadioButton tvPriceSecond;
    @BindView(R.id.rb_charge_third)
    RadioButton tvPriceThird;
    @BindView(R.id.rb_charge_forth)
    RadioButton tvPriceForth;
    @BindView(R.id.rb_charge_fifth)
    RadioButton tvPriceFifth;

    @BindView(R.id.mrg_multi_radio_group)
    MultiRadioGroup mrgRadioGroup;
    @BindView(R.id.sil_group_charge)
    SwitchItemLayout silGroupCharge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.atl_labels_except)
    AddTagLayout atlLabelsExcept;

    @BindView(R.id.el_group_charge)
    ExpandableLayout elGroupCharge;
    @BindView(R.id.el_group_member_requirement)
    ExpandableLayout elGroupMemberRequirement;

    @BindView(R.id.ll_age_range_container)
    LinearLayout llAgeRangeContainer;
    @BindView(R.id.tb_age_range)
    RangeBar tbAgeRange;

    @BindView(R.id.rl_cost_container)
    LinearLayout rlCostContainer;
    @BindView(R.id.rg_gender_exception)
    RadioGroup rgGenderGroup;

    private List<RadioButton> priceViews = new ArrayList<>();
    private List<RadioButton> genderViews = new ArrayList<>();
    /**
     * Index into prices for the checked charge button, 0 to 4, set by the mrgRadioGroup listener.
     */
    private int priceNum;
    /**
     * Gender code from the rgGenderGroup listener: 0 for rb_boys_only, 1 for rb_girls_only, 2 for
     * rb_all_gender.
     */
    private int gender;
    private int ageStart;
    private int ageEnd;
    /**
     * 1 while the property switch is checked, else 0; it is sent as "validation".
     */
    private int isOpen;
    /**
     * 1 while the charge switch is checked, else 0; "money" is added to the request only when this
     * is 1.
     */
    private int isCharge;
    /**
     * Comma-joined label string, set by checkAndSave just before the request is built.
     */
    private String labels;
    /**
     * Price per button index; for example priceNum 2 sends 10, and each button's text is built
     * from the same index.
     */
    private int[] prices = {1, 5, 10, 30, 50};
    private AddLabelAdapter addLabelAdapter;
    /**
     * List shared with addLabelAdapter; the count in the labels title excludes its last two
     * entries, and the entry before the last one holds the text input.
     */
    private List<String> labelsList = new ArrayList<>();
    private UserSharedPreference usp;
    private static final String GROUP_NAME = "group_name";
    private static final String COVER_URL = "cover_url";
    private boolean shouldCharge;
    @BindView(R.id.el_group_labels)
    ExpandableLayout elGroupLabels;
    @BindView(R.id.el_group_property)
    ExpandableLayout elGroupProperty;
    @BindView(R.id.el_group_labels_except)
    ExpandableLayout elGroupLabelsExcept;

    /**
     * Both strings are read back in onRightClick; if either is empty, no request is sent and only
     * a log line is written.
     */
    public static CreateGroupSettingFragment newInstance(String coverUrl, String groupName) {
        Bundle args = new Bundle();
        args.putString(COVER_URL, coverUrl);
        args.putString(GROUP_NAME, groupName);
        CreateGroupSettingFragment fragment = new CreateGroupSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_create_group_setting;
    }

    @Override
    protected void componentInject() {
        // The presenter field is filled by injection, so it must be injected before onAttach is
        // called on it.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KeyboardBugUtils.assistActivity(_mActivity);
        }

        usp = SPManager.getInstance().getUserSp();
        ThemeUtils themeUtils = new ThemeUtils();
        setToolbarMargin(tbToolBar);
        // The tags equal the gender codes that the rgGenderGroup listener assigns to the same
        // buttons.
        tvAllGender.setTag(2);
        tvGirlsNotAllowed.setTag(1);
        tvBoysNotAllowed.setTag(0);
        genderViews.add(tvAllGender);
        genderViews.add(tvGirlsNotAllowed);
        genderViews.add(tvBoysNotAllowed);
        java.util.Collections.addAll(priceViews, tvPriceFirst, tvPriceSecond, tvPriceThird, tvPriceForth, tvPriceFifth);
        // priceViews and prices share indices, so the five buttons must stay aligned with the five
        // prices; for example index 2 shows "10元".
        for (int i = 0; i < priceViews.size(); i++) {
            priceViews.get(i).setText(prices[i] + "元");
            StateListDrawable stateListDrawable = themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary);
            priceViews.get(i).setBackground(stateListDrawable);
            priceViews.get(i).setTextColor(themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));
        }

        for (int i = 0; i < genderViews.size(); i++) {
            StateListDrawable stateListDrawable = themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary);
            genderViews.get(i).setBackground(stateListDrawable);
            genderViews.get(i).setTextColor(themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));
        }

        addLabelAdapter = new AddLabelAdapter(labelsList);
        atlGroupLabels.setAdapter(addLabelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first-group check runs after delayRequest's delay, and its answer arrives through
        // isFirstPay.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                presenter.isFirstGroup(usp.user_id() + "");
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
                pop();
            }

            @Override
            public void onRightSecondClick() {
            }

            @Override
            public void onRightClick() {
                hideSoftInput();
                // Clicks the first child of the last tag before validating, so that the last tag's
                // click handling runs before getGroupLabels reads labelsList.
                TagView tagView = (TagView) atlGroupLabels.getChildAt(atlGroupLabels.getChildCount() - 1);
                tagView.getChildAt(0).performClick();
                if (checkAndSave()) {
                    String groupName = getArguments().getString(GROUP_NAME);
                    String coverUrl = getArguments().getString(COVER_URL);
                    if (EmptyUtils.isEmpty(groupName) || EmptyUtils.isEmpty(coverUrl)) {
                        KLog.d("group name 或 cover url 没有传过来");
                    } else {
                        CreateGroupEntity createGroupEntity = new CreateGroupEntity();
                        createGroupEntity.setGroupName(groupName);
                        createGroupEntity.setHeadUrl(coverUrl);
                        createGroupEntity.setCoverPlan(coverUrl);
                        createGroupEntity.setCharge(1);
                        createGroupEntity.setMoney(prices[priceNum]);
                        createGroupEntity.setLabel(labels);
                        createGroupEntity.setGender(gender);
                        createGroupEntity.setMinAge(ageStart);
                        createGroupEntity.setMaxAge(ageEnd);
                        createGroupEntity.setValidation(isOpen);
                        createGroupEntity.setMemberInvite(0);
                        createGroupEntity.setShowSub(0);

                        // Only this map is passed to presenter.createGroup, and its values come
                        // from the fields updated by the listeners and by checkAndSave.
                        Map<String, Object> params = new HashMap<>();
                        params.put("groupName", groupName);
                        params.put("headUrl", coverUrl);
                        params.put("groupCoverPlan", coverUrl);
                        params.put("createUserId", usp.user_id());
                        params.put("charge", isCharge);
                        // With charge off, the "money" key is left out entirely instead of being
                        // sent as 0.
                        if (isCharge == 1) {
                            params.put("money", prices[priceNum]);
                        }
                        params.put("lable", labels);
                        params.put("gender", gender);
                        params.put("minAge", ageStart);
                        params.put("maxAge", ageEnd);
                        params.put("validation", isOpen);
                        params.put("meberAdd", 0);
                        params.put("setShowGroup", 0);
                        presenter.createGroup(params);
                    }
                }
            }
        });

        silGroupProperty.addItemCheckChangeListener(new SwitchItemLayout.OnItemCheckChangeListener() {
            @Override
            public void onCheckChange(boolean checked) {
                isOpen = checked ? 1 : 0;
                KLog.d("group_open : " + checked);
            }
        });
        silGroupCharge.addItemCheckChangeListener(new SwitchItemLayout.OnItemCheckChangeListener() {
            @Override
            public void onCheckChange(boolean checked) {
                isCharge = checked ? 1 : 0;
            }
        });


        mrgRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_charge_first:
                        priceNum = 0;
                        break;
                    case R.id.rb_charge_second:
                        priceNum = 1;
                        break;
                    case R.id.rb_charge_third:
                        priceNum = 2;
                        break;
                    case R.id.rb_charge_forth:
                        priceNum = 3;
                        break;
                    case R.id.rb_charge_fifth:
                        priceNum = 4;
                        break;
                    default:
                        break;
                }
            }
        });
        // The listener is registered first, so this initial check fires it and priceNum starts at
        // 0 without any tap.
        tvPriceFirst.setChecked(true);

        rgGenderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_boys_only:
                        gender = 0;
                        break;
                    case R.id.rb_girls_only:
                        gender = 1;
                        break;
                    case R.id.rb_all_gender:
                        gender = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        // As with the prices, this initial check fires the listener above, so gender starts at 2.
        tvAllGender.setChecked(true);

        addLabelAdapter.setOnItemClickListener(new AddLabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String label) {
                KLog.d("position : " + position + "     label: " + label);
                // A tap on the last entry commits the text typed in the entry just before it; a
                // tap on any other entry removes that label.
                if (position == labelsList.size() - 1) {
                    if (atlGroupLabels.getChildAt(position - 1) != null) {
                        TagView tagView = (TagView) atlGroupLabels.getChildAt(position - 1);
                        EditText et = (EditText) tagView.getChildAt(0);
                        String newLabel = et.getText().toString().trim();
                        if (!TextUtils.isEmpty(newLabel)) {
                            // Text over 8 characters is refused with a toast, and nothing is
                            // added.
                            if (newLabel.length() > 8) {
                                Toast.makeText(_mActivity, "标签最多8个字", Toast.LENGTH_SHORT).show();
                            } else {
                                // At most 7 entries are allowed, that is five labels plus the two
                                // trailing entries; inserting at position - 1 keeps the new label
                                // ahead of them, so adding to a list of 6 shows "5/5".
                                if (labelsList.size() < 7) {
                                    labelsList.add(position - 1, newLabel);
                                    elGroupLabels.setTitle("群标签(" + (labelsList.size() - 2) + "/5)");
                                    addLabelAdapter.notifyDataChanged();
                                }
                            }
                        }
                    }
                } else {
                    // Removing a label from a list of 5 entries leaves 4, and the title then reads
                    // "2/5".
                    labelsList.remove(position);
                    elGroupLabels.setTitle("群标签(" + (labelsList.size() - 2) + "/5)");
                    addLabelAdapter.notifyDataChanged();
                }
            }
        });
        addLabelAdapter.notifyDataChanged();
    }

    /**
     * Sets labels as a side effect and returns false with a toast when none exist. Otherwise it
     * maps the range bar indices to ages in steps of 10 from 60, ordered low to high; for example
     * indices 3 and 1 give ageStart 70 and ageEnd 90.
     */
    private boolean checkAndSave() {
        labels = getGroupLabels();
        KLog.d(" create labels : " + labels);

        boolean isVerified = false;
        if (EmptyUtils.isEmpty(labels)) {
            Toast.makeText(_mActivity, "请至少添加一个标签", Toast.LENGTH_SHORT).show();
        } else {
            int start = tbAgeRange.getLeftIndex();
            int end = tbAgeRange.getRightIndex();
            ageStart = 60 + Math.min(start, end) * 10;
            ageEnd = 60 + Math.max(start, end) * 10;
            isVerified = true;
        }
        return isVerified;
    }

    /**
     * Returns null when only the two trailing entries exist. Otherwise it appends every entry
     * except the last, each followed by a comma, and then cuts the final two characters from the
     * built string.
     */
    private String getGroupLabels() {
        String labels = null;
        StringBuilder tempLabels = new StringBuilder();
        if (labelsList.size() == 2) {
            labels = null;
        } else {
            for (int i = 0; i < labelsList.size(); i++) {
                if (i <= labelsList.size() - 2) {
                    tempLabels.append(labelsList.get(i)).append(",");
                }
            }
            labels = tempLabels.toString().substring(0, tempLabels.length() - 2);
        }
        return labels;
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void done(GroupEntity groupEntity) {
        hideLoadingDialog();
        KLog.d("done ");
        // Opens the success screen and passes the created group's id to it as a string.
        start(CreateGroupSuccessFragment.newInstance(groupEntity.getId() + ""));
    }

    @Override
    public void isFirstPay(int isPay) {
        // A value of -1 returns before the loading dialog is hidden and leaves shouldCharge
        // unchanged.
        if (isPay == -1) {
            return;
        }
        shouldCharge = isPay == 1;
        KLog.d("is first group : " + shouldCharge);
        hideLoadingDialog();
    }

    @Override
    public void error(int code) {
        // Only hides the dialog and logs the code; the form keeps its values, so the user can tap
        // the right button again.
        hideLoadingDialog();
        KLog.e(" error code :" + code);
    }
}
