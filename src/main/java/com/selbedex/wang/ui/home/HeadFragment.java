/*
 * Shows the signed-in user's groups as a horizontal carousel and sends the toolbar, the empty text
 * and the bottom links to other screens. Loading and the group actions go through the presenter,
 * which answers through this view's callbacks: pre shows the loading dialog, and done, empty,
 * error or an action's callback hides it. Card menus reach this screen through bus events: hide
 * goes straight to the presenter, dismiss or quit asks first, and a cover change takes three steps
 * that share coverGroupId (the group id, the photo upload, then the cover update). Each finished
 * hide, dismiss, quit or cover change reloads the groups, and each list a load returns, empty
 * included, is also written to the local store.
 */
package com.selbedex.wang.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.RecyclerView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.HeadCardAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.events.DismissOrQuitGroupEvent;
import com.selbedex.wang.events.HideGroupEvent;
import com.selbedex.wang.events.HomeCoverModGroupId;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.LocateGroupEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.conversation.ConversationListFragment;
import com.selbedex.wang.ui.group.CreateGroupFragment;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.home.contract.HeadContract;
import com.selbedex.wang.ui.home.presenter.HeadPresenter;
import com.selbedex.wang.ui.setting.SettingFragment;
import com.selbedex.wang.ui.user.ContactsFragment;
import com.selbedex.wang.ui.user.UserHomeFragment;
import com.selbedex.wang.view.Carousel.CarouselLayoutManager;
import com.selbedex.wang.view.Carousel.CarouselZoomPostLayoutListener;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.HandleTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the user's groups as a carousel of cards, with the card menu's actions
 * (cover, hide, dismiss or quit, locate) and the ways to search, create a group, chat, contacts,
 * the user's home and the settings. The loaded groups are kept in the local store for the
 * screens that read them from there.
 */
public class HeadFragment extends DaggerFragment<HeadPresenter> implements HeadContract.View {

    /**
     * Looked up in initView from the fragment's root view, so they are null before it runs.
     */
    private ToolBar tbToolBar;
    private RecyclerView rvHeadCards;
    private TextView tvHeadEmpty;
    private HeadCardAdapter adapter;

    /**
     * Read once from the user preferences in initView and passed as a string to every presenter
     * call that needs the user.
     */
    private long userId;
    /**
     * The group whose cover the card menu is changing; set by HomeCoverModGroupId, used by the next
     * PhotoEvent that comes while this screen is in front.
     */
    private String coverGroupId;

    /**
     * Gives the fragment an empty arguments bundle; nothing is read from it here.
     */
    public static HeadFragment newInstance() {
        Bundle args = new Bundle();
        HeadFragment fragment = new HeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_head;
    }

    /**
     * Injection has to come first, because onAttach is called on the injected presenter field.
     */
    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    /**
     * Looks its views up through getView(), so it relies on the fragment's view having already
     * been made.
     */
    @Override
    protected void initView() {
        super.initView();
        View root = getView();
        tbToolBar = (ToolBar) root.findViewById(R.id.tb_tool_bar);
        rvHeadCards = (RecyclerView) root.findViewById(R.id.rv_head_cards);
        tvHeadEmpty = (TextView) root.findViewById(R.id.tv_head_empty);
        setToolbarMargin(tbToolBar);
        userId = SPManager.getInstance().getUserSp().user_id();

        // The zoom listener set after layout gives the carousel its card sizes; the adapter is set
        // last, once the layout manager is in place.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(_mActivity, CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        rvHeadCards.setLayoutManager(layoutManager);
        // A card tap opens that group's home, with the group id passed as a string.
        adapter = new HeadCardAdapter(imageManager, this, new BaseAdapter.OnItemClickListener<GroupEntity>() {
            @Override
            public void onItemClick(GroupEntity group, int position) {
                start(GroupHomeFixLayoutFragment.newInstance(String.valueOf(group.getId())));
            }
        });
        rvHeadCards.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Left opens contacts, right opens search, and the second right button opens group
        // creation, the same as the empty text below.
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                start(ContactsFragment.newInstance());
            }

            @Override
            public void onRightClick() {
                start(SearchFragment.newInstance());
            }

