/*
 * Lists the groups the presenter fetches for one group id as tappable rows. Tapping a row posts a
 * GroupRoomChangeEvent with that group's id and name on RxBus and pops this fragment. newInstance
 * stores the id in the arguments, onCreate reads it, and initData passes it to the presenter after
 * a 246 ms delay.
 */
package com.selbedex.wang.ui.conversation;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.events.GroupRoomChangeEvent;
import com.selbedex.wang.ui.conversation.contract.GroupRoomSwitchContract;
import com.selbedex.wang.ui.conversation.presenter.GroupRoomSwitchPresenter;
import com.selbedex.wang.view.ToolBar;

import java.util.List;

public class GroupRoomSwitchFragment extends DaggerFragment<GroupRoomSwitchPresenter> implements GroupRoomSwitchContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.grs_ll_container)
    LinearLayout grsLlContainer;
    private long groupId;

    public static GroupRoomSwitchFragment newInstance(long groupId) {

        Bundle args = new Bundle();
        args.putLong("groupId", groupId);
        GroupRoomSwitchFragment fragment = new GroupRoomSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by newInstance; a fragment created without those arguments gets null
        // from getArguments() here.
        groupId = getArguments().getLong("groupId");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_group_room_switch;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initData() {
        // The Handler is bound to the looper of the thread that runs initData, and the request
        // starts 246 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getGroups(groupId);
            }
        }, 246);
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
    public void showGroups(List<GroupEntity> groups) {
        // Rows are appended to whatever the container already holds. Each row gets full width, a
        // fixed height and a top margin taken from dimension resources.
        for (GroupEntity group : groups) {
            View view = View.inflate(_mActivity, R.layout.layout_group_chat, null);
            TextView tvType = (TextView) view.findViewById(R.id.lgc_tv_type);

            TextView tvName = (TextView) view.findViewById(R.id.lgc_tv_name);
            // isMasterGroup true labels the row R.string.group_sub, and false labels it
            // R.string.main_group.
            tvType.setText(group.isMasterGroup() ? R.string.group_sub : R.string.main_group);
            tvName.setText(group.getGroupName());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.height = getResources().getDimensionPixelSize(R.dimen.setting_item_height);
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.item_divider);
            view.setLayoutParams(lp);
            view.setClickable(true);
            view.setOnClickListener(new ItemClickListener(group));
            grsLlContainer.addView(view);
        }
    }

    /**
     * Captures one row's group, so each row's click reports its own entity.
     */
    class ItemClickListener extends SafeClickListener {
        private GroupEntity groupEntity;

        public ItemClickListener(GroupEntity groupEntity) {
            this.groupEntity = groupEntity;
        }

        @Override
        public void onSafeClick(View view) {
            GroupRoomChangeEvent event = new GroupRoomChangeEvent();
            // The numeric group id is sent as a String, the form RongIM conversation target ids
            // take elsewhere in this package.
            event.targetId = String.valueOf(groupEntity.getId());
            event.title = groupEntity.getGroupName();
            RxBusHelper.post(event);
            pop();
        }
    }
}
