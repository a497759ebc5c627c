/*
 * Hosts a chat screen: an io.rong imkit ConversationFragment runs as a child in the container,
 * built from the conversation type, target id and title passed as arguments. onCreate reads those
 * arguments and adds the child, then initView sizes the full-screen background and initListener
 * wires the toolbar and two bus subscriptions. The toolbar's right button opens a bottom menu
 * whose string-resource entries MenuClickListener dispatches on. ChatBackgroundEvent reloads the
 * background from settings. GroupRoomChangeEvent swaps the child for a new group conversation and
 * updates the shared targetId and title.
 */
package com.selbedex.wang.ui.conversation;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.KeyboardUtils;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.events.ChatBackgroundEvent;
import com.selbedex.wang.events.GroupRoomChangeEvent;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.ui.conversation.contract.ChatContract;
import com.selbedex.wang.ui.conversation.presenter.ChatPresenter;
import com.selbedex.wang.ui.setting.BackgroundFragment;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.statusbar.StatusBarUtil;
import com.selbedex.wang.widget.dialog.BottomListDialog;

import de.devland.esperandro.Esperandro;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ChatFragment extends DaggerFragment<ChatPresenter> implements ChatContract.View {
    /**
     * Argument keys for newInstance and onCreate; the type travels as its name string and is
     * turned back into the enum in onCreate.
     */
    private static final String ARG_CONVERSATION_TYPE = "conversation_type";
    private static final String ARG_TARGET_ID = "target_id";
    private static final String ARG_TITLE = "title";
    /**
     * Used only for PRIVATE conversations; every other type gets GROUP_MENU. Each id here needs a
     * matching case in MenuClickListener, or a click on it does nothing beyond dismissing the
     * dialog.
     */
    private static final int[] FRIEND_MENU = new int[]{
            R.string.cs_background
    };
    private static final int[] GROUP_MENU = new int[]{
            R.string.cs_background,
            R.string.cs_exchange_group
    };

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.fc_iv_background)
    ImageView ivBackground;
    /**
     * A new dialog is built on each right-button click; MenuClickListener dismisses the latest
     * one.
     */
    private BottomListDialog bottomListDialog;

    private Conversation.ConversationType conversationType;
    /**
     * targetId and title are overwritten by GroupRoomChangeEvent, while conversationType keeps its
     * onCreate value.
     */
    private String targetId;
    private String title;

    ConversationFragment conversationFragment;


    public static ChatFragment newInstance(Conversation.ConversationType conversationType, String targetId, String title) {
        Bundle args = new Bundle();
        args.putString(ARG_CONVERSATION_TYPE, conversationType.getName());
        args.putString(ARG_TARGET_ID, targetId);
        args.putString(ARG_TITLE, title);

        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored name is upper-cased with Locale.US so that valueOf matches the enum constant
        // under any device locale; an unknown name throws IllegalArgumentException, and a missing
        // argument fails with a NullPointerException.
        conversationType = Conversation.ConversationType.valueOf(getArguments().getString(ARG_CONVERSATION_TYPE).toUpperCase(Locale.US));
        targetId = getArguments().getString(ARG_TARGET_ID);
        title = getArguments().getString(ARG_TITLE);

        // The child is set up here, before initView runs.
        enterFragment(conversationType, targetId);
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);

        // Injection must come first, because the presenter field is only filled by inject.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        toolbar.setTitle(title);
        container.bringToFront();

        // Background fills the screen; below API 19 the status bar height is left out
        LinearLayout.LayoutParams backgroundLp = (LinearLayout.LayoutParams) ivBackground.getLayoutParams();
        backgroundLp.width = ScreenUtils.getScreenWidth();
        if (Build.VERSION.SDK_INT < 19) {
            // For example, with a 1920-pixel screen and a 75-pixel status bar, the height becomes
            // 1845 below API 19.
            backgroundLp.height = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(_mActivity);
        } else {
            backgroundLp.height = ScreenUtils.getScreenHeight();
        }
        ivBackground.setLayoutParams(backgroundLp);

        loadBackground();
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
                KeyboardUtils.hideSoftInput(_mActivity);
            }

            @Override
            public void onRightClick() {
                // PRIVATE gets the one-entry menu; GROUP and any other type get both entries.
                if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    bottomListDialog = BottomListDialog.newInstance(FRIEND_MENU);
                } else {
                    bottomListDialog = BottomListDialog.newInstance(GROUP_MENU);
                }
                bottomListDialog.setItemClickListener(new MenuClickListener());

                bottomListDialog.show(getFragmentManager(), BottomListDialog.class.getName());
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // Events are delivered on the main thread, and the subscription is held in disposables;
        // the event's contents are unused, since loadBackground rereads the saved setting.
        RxBusHelper.onEventMainThread(ChatBackgroundEvent.class, disposables, new OnEventListener<ChatBackgroundEvent>() {
            @Override
            public void onEvent(ChatBackgroundEvent chatBackgroundEvent) {
                loadBackground();
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(GroupRoomChangeEvent.class, disposables, new OnEventListener<GroupRoomChangeEvent>() {
            @Override
            public void onEvent(GroupRoomChangeEvent groupRoomChangeEvent) {
                targetId = groupRoomChangeEvent.targetId;
                title = groupRoomChangeEvent.title;
                toolbar.setTitle(title);
                // This always opens a GROUP conversation, whatever conversationType holds, and the
                // new targetId is what a later group switch parses.
                enterFragment(Conversation.ConversationType.GROUP, targetId);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds a URI with the rong scheme, the app's package name as host, the path conversation
     * followed by the lower-cased type name, and a targetId query parameter. If a child with this
     * tag already exists it is replaced, otherwise one is added. commitAllowingStateLoss lets a
     * bus event commit after state is saved without an IllegalStateException, at the cost of the
     * change possibly being lost on restore.
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        conversationFragment = new ConversationFragment();

        Uri uri = Uri.parse("rong://" + _mActivity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        conversationFragment.setUri(uri);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (fragmentManager.findFragmentByTag(ConversationFragment.class.getName()) != null) {
            fragmentTransaction.replace(R.id.container, conversationFragment, ConversationFragment.class.getName());
        } else {
            fragmentTransaction.add(R.id.container, conversationFragment, ConversationFragment.class.getName());
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void loadBackground() {
        SettingSharedPreferences settingSP = Esperandro.getPreferences(SettingSharedPreferences.class, _mActivity);
        String background;
        // An empty or unset preference falls back to the first entry of R.array.background.
        if (StringUtils.isEmpty(settingSP.chat_bkg())) {
            background = getResources().getStringArray(R.array.background)[0];
        } else {
            background = settingSP.chat_bkg();
        }

        // Names starting with img_background are read from the assets folder background; any other
        // value is passed to loadLocalImage as is.
        if (background.startsWith("img_background")) {
            imageManager.loadAssetsImage(ivBackground, "background/" + background, true);
        } else {
            imageManager.loadLocalImage(ivBackground, background, true);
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
    protected void onLoadingCancel() {
        // Cancelling the loading dialog also drops the presenter's pending work.
        presenter.unSubscribe();
    }

    class MenuClickListener implements BottomListDialog.OnItemClickListener {
        @Override
        public void onItemClick(@StringRes int resId) {
            // The dialog is dismissed before the next fragment starts, so it does not stay over
            // the new screen.
            bottomListDialog.dismiss();
            switch (resId) {
                case R.string.cs_background:
                    start(BackgroundFragment.newInstance(2));
                    break;
                case R.string.cs_exchange_group:
                    // Long.parseLong throws NumberFormatException if targetId is not numeric; this
                    // entry is only offered for non-private conversations.
                    start(GroupRoomSwitchFragment.newInstance(Long.parseLong(targetId)));
                    break;
            }
        }
    }
}
