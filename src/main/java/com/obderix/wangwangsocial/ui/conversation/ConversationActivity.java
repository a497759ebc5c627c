package com.obderix.wangwangsocial.ui.conversation;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ImageUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.ChatGroupsAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.cache.ConversationSettingCacheManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.WangGroup;
import com.obderix.wangwangsocial.event.ConversationBgEvent;
import com.obderix.wangwangsocial.event.DeleteFriendEvent;
import com.obderix.wangwangsocial.event.ExitForumEvent;
import com.obderix.wangwangsocial.event.ImGroupEvent;
import com.obderix.wangwangsocial.event.QuiteGroupEvent;
import com.obderix.wangwangsocial.listener.KeyboardChangeListener;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.conversation.presenter.ConversationPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.ConversationView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.UIUtils;
import com.obderix.wangwangsocial.view.FormView;
import com.obderix.wangwangsocial.view.GyroView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.yuyh.library.support.OnStateChangedListener;

import icepick.State;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationSetting;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Chat screen that hosts a ConversationFragment for one room and lets group chats switch between
 * related rooms.
 */
public class ConversationActivity extends MvpActivity<ConversationPresenter> implements ConversationView,
        RongIM.ConversationBehaviorListener, ConversationFragment.ExtensionListener {

    @State
    Conversation.ConversationType conversationType;
    @State
    String title;
    @State
    String targetId;
    @BindView(R.id.cvg_fv_groups)
    FormView fvGroups;
    @BindView(R.id.cvg_iv_back)
    ImageView ivBack;
    @BindView(R.id.cvg_tv_title)
    TextView tvTitle;
    @BindView(R.id.cvg_iv_more)
    ImageView ivMore;
    @BindView(R.id.cv_iv_share)
    ImageView cvIvShare;
    @BindView(R.id.pcv_tv_title)
    TextView pcvTvTitle;
    @BindView(R.id.pcv_tv_tip)
    TextView pcvTvTip;
    @BindView(R.id.tv_guide)
    TextView tv_guide;

    @BindView(R.id.ac_background)
    GyroView ivBackground;
    @BindView(R.id.ac_iv_background)
    ImageView ivDefaultBackground;
    private List<WangGroup> wangGroups;
    private List<Group> groups;
    /**
     * true when the room had history at load time or the history query failed.
     */
    private boolean hasMessage;
    private ConversationFragment conversationFragment;
    private Runnable tipPopupRunnable;
    private Handler delayHandler;

    /**
     * Last keyboard state passed to boardChanged, used to drop duplicate callbacks.
     */
    private boolean keyboardShowState = false;
    public static final String RESULT_EXTRA_TARGET_ID = "targetId";
    public static final String RESULT_EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            title = intent.getData().getQueryParameter("title");
            // Locale.US keeps the upper-casing independent of the device language, since some
            // locales map "i" to a dotted capital.
            conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        }
        // The fields are assigned before super.onCreate runs.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected ConversationPresenter createPresenter() {
        return new ConversationPresenter(this, disposables);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            String tTargetId = intent.getData().getQueryParameter("targetId");
            String tTitle = intent.getData().getQueryParameter("title");
            Conversation.ConversationType tConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            // An intent for the room already shown is ignored, even when its title or type differ.
            if (!tTargetId.equals(targetId)) {
                title = tTitle;
                targetId = tTargetId;
                conversationType = tConversationType;
                // true here because the room did not come from the group switcher, so its
                // relevance list and share state must be reloaded.
                showNewRoom(true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Extrusion is only reported when this room has messages and the relevance list has
        // loaded.
        if (conversationFragment.getMessageAdapter().getCount() > 0 && wangGroups != null) {
            presenter.changeExtrude(wangGroups, targetId);
        }
        // Drops a tip popup that is still pending, so it cannot open after the activity is paused.
        if (delayHandler != null && tipPopupRunnable != null) {
            delayHandler.removeCallbacks(tipPopupRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(title);
        enterFragment(conversationType, targetId);
        loadBackground();
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            // The swipe guide is shown once, and its flag is set before it appears.
            if (!SPManager.newInstance().getMessageSp().conversationGuide()) {
                SPManager.newInstance().getMessageSp().conversationGuide(true);
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(R.drawable.shoushi);
                GuideUtil.initGuide(this, tv_guide, iv, "底部上拉切换群组", new OnStateChangedListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // After the guide closes, the tip popup is shown once, 465 ms later.
                        if (!SPManager.newInstance().getSettingSp().showed_cvs_tip()) {
                            SPManager.newInstance().getSettingSp().showed_cvs_tip(true);
                            tipPopupRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    showTipPopup();
                                }
                            };
                            delayHandler = new Handler();
                            delayHandler.postDelayed(tipPopupRunnable, 465);
                        }
                    }

                    @Override
                    public void onHeightlightViewClick(View view) {
                    }
                });

            }
        }
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        ivMore.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                    // A group's own chat has an id of the form "G-0" and opens the group info
                    // page, e.g. "12-0" gives "12". Any other id opens the forum with that room
                    // id.
                    if (targetId.endsWith("-0")) {
                        String groupId = targetId.substring(0, targetId.length() - 2);
                        NavigationManager.gotoGroupInfoActivity(ConversationActivity.this, groupId);
                        finish();
                    } else {
                        NavigationManager.gotoForum(ConversationActivity.this, targetId, title);
                    }
                }
            }
        });
        fvGroups.setOnExpandChangeListener(new FormView.OnExpandChangeListener() {
            @Override
            public void onExpand() {
                tvTitle.setVisibility(View.GONE);
            }

            @Override
            public void onCollapse() {
                tvTitle.setVisibility(View.VISIBLE);
            }
        });

        fvGroups.setOnItemSelectedListener(new FormView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                WangGroup wangGroup = wangGroups.get(position);
                // Picking the room already shown reloads nothing. false keeps the current
                // wangGroups and switcher.
                if (!wangGroup.getGroupId().equals(targetId)) {
                    targetId = wangGroup.getGroupId();
                    title = wangGroup.getGroupName();
                    showNewRoom(false);
                }
                // The unread marker inside the switcher is the view whose id is the item position.
                // Picking the item hides it and clears the flag.
                if (wangGroup.isUnread()) {
                    fvGroups.findViewById(position).setAlpha(0f);
                    wangGroup.setUnread(false);
                }
            }
        });

        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        listener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                // Only real show/hide transitions are forwarded. Repeated callbacks with the same
                // state are ignored.
                if (isShow != keyboardShowState) {
                    boardChanged(isShow);
                    keyboardShowState = isShow;
                }
            }
        });
        cvIvShare.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The group id must be numeric, or parseInt throws. The share icon is hidden once
                // it has been opened.
                NavigationManager.gotoShareTree(ConversationActivity.this, "group", Integer.parseInt(getWangGroupId()));
                presenter.updateLookStatus(getWangGroupId());
                cvIvShare.setVisibility(View.GONE);
            }
        });
        RongContext.getInstance().setConversationBehaviorListener(this);
    }


    @Override
    protected void getData() {
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            // The part before the first dash goes to getRooms as an int: "12-0" passes 12, "5-12"
            // passes 5. A non-numeric part throws NumberFormatException.
            presenter.getRooms(Integer.parseInt(targetId.split("-")[0]), targetId);
            presenter.getRelevanceGroup(targetId);
            toggleTip();
            presenter.getShareStatus(getWangGroupId());
        }
    }

    @Override
    protected void initRxEvent() {
        RxBusHelper.onEventMainThread(ConversationBgEvent.class, disposables, new OnEventListener<ConversationBgEvent>() {
            @Override
            public void onEvent(ConversationBgEvent conversationBgEvent) {
                // Only background changes for this room apply. An empty background falls back to
                // the default image.
                if (conversationBgEvent.getCvId().equals(targetId)) {
                    if (StringUtils.isEmpty(conversationBgEvent.getBackground())) {
                        if (ivBackground != null)
                            ivBackground.onStopListening();
                        loadDefaultBg();
                    } else {
                        ivDefaultBackground.setVisibility(View.GONE);
                        ivBackground.setVisibility(View.VISIBLE);
                        // Listening is stopped while the image is swapped and started again
                        // afterwards.
                        ivBackground.onStopListening();
                        ivBackground.setImage(conversationBgEvent.getBackground());
                        ivBackground.onListening();
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(DeleteFriendEvent.class, disposables, new OnEventListener<DeleteFriendEvent>() {
            @Override
            public void onEvent(DeleteFriendEvent deleteFriendEvent) {
                // In a private chat the target id is the friend id written as a string.
                if (String.valueOf(deleteFriendEvent.getFriendId()).equals(targetId) && conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(QuiteGroupEvent.class, disposables, new OnEventListener<QuiteGroupEvent>() {
            @Override
            public void onEvent(QuiteGroupEvent deleteFriendEvent) {
                // Leaving group G closes its own chat "G-0" and any room whose id ends in "-G".
                String imGroupId = deleteFriendEvent.getGroupId() + "-0";
                String imForumEnds = "-" + deleteFriendEvent.getGroupId();
                if ((targetId.endsWith(imForumEnds) || imGroupId.equals(targetId)) && conversationType.equals(Conversation.ConversationType.GROUP)) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(ExitForumEvent.class, disposables, new OnEventListener<ExitForumEvent>() {
            @Override
            public void onEvent(ExitForumEvent exitForumEvent) {
                // Leaving forum F closes every room whose id starts with "F-", whatever the
                // conversation type.
                if (targetId.startsWith(exitForumEvent.getForumId() + "-")) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(ImGroupEvent.class, disposables, new OnEventListener<ImGroupEvent>() {
            @Override
            public void onEvent(ImGroupEvent imGroupEvent) {
                io.rong.imlib.model.Group group = imGroupEvent.getGroup();
                // Group info only fills the title and switcher while no relevance list is loaded,
                // so a loaded list is never replaced here.
                if (group.getId().equals(targetId) && (wangGroups == null || wangGroups.size() == 0)) {
                    title = group.getName();
                    String relevance = group.getRelevance();
                    if (!StringUtils.isEmpty(relevance)) {
                        // relevance holds a JSON array of WangGroup entries.
                        List<WangGroup> groups = new Gson().fromJson(relevance, new TypeToken<List<WangGroup>>() {
                        }.getType());
                        showTitle(groups);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    private void boardChanged(boolean isShow) {
        // The placeholder is only animated while the room had no history and the adapter is still
        // empty.
        if (conversationFragment != null && conversationFragment.getMessageAdapter() != null && !hasMessage) {
            if (isShow && conversationFragment.getMessageAdapter().getCount() == 0) {
                if (pcvTvTip.getVisibility() == View.VISIBLE) {
                    pcvTvTip.setVisibility(View.GONE);
                    float startX = (ScreenUtils.getScreenWidth() - pcvTvTitle.getWidth()) / 2 - getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
                    float startY = pcvTvTitle.getY() - fvGroups.getY() - (fvGroups.getHeight() - pcvTvTitle.getHeight()) / 2;
                    // With a 1 ms duration the title disappears almost at once.
                    pcvTvTitle.animate()
                            .alpha(0f)
                            .setDuration(1)
                            .setInterpolator(new LinearInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .start();
                }
            } else if (!isShow && conversationFragment.getMessageAdapter().getCount() == 0) {
                // Closing the keyboard in an empty room brings the tip and title back.
                pcvTvTip.setVisibility(View.VISIBLE);
                pcvTvTitle.animate()
                        .alpha(1)
                        .setDuration(1)
                        .setInterpolator(new LinearInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            }
        }
    }

    // ids ending in "-0" carry the group id before the dash, others after it
    private String getWangGroupId() {
        String groupId;
        if (targetId.endsWith("-0")) {
            groupId = targetId.substring(0, targetId.indexOf("-"));
        } else {
            groupId = targetId.substring(targetId.indexOf("-") + 1, targetId.length());
        }
        return groupId;
    }

    /**
     * newTitle is true when the room was picked outside the switcher. It then reloads the
     * relevance list and share state and drops wangGroups, so the next group event can refill the
     * title and list.
     */
    private void showNewRoom(boolean newTitle) {
        tvTitle.setText(title);
        // A new fragment is created here, so the stored group list has to be handed to it again on
        // the next line.
        enterFragment(conversationType, targetId);
        conversationFragment.setGroups(groups);
        if (newTitle) {
            presenter.getRelevanceGroup(targetId);
            presenter.getShareStatus(getWangGroupId());
            wangGroups = null;
        }
        loadBackground();
        toggleTip();
    }

    private void toggleTip() {
        // The history is always queried as a GROUP conversation whatever conversationType holds,
        // and only whether the result is empty matters, so asking for up to 10 messages is enough.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, targetId, 0, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null || messages.size() == 0) {
                    // Translation and alpha are reset because boardChanged and the message events
                    // may have faded the title out in an earlier room.
                    pcvTvTitle.setTranslationX(0);
                    pcvTvTitle.setTranslationY(0);
                    pcvTvTitle.setAlpha(1);
                    pcvTvTitle.setVisibility(View.VISIBLE);
                    pcvTvTip.setVisibility(View.VISIBLE);
                    // The count is left blank until showMemberCount fills it in from
                    // getMemberCount.
                    pcvTvTip.setText(UIUtils.getString(R.string.cvs_online_member, ""));
                    presenter.getMemberCount(getWangGroupId());
                    hasMessage = false;
                } else {
                    pcvTvTitle.setVisibility(View.GONE);
                    pcvTvTip.setVisibility(View.GONE);
                    // hasMessage true stops boardChanged from touching the placeholder for this
                    // room.
                    hasMessage = true;
                }
            }

            // On error the room is treated as having messages, so the empty-room placeholder stays
            // hidden.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
                pcvTvTitle.setVisibility(View.GONE);
                pcvTvTip.setVisibility(View.GONE);
                hasMessage = true;
            }
        });
    }

    private void loadBackground() {
        ConversationSettingCacheManager cacheManager = new ConversationSettingCacheManager();
        // The background saved for this conversation takes priority over the global configured
        // one.
        ConversationSetting setting = cacheManager.getConversationSetting(targetId);
        //获取配置background
        String configBg = SPManager.newInstance().getSettingSp().cv_background();
        if (setting == null && StringUtils.isEmpty(configBg)) {
            loadDefaultBg();
        } else {
            SimpleTarget<GlideDrawable> target = new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    // A null drawable also falls back to the default background.
                    if (resource != null) {
                        ivDefaultBackground.setVisibility(View.GONE);
                        ivBackground.setVisibility(View.VISIBLE);
                        ivBackground.setImage(ImageUtils.drawable2Bitmap(resource));
                        ivBackground.onListening();
                    } else
                        loadDefaultBg();
                }
            };
            String path;
            if (setting == null) {
                path = configBg;
            } else {
                path = setting.getBackground();
            }

            if (!StringUtils.isEmpty(path)) {
                File file = new File(path);
                // The path is treated as a local file. A missing file gives the default background
                // instead of a failed load.
                if (file.exists()) {
                    ImageLoader.getInstance().loadImage(this, target, path);
                } else {
                    loadDefaultBg();
                }
            } else {
                loadDefaultBg();
            }
        }
    }

    private void loadDefaultBg() {
        ivBackground.setVisibility(View.GONE);
        ivDefaultBackground.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/2130837605");
        Glide.with(this).load(uri).dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE).into(ivDefaultBackground);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result carries the new room's id and title. conversationType is kept as it was.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            targetId = data.getStringExtra(RESULT_EXTRA_TARGET_ID);
            title = data.getStringExtra(RESULT_EXTRA_TITLE);
            showNewRoom(true);
        }
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        conversationFragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        conversationFragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace the fragment when one with this tag is already attached, otherwise add it, so
        // only one conversation fragment stays in the container.
        if (fragmentManager.findFragmentByTag(ConversationFragment.class.getName()) != null) {
            transaction.replace(R.id.container, conversationFragment, ConversationFragment.class.getName());
        } else {
            transaction.add(R.id.container, conversationFragment, ConversationFragment.class.getName());
        }
        // commitAllowingStateLoss does not throw when a room switch arrives after the state was
        // saved, e.g. from onActivityResult or onNewIntent. The transaction may then be missing
        // after a restore.
        transaction.commitAllowingStateLoss();
        // The listener is attached after commit, which is fine because the commit is applied later
        // on the main thread.
        conversationFragment.setExtensionListener(this);
    }

    @Override
    public void setGroups(List<Group> groups) {
        // Kept so that later room switches can pass the list to each new fragment.
        this.groups = groups;
        conversationFragment.setGroups(groups);
    }

    @Override
    public void showTitle(List<WangGroup> wangGroups) {
        // Once stored, a non-empty list stops group events from overwriting the title and
        // switcher.
        this.wangGroups = wangGroups;
        ChatGroupsAdapter groupsAdapter = new ChatGroupsAdapter(wangGroups);
        fvGroups.setAdapter(groupsAdapter);
    }

    @Override
    public void showShare(boolean shared) {
        cvIvShare.setVisibility(View.VISIBLE);
        // The dim icon means the group was already shared, the light one that it was not.
        if (shared)
            cvIvShare.setImageResource(R.drawable.ic_share_tree_dim);
        else
            cvIvShare.setImageResource(R.drawable.ic_share_tree_light);
    }

    @Override
    public void showMemberCount(int count) {
        pcvTvTip.setText(UIUtils.getString(R.string.cvs_online_member, count + ""));
    }

    @Override
    public void showDissolveToast() {
        ToastUtils.showShort("该群已解散");
        finish();
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // The user id must be numeric. Returning true consumes the click, so the default handling
        // does not run.
        NavigationManager.gotoUserInfo(context, Integer.parseInt(userInfo.getUserId()));
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // false leaves the default handling to the IM kit.
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    public void onEventMainThread(UserInfo userInfo) {
        // Updates the title when the info belongs to the user of a private chat.
        if (userInfo.getUserId().equals(targetId)) {
            title = userInfo.getName();
            tvTitle.setText(title);
        }
    }

    public void onEventMainThread(io.rong.imlib.model.Group group) {
        KLog.d("ConversationActivity:" + group.getId());
        // Same rule as the ImGroupEvent handler, but this handler also updates the visible title.
        if (group.getId().equals(targetId) && (wangGroups == null || wangGroups.size() == 0)) {
            title = group.getName();
            tvTitle.setText(title);
            String relevance = group.getRelevance();
            if (!StringUtils.isEmpty(relevance)) {
                List<WangGroup> groups = new Gson().fromJson(relevance, new TypeToken<List<WangGroup>>() {
                }.getType());
                showTitle(groups);
            }
        }
    }

    public void onEventMainThread(Message message) {
        // Any message in this room ends the empty-room state shown by the tip.
        if (message.getTargetId().equals(targetId) && pcvTvTip.getVisibility() == View.VISIBLE) {
            pcvTvTip.setVisibility(View.GONE);
            pcvTvTitle.animate()
                    .alpha(0f)
                    .setDuration(1)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        }
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        String tgId = event.getMessage().getTargetId();
        if (tgId.equals(targetId)) {
            if (pcvTvTip.getVisibility() == View.VISIBLE) {
                pcvTvTip.setVisibility(View.GONE);
                pcvTvTitle.animate()
                        .alpha(0f)
                        .setDuration(1)
                        .setInterpolator(new LinearInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            }
        } else {
            // A message for another group in the switcher marks only the first matching entry
            // unread and shows its marker, looked up by position as tag and id.
            if (event.getMessage().getConversationType().equals(Conversation.ConversationType.GROUP) && wangGroups != null) {
                for (WangGroup group : wangGroups) {
                    if (group.getGroupId().equals(tgId)) {
                        group.setUnread(true);
                        fvGroups.findViewWithTag(wangGroups.indexOf(group)).findViewById(wangGroups.indexOf(group)).setAlpha(1f);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void onChange(boolean open) {
        boardChanged(open);
    }


    private void showTipPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_conversation_tip, null);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        int width = SizeUtils.dp2px(165);
        popupWindow.setWidth(width);
        // The popup is 165 dp wide and is shifted left by 165 - 44 = 121 dp and up by 10 dp under
        // the more button.
        int showX = width - SizeUtils.dp2px(20 + 24);
        int showY = SizeUtils.dp2px(10);
        popupWindow.showAsDropDown(ivMore, -showX, -showY);
    }
}
