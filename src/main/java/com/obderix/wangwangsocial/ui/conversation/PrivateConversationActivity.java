/*
 * One-to-one (and group) chat screen that hosts a ConversationFragment, gets its target from a
 * deep-link Uri, and shows a custom or default background behind it. The title starts as a large
 * centered label with a tip when the chat has no history, and it animates up into the toolbar once
 * the keyboard or extension panel opens or a message arrives. The hasMessage and translationed
 * flags are shared by getData, boardChanged and the event handlers so that this move happens once.
 * RxBus events can swap the background or close the screen, and EventBus events update the title.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obderix.base.common.BaseActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ImageUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.cache.ConversationSettingCacheManager;
import com.obderix.wangwangsocial.event.ConversationBgEvent;
import com.obderix.wangwangsocial.event.DeleteFriendEvent;
import com.obderix.wangwangsocial.event.QuiteGroupEvent;
import com.obderix.wangwangsocial.listener.KeyboardChangeListener;
import com.obderix.wangwangsocial.view.GyroView;
import com.obderix.wangwangsocial.view.SocialToolBar;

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

/*
    单聊天页面activity
 */
public class PrivateConversationActivity extends BaseActivity implements RongIM.ConversationBehaviorListener {

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.ac_background)
    GyroView ivBackground;
    @BindView(R.id.ac_iv_background)
    ImageView ivDefaultBackground;
    @BindView(R.id.pcv_tv_title)
    TextView pcvTvTitle;
    @BindView(R.id.pcv_tv_tip)
    TextView pcvTvTip;

    /**
     * These three fields are what PrivateConversationActivity$$Icepick saves and restores, so they
     * survive recreation alongside the values parsed from the intent.
     */
    @State
    String targetId;
    @State
    String title;
    @State
    io.rong.imlib.model.Conversation.ConversationType conversationType;

    /**
     * Set only in enterFragment, which runs from initView; boardChanged reads its message adapter,
     * so it depends on initView having run first.
     */
    private ConversationFragment conversationFragment;
    /**
     * Written only by showTitle; true once history was found or the history lookup failed, after
     * which every title-animation path returns early.
     */
    private boolean hasMessage;
    /**
     * True while the large title sits scaled inside the toolbar; guards against starting the
     * move-up animation twice and is cleared when the keyboard closes.
     */
    private boolean translationed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            title = intent.getData().getQueryParameter("title");
            conversationType = Conversation.ConversationType.valueOf(intent
                    .getData().getLastPathSegment().toUpperCase(Locale.US));
        }
        // The fields are filled before super.onCreate so they already hold values while the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
        // Registration lets the library EventBus deliver to the onEventMainThread methods below;
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_private_conversation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toolbar);
        // Uses conversationType and targetId from the intent or restored state, so they must be
        // set before this runs.
        enterFragment(conversationType, targetId);
        loadBackground();
    }

    @Override
    protected void setListener() {
        // Click type 1 closes the screen and type 3 opens the private conversation settings; any
        // other type is ignored.
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                    case 3:
                        // targetId is passed through Integer.parseInt, so this path needs a purely
                        // numeric id.
                        NavigationManager.gotoPrivateConversationSetting(PrivateConversationActivity.this, Integer.parseInt(targetId));
                        break;
                }
            }
        });

        // The listener may report the same state repeatedly; comparing with keyboardShowState lets
        // only real show/hide transitions reach boardChanged.
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow != keyboardShowState) {
                    boardChanged(isShow);
                    keyboardShowState = isShow;
                }
            }
        });
        // Makes this activity receive the portrait and message click callbacks for conversations,
        // handled by the on*Click methods further down.
        RongContext.getInstance().setConversationBehaviorListener(this);
    }

    /**
     * Last keyboard state passed to boardChanged; starts false, meaning hidden.
     */
    private boolean keyboardShowState;

    @Override
    protected void initRxEvent() {
        // Reacts only to background changes for this conversation; an empty path falls back to the
        // default image, anything else is handed to the GyroView.
        RxBusHelper.onEventMainThread(ConversationBgEvent.class, disposables, new OnEventListener<ConversationBgEvent>() {
            @Override
            public void onEvent(ConversationBgEvent conversationBgEvent) {
                if (conversationBgEvent.getCvId().equals(targetId)) {
                    if (StringUtils.isEmpty(conversationBgEvent.getBackground())) {
                        if (ivBackground != null) {
                            ivBackground.onStopListening();
                        }
                        loadDefaultBg();
                    } else {
                        ivDefaultBackground.setVisibility(View.GONE);
                        ivBackground.setVisibility(View.VISIBLE);
                        // Listening is stopped before the image is swapped and restarted
                        // afterwards, so the view never listens while its image changes.
                        ivBackground.onStopListening();
                        ivBackground.setImage(conversationBgEvent.getBackground());
                        ivBackground.onListening();
                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });

        // Both the friend id and the PRIVATE type must match, so a group chat whose targetId
        // happens to equal a friend id stays open.
        RxBusHelper.onEventMainThread(DeleteFriendEvent.class, disposables, new OnEventListener<DeleteFriendEvent>() {
            @Override
            public void onEvent(DeleteFriendEvent deleteFriendEvent) {
                //好友被删除时关闭当前单聊页面
                if (String.valueOf(deleteFriendEvent.getFriendId()).equals(targetId) && conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    finish();
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });

        RxBusHelper.onEventMainThread(QuiteGroupEvent.class, disposables, new OnEventListener<QuiteGroupEvent>(){

            @Override
            public void onEvent(QuiteGroupEvent deleteFriendEvent) {
                //退出群组时关闭当前群聊页面
                String imGroupId = deleteFriendEvent.getGroupId() + "-0";
                // The group id plus "-0" is compared with targetId; for group 42 this closes the
                // screen only when targetId is "42-0" and the type is GROUP.
                if (imGroupId.equals(targetId) && conversationType.equals(Conversation.ConversationType.GROUP)) {
                    finish();
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });

    }

    @Override
    protected void getData() {
        // Asks for up to 10 history messages; only whether any came back matters, since it decides
        // between the toolbar title and the large centered title with its tip.
        RongIM.getInstance().getHistoryMessages(conversationType, targetId, 0, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null || messages.size() == 0) {
                    showTitle(false);
                } else {
                    showTitle(true);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed lookup is treated like a chat with history, so the title goes straight
                // into the toolbar.
                showTitle(true);
            }
        });
    }

    /**
     * Moves the large title into the toolbar when the keyboard or extension panel opens and back
     * when it closes, but only while the chat has no history and the adapter holds no messages.
     */
    private void boardChanged(boolean isShow) {
        if (hasMessage) {
            return;
        }
        if (conversationFragment.getMessageAdapter().getCount() <= 0) {
            if (isShow && !translationed) { //打开
                translationed = true;
                pcvTvTip.setVisibility(View.GONE);
                pcvTvTitle.clearAnimation();
                // oy is the title's current translation; subtracting it from dy measures from the
                // untranslated position, so a repeated call still lands on the same spot.
                float oy = pcvTvTitle.getTranslationY();
                // dx shifts the title from screen center toward the left edge minus the horizontal
                // margin: width 1080, title 400, margin 32 gives (680)/2 - 32 = 308.
                float dx = (ScreenUtils.getScreenWidth() - pcvTvTitle.getWidth()) / 2 - getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
                // dy is the distance from the title down to a spot vertically centered in the
                // toolbar: title at y 500, toolbar at 0 with height 168 and title height 60 gives
                // 500 - 0 - 54 = 446, so translationY(-446) puts the title's top at 54.
                float dy = pcvTvTitle.getY() - toolbar.getY() - (toolbar.getHeight() - pcvTvTitle.getHeight()) / 2;
                dy = dy - oy;
                pcvTvTitle.animate()
                        .translationX(dx)
                        .translationY(-dy)
                        .setDuration(300L)
                        .setInterpolator(new DecelerateInterpolator())
                        .scaleX(0.65f)
                        .scaleY(0.65f)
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
                        }).start();
            } else if (!isShow) {  //关闭
                // Closing resets the flag, restores the tip and animates translation and scale
                // back to their layout values, so a later opening can run the move again.
                translationed = false;
                pcvTvTip.setVisibility(View.VISIBLE);
                pcvTvTitle.clearAnimation();
                pcvTvTitle.animate()
                        .translationX(0)
                        .translationY(0)
                        .setDuration(300L)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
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
                        }).start();
            }
        }
    }

    /**
     * Stores the result in hasMessage and shows the title in exactly one place: the toolbar when
     * there is history, otherwise the large label plus the tip.
     */
    private void showTitle(boolean hasMessage) {
        this.hasMessage = hasMessage;
        if (hasMessage) {
            toolbar.setTitleText(title);
            pcvTvTip.setVisibility(View.GONE);
            pcvTvTitle.setVisibility(View.GONE);
        } else {
            pcvTvTitle.setText(title);
            pcvTvTitle.setVisibility(View.VISIBLE);
            pcvTvTip.setVisibility(View.VISIBLE);
        }
    }

    private void enterFragment(io.rong.imlib.model.Conversation.ConversationType mConversationType, String mTargetId) {
        conversationFragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        conversationFragment.setUri(uri);
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already under this tag, as after recreation, is replaced instead of adding a
        // second one to the container.
        if (fragmentManager.findFragmentByTag(ConversationFragment.class.getName()) != null) {
            transaction.replace(R.id.container, conversationFragment, ConversationFragment.class.getName());
        } else {
            transaction.add(R.id.container, conversationFragment, ConversationFragment.class.getName());
        }
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();

        // Opening or closing the extension panel drives the same title animation as the keyboard.
        conversationFragment.setExtensionListener(new ConversationFragment.ExtensionListener() {
            @Override
            public void onChange(boolean open) {
                boardChanged(open);
            }
        });
    }

    private void loadBackground() {
        ConversationSettingCacheManager cacheManager = new ConversationSettingCacheManager();
        ConversationSetting cvSetting = cacheManager.getConversationSetting(targetId);
        // A per-conversation setting takes priority over the global background; the default is
        // used when neither exists.
        String selfBg = SPManager.newInstance().getSettingSp().cv_background();
        if (cvSetting == null && StringUtils.isEmpty(selfBg)) {
            loadDefaultBg();
        } else {
            // Once the image loads, the drawable is converted to a bitmap for the GyroView and
            // motion listening starts; a null resource falls back to the default.
            SimpleTarget<GlideDrawable> target = new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (resource != null) {
                        ivDefaultBackground.setVisibility(View.GONE);
                        ivBackground.setVisibility(View.VISIBLE);
                        ivBackground.setImage(ImageUtils.drawable2Bitmap(resource));
                        ivBackground.onListening();
                    } else {
                        loadDefaultBg();
                    }
                }
            };
            // If a conversation setting exists, its background is used even when empty, so an
            // empty per-chat value shows the default rather than the global image.
            String setting = cvSetting == null ? selfBg : cvSetting.getBackground();
            if (!StringUtils.isEmpty(setting)) {
                File settingFile = new File(setting);
                // The background is a local file path; a missing file shows the default instead of
                // starting a load.
                if (settingFile.exists()) {
                    ImageLoader.getInstance().loadImage(this, target, setting);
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
        // Shows the bundled image from this package without disk caching, animation or
        // transformation.
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/2130837605");
        Glide.with(this)
                .load(uri)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivDefaultBackground);
    }

    /**
     * userId goes through Integer.parseInt to open that user's profile; returning true marks the
     * click as handled, while the other callbacks return false and leave the library's default
     * behavior.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        NavigationManager.gotoUserInfo(context, Integer.parseInt(userInfo.getUserId()));
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    /**
     * Only user info for this conversation's target updates the title, which is written to
     * whichever title view is currently showing.
     */
    public void onEventMainThread(UserInfo userInfo) {
        if (!userInfo.getUserId().equals(targetId)) {
            return;
        }
        title = userInfo.getName();
        if (pcvTvTitle.getVisibility() == View.VISIBLE) {
            pcvTvTitle.setText(title);
        } else {
            toolbar.setTitleText(title);
        }
    }

    /**
     * The first message for this target in an empty chat moves the title into the toolbar the same
     * way boardChanged does when the keyboard opens; translationed stops a second run.
     */
    public void onEventMainThread(Message message) {
        if (!message.getTargetId().equals(targetId)) {
            return;
        }
        if (hasMessage) {
            return;
        }

        if (!translationed) {
            translationed = true;
            pcvTvTip.setVisibility(View.GONE);
            pcvTvTitle.clearAnimation();
            float oy = pcvTvTitle.getTranslationY();
            float dx = (ScreenUtils.getScreenWidth() - pcvTvTitle.getWidth()) / 2 - getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
            float dy = pcvTvTitle.getY() - toolbar.getY() - (toolbar.getHeight() - pcvTvTitle.getHeight()) / 2;
            dy = dy - oy;
            pcvTvTitle.animate()
                    .translationX(dx)
                    .translationY(-dy)
                    .setDuration(300L)
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleX(0.65f)
                    .scaleY(0.65f)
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
                    }).start();
        }
    }

    /**
     * Same move as for a sent message, here for an incoming message event matching this
     * conversation's targetId.
     */
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        if (!event.getMessage().getTargetId().equals(targetId)) {
            return;
        }
        if (hasMessage) {
            return;
        }
        if (!translationed) {
            translationed = true;
            pcvTvTip.setVisibility(View.GONE);
            pcvTvTitle.clearAnimation();
            float oy = pcvTvTitle.getTranslationY();
            float dx = (ScreenUtils.getScreenWidth() - pcvTvTitle.getWidth()) / 2 - getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
            float dy = pcvTvTitle.getY() - toolbar.getY() - (toolbar.getHeight() - pcvTvTitle.getHeight()) / 2;
            dy = dy - oy;
            pcvTvTitle.animate()
                    .translationX(dx)
                    .translationY(-dy)
                    .setDuration(300L)
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleX(0.65f)
                    .scaleY(0.65f)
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
                    }).start();
        }
    }
}
