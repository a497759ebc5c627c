/*
 * Shows the group chat settings screen for one group id and resets the stored group conditions to
 * fixed defaults when its views are built. Tapping the toolbar's right button sends the invite
 * switch state, held in canMemberInvite, to the presenter together with condition values read back
 * from GroupSharedPreference. The presenter reports back through pre, done and error, which show
 * and hide a loading dialog. After a delay, done also closes this screen. Two list items open the
 * condition and sub-group management screens.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.GroupSharedPreference;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupSettingPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.SettingItemLayout;
import com.selbedex.wang.view.layout.SwitchItemLayout;
import com.socks.library.KLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Describe:群聊配置界面
 */
public class GroupSettingFragment extends DaggerFragment<GroupSettingPresenter> implements GroupContract.GroupSetView {

    /**
     * Bundle key that newInstance writes the group id under and initData reads it back from.
     */
    public static final String GROUP_ID = "group_id";

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.sil_condition)
    SettingItemLayout silCondition;
    @BindView(R.id.sil_can_member_invite_others)
    SwitchItemLayout silCanMemberInviteOthers;
    @BindView(R.id.sil_sub_group_management)
    SettingItemLayout silSubGroupManagement;

    private String groupId;
    private GroupSharedPreference groupSp;
    /**
     * 1 when the invite switch is on and 0 otherwise; it starts at 0, which matches the switch
     * being set unchecked in initListener.
     */
    private int canMemberInvite;
    private int everyBodyShutUp;

    public static GroupSettingFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, id);
        GroupSettingFragment fragment = new GroupSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_group_setting;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // presenter is set only by the inject call above, so onAttach must come after it.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        groupSp = SPManager.getInstance().getGroupSp();

        initSpData();
    }


    private void initSpData() {
        // 重置为默认的群条件
        groupSp.clear();
        // The group preferences are cleared before the defaults are written, so values from an
        // earlier edit don't carry over. The age bounds are stored as strings and the other values
        // as numbers or a flag.
        groupSp.group_isFree(0);
        groupSp.group_age_range_start("60");
        groupSp.group_age_range_end("110");
        groupSp.group_open(true);
        groupSp.group_price(1);
        groupSp.group_gender_exception(2);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // groupId stays null if no arguments were set, and it is then sent as null to
            // groupSetting.
            groupId = bundle.getString(GROUP_ID);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        KLog.d("on onSupportVisible");
    }

    @Override
    protected void initListener() {
        super.initListener();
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
                // Values are read from the preferences at tap time rather than cached, so the
                // latest stored values are sent.
                GroupSharedPreference sp = SPManager.getInstance().getGroupSp();
                String userId = SPManager.getInstance().getUserSp().user_id() + "";
                // A price is sent only when isFree is nonzero. For example, with the defaults
                // isFree 0 and price 1, the request carries "0" as the price. All arguments are
                // strings, and the user id becomes one by appending "".
                presenter.groupSetting(userId, groupId,
                        String.valueOf(canMemberInvite),
                        String.valueOf(sp.group_isFree()),
                        sp.group_isFree() == 0 ? "0" : String.valueOf(sp.group_price()),
                        sp.group_age_range_start(),
                        sp.group_age_range_end(),
                        String.valueOf(sp.group_gender_exception()));
            }
        });
        silCanMemberInviteOthers.addItemCheckChangeListener(new SwitchItemLayout.OnItemCheckChangeListener() {
            @Override
            public void onCheckChange(boolean isCheck) {
                canMemberInvite = isCheck ? 1 : 0;
            }
        });

        silCanMemberInviteOthers.getSwitchButton().setChecked(false);
    }


    @OnClick({R.id.sil_condition, R.id.sil_sub_group_management})
    public void onClick(View view) {
        switch (view.getId()) {
            // 群聊条件
            case R.id.sil_condition:
                start(GroupSettingConditionFragment.newInstance());
                break;
            // 群组管理
            case R.id.sil_sub_group_management:
                start(GroupSettingSubGroupEnableFragment.newInstance());
                break;
        }
    }


    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void done() {
        hideLoadingDialog();
        Toast.makeText(_mActivity, "修改成功", Toast.LENGTH_SHORT).show();
        // delayRequest later runs this consumer with a Long that it ignores, so the screen closes
        // only after the success toast has shown.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                pop();
            }
        });
    }

    @Override
    public void error(int code) {
        // Only logs the code and hides the dialog, so the screen stays open with its values.
        KLog.d("error : " + code);
        hideLoadingDialog();
    }
}
