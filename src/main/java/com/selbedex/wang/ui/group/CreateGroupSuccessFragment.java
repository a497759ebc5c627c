/*
 * Shows the result screen after a group is created, keyed by the group id that newInstance passes
 * through the fragment arguments. initData copies that id into groupId, and both the toolbar's
 * right button and the invite button navigate with it. Leaving through the toolbar's left button
 * or the back key posts a HomeDataChangeEvent and then starts HeadFragment with mode 2.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.CreateGroupSuccessPresenter;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;

public class CreateGroupSuccessFragment extends DaggerFragment<CreateGroupSuccessPresenter>
        implements GroupContract.View {

    /**
     * Bundle key written by newInstance and read back in initData; both sides must use this same
     * constant.
     */
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.av_success_icon)
    AvatarView avCircleBg;

    /**
     * Null until initData runs; the navigation handlers pass whatever it holds at click time.
     */
    private String groupId;

    public static CreateGroupSuccessFragment newInstance(String groupId) {

        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        CreateGroupSuccessFragment fragment = new CreateGroupSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_create_group_success;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter is only available after inject fills it, so it is attached to this view
        // immediately afterwards.
        presenter.onAttach(this);
    }


    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Requires creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        groupId = bundle.getString(GROUP_ID);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                // The event is posted before navigating so the home screen receives the change
                // notice.
                RxBusHelper.post(new HomeDataChangeEvent());
                // start HeadFragment with launch mode 2
                start(HeadFragment.newInstance(), 2);
            }

            @Override
            public void onRightClick() {
                start(GroupHomeFixLayoutFragment.newInstance(groupId));
            }

            // The second right button has no action on this screen.
            @Override
            public void onRightSecondClick() {

            }
        });
    }

    @OnClick(R.id.btn_go_invite)
    public void onClick() {
        start(InviteFragment.newInstance(groupId));
    }

    @Override
    public boolean onBackPressedSupport() {
        RxBusHelper.post(new HomeDataChangeEvent());
        // start HeadFragment with launch mode 2
        start(HeadFragment.newInstance(), 2);
        // Returning true marks the back press as handled, so the default back handling does not
        // run after the navigation above.
        return true;
    }
}