            @Override
            public void onRightSecondClick() {
                start(CreateGroupFragment.newInstance());
            }
        });
        View root = getView();
        tvHeadEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(CreateGroupFragment.newInstance());
            }
        });
        root.findViewById(R.id.tv_head_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ConversationListFragment.newInstance());
            }
        });
        root.findViewById(R.id.tv_head_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(UserHomeFragment.newInstance());
            }
        });
        root.findViewById(R.id.tv_head_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SettingFragment.newInstance());
            }
        });

        // Every subscription runs on the main thread and is added to disposables, so callbacks can
        // touch views directly.
        RxBusHelper.onEventMainThread(HomeDataChangeEvent.class, disposables, new Listener<HomeDataChangeEvent>() {
            @Override
            public void onEvent(HomeDataChangeEvent event) {
                loadGroups();
            }
        });
        // Hiding asks no question, unlike dismiss or quit, and goes straight to the presenter.
        RxBusHelper.onEventMainThread(HideGroupEvent.class, disposables, new Listener<HideGroupEvent>() {
            @Override
            public void onEvent(HideGroupEvent event) {
                presenter.hideGroup(String.valueOf(userId), String.valueOf(event.getGroupId()));
            }
        });
        RxBusHelper.onEventMainThread(DismissOrQuitGroupEvent.class, disposables, new Listener<DismissOrQuitGroupEvent>() {
            @Override
            public void onEvent(DismissOrQuitGroupEvent event) {
                confirmDismissOrQuit(event);
            }
        });
        // Only remembers the group; nothing is sent until a PhotoEvent arrives.
        RxBusHelper.onEventMainThread(HomeCoverModGroupId.class, disposables, new Listener<HomeCoverModGroupId>() {
            @Override
            public void onEvent(HomeCoverModGroupId event) {
                coverGroupId = event.getCoverModGroupId();
            }
        });
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new Listener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent event) {
                // PhotoEvent is bus-wide: only a photo picked while this screen is in front (only its
                // card menu picks here) changes a cover, so a cancelled pick's group stays unused.
                if (coverGroupId != null && isForeHead()) {
                    presenter.uploadQiniu(event.getPath());
                }
            }
        });
        // Clamps the requested index into the list: with 5 cards, 9 scrolls to 4 and -2 to 0. An
        // empty list is left alone.
        RxBusHelper.onEventMainThread(LocateGroupEvent.class, disposables, new Listener<LocateGroupEvent>() {
            @Override
            public void onEvent(LocateGroupEvent event) {
                int count = adapter.getItemCount();
                if (count > 0) {
                    rvHeadCards.scrollToPosition(Math.max(0, Math.min(count - 1, event.getLocateNum())));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadGroups();
    }

    /**
     * Its result comes back through done, empty or error, which each hide the loading dialog.
     */
    private void loadGroups() {
        presenter.getAllGroups(String.valueOf(userId));
    }

    /**
     * The group owner (isLord) is asked to dismiss and anyone else to quit; the message text
     * follows that flag.
     */
    private void confirmDismissOrQuit(final DismissOrQuitGroupEvent event) {
        String message = event.isLord() ? "确定解散该群吗？" : "确定退出该群吗？";
        HandleTipDialog dialog = HandleTipDialog.newInstance(message, getString(R.string.txt_cancel),
                getString(R.string.txt_confirm));
        dialog.setClickListener(new HandleTipDialog.OnClickListener() {
            @Override
            public void onClick(HandleTipDialog dialog, int clickType) {
                // The dialog closes on any button, and only the positive one calls the presenter.
                dialog.dismiss();
                if (clickType == HandleTipDialog.CLICK_TYPE_POSITIVE) {
                    if (event.isLord()) {
                        presenter.dismissGroup(String.valueOf(userId), String.valueOf(event.getGroupId()));
                    } else {
                        presenter.quitGroup(String.valueOf(userId), String.valueOf(event.getGroupId()));
                    }
                }
            }
        });
        // Shown under the dialog class's name as its tag.
        dialog.show(getFragmentManager(), HandleTipDialog.class.getName());
    }

    /**
     * The cards and the local store get the same list, so screens reading the store see what the
     * carousel shows.
     */
    @Override
    public void done(List<GroupEntity> groupList) {
        hideLoadingDialog();
        tvHeadEmpty.setVisibility(View.GONE);
        adapter.refreshData(groupList);
        DBHelper.getInstance().updateGroupList(groupList);
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    /**
     * Clearing coverGroupId makes a failed cover step stop there: a later PhotoEvent is ignored
     * until a new group id comes.
     */
    @Override
    public void error(int errorCode) {
        hideLoadingDialog();
        coverGroupId = null;
        Toast.makeText(_mActivity, "操作失败（" + errorCode + "）", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the carousel and the store alike, so groups from an earlier load don't remain in
     * either.
     */
    @Override
    public void empty() {
        hideLoadingDialog();
        tvHeadEmpty.setVisibility(View.VISIBLE);
        adapter.refreshData(new ArrayList<GroupEntity>());
        DBHelper.getInstance().updateGroupList(new ArrayList<GroupEntity>());
    }

    /**
     * Second cover step: the uploaded image's address is applied to the group stored earlier in
     * coverGroupId, which is still set at this point.
     */
    @Override
    public void uploadQiniu(String qiniuUrl) {
        presenter.updateCover(qiniuUrl, coverGroupId, String.valueOf(userId));
    }

    /**
     * Last cover step: the group is forgotten, then reloading shows the new cover.
     */
    @Override
    public void modGroupCover() {
        hideLoadingDialog();
        coverGroupId = null;
        Toast.makeText(_mActivity, R.string.group_cover_update_success, Toast.LENGTH_SHORT).show();
        loadGroups();
    }

    @Override
    public void dismissOrQuitGroup() {
        hideLoadingDialog();
        loadGroups();
    }

    @Override
    public void hideGroup() {
        hideLoadingDialog();
        loadGroups();
    }

    /**
     * Event listener whose errors are only logged.
     */
    private abstract static class Listener<T> implements OnEventListener<T> {
        @Override
        public void onError(Exception error) {
            error.printStackTrace();
        }
    }
}
