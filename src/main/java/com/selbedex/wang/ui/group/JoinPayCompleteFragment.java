/*
 * Shows the result of a group payment and, only when it succeeded, a button whose follow-up
 * depends on payType. newInstance puts every value into the argument Bundle, onCreate copies them
 * into fields, and initView and onViewClicked read those fields. With payType 1 the button opens
 * GroupAttendFragment for the group. With payType 0 it turns the stored CreateGroupEntity into a
 * parameter map for presenter.createGroup, and createComplete then moves on to
 * CreateGroupSuccessFragment.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.CreateGroupEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.JoinPayCompleteContract;
import com.selbedex.wang.ui.group.presenter.JoinPayCompletePresenter;
import com.selbedex.wang.view.ThemeButton;
import com.selbedex.wang.view.ToolBar;

import java.util.HashMap;
import java.util.Map;

public class JoinPayCompleteFragment
        extends DaggerFragment<JoinPayCompletePresenter>
        implements JoinPayCompleteContract.View {

    @BindView(R.id.jpc_tv_name)
    TextView jpcTvName;
    @BindView(R.id.jpc_tv_gather)
    TextView jpcTvGather;
    @BindView(R.id.jpc_tv_master)
    TextView jpcTvMaster;
    @BindView(R.id.jpc_tv_cost)
    TextView jpcTvCost;
    @BindView(R.id.jpc_tb_set)
    ThemeButton jpcTbSet;
    @BindView(R.id.jpc_tv_result)
    TextView jpcTvResult;
    @BindView(R.id.toolbar)
    ToolBar toolbar;
    /**
     * Each of these fields is assigned only in onCreate, from the arguments, and is never
     * reassigned, so the screen always reflects what newInstance received.
     */
    String name;
    String gather;
    double cost;
    String orderNum;
    int payType;
    boolean isSuccess;
    CreateGroupEntity group;
    long groupId;
    long groupMasterId;

    /**
     * Every value goes under its own key, and onCreate must read back the same keys; groupMasterId
     * is stored under "groupMaster". The entity travels as a Parcelable, and only the payType 0
     * branch of onViewClicked uses it.
     */
    public static JoinPayCompleteFragment newInstance(String name, String gather, double cost, String orderNum, int payType, boolean isSuccess, long groupId,long groupMasterId, CreateGroupEntity group) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("gather", gather);
        args.putDouble("cost", cost);
        args.putString("orderNum", orderNum);
        args.putBoolean("isSuccess", isSuccess);
        args.putInt("payType", payType);
        args.putLong("groupId", groupId);
        args.putParcelable("createGroup", group);
        args.putLong("groupMaster",groupMasterId);
        JoinPayCompleteFragment fragment = new JoinPayCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be given arguments,
        // as newInstance does.
        name = getArguments().getString("name");
        gather = getArguments().getString("gather");
        orderNum = getArguments().getString("orderNum");
        cost = getArguments().getDouble("cost");
        isSuccess = getArguments().getBoolean("isSuccess");
        payType = getArguments().getInt("payType");
        groupId = getArguments().getLong("groupId");
        group = getArguments().getParcelable("createGroup");
        groupMasterId = getArguments().getLong("groupMaster");

    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_join_pay_complete;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // presenter is only set by inject, so attaching must come after it; swapping the two lines
        // would dereference a null presenter.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        jpcTvName.setText(name);
        jpcTvGather.setText(gather);
        // The format string comes from resources and receives the double cost as its single
        // argument.
        jpcTvCost.setText(String.format(getString(R.string.money_format), cost));
        // The same two payType values pick the action in onViewClicked; any other value keeps the
        // button's layout text.
        if (payType == 1) {
            jpcTbSet.setText(R.string.group_info_set);
        } else if (payType == 0) {
            jpcTbSet.setText(R.string.group_create);
        }
        // Hiding the button on failure means onViewClicked can only be reached after a successful
        // payment.
        if (isSuccess) {
            jpcTvResult.setText(R.string.ww_pay_success);
            jpcTbSet.setVisibility(View.VISIBLE);
        } else {
            jpcTvResult.setText(R.string.ww_pay_fail);
            jpcTbSet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Only the left button reacts, by calling pop; the two right buttons do nothing.
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }


    @OnClick(R.id.jpc_tb_set)
    public void onViewClicked() {
        if (payType == 1) {
            // Both ids are converted to strings for GroupAttendFragment, and the orderNum of this
            // payment is passed along with the literal arguments as they stand.
            startWithPop(GroupAttendFragment.newInstance(String.valueOf(groupId),String.valueOf(groupMasterId), 2, 0, orderNum));
        } else if (payType == 0) {
            // The map keys are sent as written to presenter.createGroup, so renaming one changes
            // the request; only createUserId comes from the user stored in SPManager rather than
            // from the entity.
            Map<String, Object> params = new HashMap<>();
            params.put("groupName", group.getGroupName());
            params.put("headUrl", group.getHeadUrl());
            params.put("groupCoverPlan", group.getCoverPlan());
            params.put("createUserId", SPManager.getInstance().getUserSp().user_id());
            params.put("charge", group.getCharge());
            params.put("lable", group.getLabel());
            params.put("gender", group.getGender());
            params.put("minAge", group.getMinAge());
            params.put("maxAge", group.getMaxAge());
            params.put("validation", group.getValidation());
            params.put("meberAdd", group.getMemberInvite());
            params.put("setShowGroup", group.getShowSub());
            // money is only added when charge is 1; for any other charge the map has no money key
            // at all.
            if (group.getCharge() == 1) {
                params.put("money", group.getMoney());
            }
            presenter.createGroup(params);
        }
    }
    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void createComplete(GroupEntity groupEntity) {
        // The new group's id is passed on as a string to the success screen.
        startWithPop(CreateGroupSuccessFragment.newInstance(String.valueOf(groupEntity.getId())));
    }

    @Override
    public void onError(int code) {

    }

    @Override
    protected void onLoadingCancel() {
        // Cancelling the loading dialog is forwarded to the presenter through unSubscribe.
        presenter.unSubscribe();
    }
}
