/*
 * Shows the invite screen for a group: the group id comes from the arguments, the toolbar's left
 * button pops back, and two rows open the search and friends invite screens with that id. Opening
 * the contacts invite activity needs READ_CONTACTS and SEND_SMS. The annotations let the generated
 * InviteFragmentPermissionsDispatcher request both, run startContactsActivity once they are
 * granted, or call onPermissionDenied.
 */
package com.selbedex.wang.ui.group;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.ContactsInviteActivity;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.InvitePresenter;
import com.selbedex.wang.view.ToolBar;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Description:邀请新人
 */

@RuntimePermissions
public class InviteFragment extends DaggerFragment<InvitePresenter> implements GroupContract.View {
    /**
     * Bundle key written by newInstance and read by initData.
     */
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    private String groupId;

    public static InviteFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // 动态设置toolbar高度
        setToolbarMargin(tbToolBar);
    }

    @Override
    protected void initData() {
        super.initData();
        groupId = getArguments().getString(GROUP_ID);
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
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    /**
     * The two row ids are bound only for clicks, not as fields. Each target screen receives the
     * groupId read in initData.
     */
    @OnClick({R.id.sil_search, R.id.sil_friends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sil_search:
                start(InviteSearchFragment.newInstance(groupId));
                break;
            case R.id.sil_friends:
                start(InviteFriendsFragment.newInstance(groupId));
                break;
            default:
                break;
        }
    }

    /**
     * Meant to be reached through the generated dispatcher rather than called directly, so the two
     * permissions are requested before the activity starts.
     */
    @NeedsPermission({Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS})
    void startContactsActivity() {
        _mActivity.startActivity(new Intent(_mActivity, ContactsInviteActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system's answer on to the dispatcher, which uses grantResults to choose
        // between startContactsActivity and onPermissionDenied.
        InviteFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS})
    void onPermissionDenied() {
        ToastUtils.showShortToast("请开启联系人与短信权限后使用此功能");
    }
}
