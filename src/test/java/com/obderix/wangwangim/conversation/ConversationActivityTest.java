/*
 * Drives the app's private chat end to end against a test backend and the Tencent IM it is tied
 * to, with real activities built by Robolectric. Routers only record start intents here, so
 * nextStarted takes each intent and the test builds that activity itself. One test sends and
 * receives text in a conversation, then checks the notice page's private-message tab for rows,
 * names, unread counts and the tab dot. The other puts a voice message in place through the
 * backend and deletes it through the long-press options popup. Helpers find rows by searching the
 * text of on-screen views.
 */
package com.obderix.wangwangim.conversation;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V3Session;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.notice.NoticeRouterHelper;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Private chat through the Tencent IM stand-in — the conversation, and the 私信 tab of the notice page. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    /**
     * One backend serves every test in the class; server.get() is the handle that each login and
     * request is given.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    /**
     * The Robolectric application, set before every test and used for routing and for reading
     * started intents.
     */
    private Application app;

    /**
     * Sets wangwang.im.poll to 100 before any test runs; tearDownClass clears it, so other test
     * classes don't see it.
     */
    @BeforeClass
    public static void setUpClass() {
        System.setProperty("wangwang.im.poll", "100");
    }

    @AfterClass
    public static void tearDownClass() {
        System.clearProperty("wangwang.im.poll");
    }

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce is process-wide, so it is turned back on before each test.
        Screens.enableButterKnifeClicks();
        app = RuntimeEnvironment.getApplication();
        // ARouter is set up once per process: getInstance throws InitException until init has run,
        // and only then is init called.
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
    }

    @Test
    public void aMessageSentShowsInTheConversationAndTheListAndOneFromAnotherUserArrivesWithItsUnreadCount() {
        // Only this session is stored in the app; the friend and the stranger exist only on the
        // backend and act through it.
        V3Session me = V3Session.login(server.get(), "13900000200").storeInApp();
        V3Session friend = V3Session.login(server.get(), "13900000201");
        V3Session stranger = V3Session.login(server.get(), "13900000202");
        // Setting nicknames lets the header and the list rows be checked by name rather than by
        // user id.
        friend.postJson("app/userInfo/changeInfo", nickname("阿朋"));
        stranger.postJson("app/userInfo/changeInfo", nickname("小陌"));

        // The router only records the start, and nextStarted turns that recorded intent into the
        // activity that is built.
        IMRouterHelper.toConversationActivity(app, String.valueOf(friend.userId));
        ActivityController<ConversationActivity> first = Robolectric.buildActivity(ConversationActivity.class,
                nextStarted(ConversationActivity.class)).setup().visible();
        ConversationActivity conversation = first.get();
        RecyclerView messages = conversation.findViewById(R.id.contentRecyclerView);
        // Nothing is sent until the IM login is this user, or the message would have no sender.
        waitFor(() -> String.valueOf(me.userId).equals(TIMManager.getInstance().getLoginUser()));
        // the header names the friend by the IM profile
        waitFor(() -> "阿朋".equals(((TextView) conversation.findViewById(R.id.nameText)).getText().toString()));
        ((EditText) conversation.findViewById(R.id.contentEdit)).setText("在吗");
        conversation.findViewById(R.id.sendText).performClick();
        waitFor(() -> contains(messages, "在吗"));
        // The send is done once sendingBar is no longer visible; by then the input box must have
        // been emptied.
        waitFor(() -> conversation.findViewById(R.id.sendingBar).getVisibility() != View.VISIBLE);
        assertEquals("", ((EditText) conversation.findViewById(R.id.contentEdit)).getText().toString());

        // the friend answers: it arrives in the open conversation
        send(friend, me, "收到");
        waitFor(() -> contains(messages, "收到"));

        // someone else writes meanwhile; I leave the conversation (it is read when the screen pauses)
        send(stranger, me, "你好呀");
        first.pause();

        // The last argument is the tab to open, which is why the pager is expected on item 2.
        NoticeRouterHelper.startNoticePage(app, 0, 0, 0, 2);
        NoticePageActivity page = Robolectric.buildActivity(NoticePageActivity.class, nextStarted(NoticePageActivity.class))
                .setup().visible().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        RecyclerView list = findList(pager);
        // Both conversations must be listed: the friend's, read on pause, and the stranger's,
        // still unread.
        waitFor(() -> rowWith(list, "你好呀") != null && rowWith(list, "收到") != null);
        // the row names the stranger by the IM profile
        waitFor(() -> rowWith(list, "小陌") != null && rowWith(list, "小陌") == rowWith(list, "你好呀"));
        View strangerRow = rowWith(list, "你好呀");
        // One unread message from the stranger shows as "1"; the friend's conversation was read,
        // so its count is hidden.
        assertEquals("1", ((TextView) strangerRow.findViewById(R.id.unreadText)).getText().toString());
        assertEquals(View.VISIBLE, strangerRow.findViewById(R.id.unreadText).getVisibility());
        assertEquals(View.GONE, rowWith(list, "收到").findViewById(R.id.unreadText).getVisibility());
        // the 私信 tab shows its dot
        waitFor(() -> tabDot(page, 2).getVisibility() == View.VISIBLE);

        // opening it shows the message and leaves the conversation read
        strangerRow.performClick();
        ActivityController<ConversationActivity> second = Robolectric.buildActivity(ConversationActivity.class,
                nextStarted(ConversationActivity.class)).setup().visible();
        waitFor(() -> contains(second.get().findViewById(R.id.contentRecyclerView), "你好呀"));
        // Pausing marks the conversation read, so the IM's unread count for the stranger then
        // drops to 0.
        second.pause();
        TIMConversation withStranger = TIMManager.getInstance().getConversation(TIMConversationType.C2C, String.valueOf(stranger.userId));
        assertEquals(0, new TIMConversationExt(withStranger).getUnreadMessageNum());
    }

    @Test
    public void aVoiceMessageShowsAndItsOptionsDeleteIt() throws Exception {
        V3Session me = V3Session.login(server.get(), "13900000210").storeInApp();
        V3Session friend = V3Session.login(server.get(), "13900000211");
        // The voice message goes straight to the backend's IM endpoint, with one Sound element of
        // duration 3, instead of being recorded in the app.
        V3Session.request(server.get(), "POST", "im/send", "from", String.valueOf(friend.userId), "to", String.valueOf(me.userId),
                "type", "private", "kind", "TIM", "content",
                "{\"elems\":[{\"type\":\"Sound\",\"duration\":3,\"uuid\":\"v1\",\"data\":\"UklGRg==\"}]}");

        IMRouterHelper.toConversationActivity(app, String.valueOf(friend.userId));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, nextStarted(ConversationActivity.class))
                .setup().visible().get();
        RecyclerView messages = conversation.findViewById(R.id.contentRecyclerView);
        // Waits for exactly one row, and for that row to hold the voice view, so getChildAt(0)
        // below is the message.
        waitFor(() -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.voicePlayView) != null);
        VoicePlayView voice = messages.getChildAt(0).findViewById(R.id.voicePlayView);
        // The received message's row shows its leftPanel.
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.leftPanel).getVisibility());

        // a long press offers the message's options: a voice message can switch to the earpiece; not mine, no revoke
        voice.performLongClick();
        // The options popup is not part of the activity's view tree, so its private field is read
        // by reflection.
        Field field = ConversationActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        MessageOptionPopupWindow options = (MessageOptionPopupWindow) field.get(conversation);
        View menu = options.getContentView();
        assertEquals("听筒播放", ((TextView) menu.findViewById(R.id.voicePlayText)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.revocationText).getVisibility());
        // Delete removes the message from the list's data, not only from the screen, so the
        // adapter count drops to 0.
        menu.findViewById(R.id.delText).performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 0);
    }

    /**
     * Returns the dot view inside the tab at that index of the notice page's tab strip.
     */
    private static View tabDot(NoticePageActivity page, int index) {
        com.ogaclejapan.smarttablayout.SmartTabLayout tabs = page.findViewById(R.id.tab_layout);
        return tabs.getTabAt(index).findViewById(R.id.dot_image_view);
    }

    /**
     * Pager pages are made lazily, so this waits until some page's view holds
     * conversationRecyclerView; the one-slot array carries the list out of the lambda.
     */
    private static RecyclerView findList(ViewPager pager) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View list = pager.getChildAt(i).findViewById(R.id.conversationRecyclerView);
                if (list != null) {
                    found[0] = (RecyclerView) list;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Body for changeInfo with the nickname as its only property.
     */
    private static com.google.gson.JsonObject nickname(String name) {
        com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        info.addProperty("nickname", name);
        return info;
    }

    /** Another user sends a text to me through the backend's IM endpoints, as the IM stand-in does. */
    private static void send(V3Session from, V3Session to, String text) {
        V3Session.request(server.get(), "POST", "im/send", "from", String.valueOf(from.userId), "to", String.valueOf(to.userId),
                "type", "private", "kind", "TIM", "content", "{\"elems\":[{\"type\":\"Text\",\"text\":\"" + text + "\"}]}");
    }

    /**
     * Waits for a start, checks that it is for the expected activity, and takes it off the queue,
     * so the next call sees the start after it.
     */
    private Intent nextStarted(Class<?> activity) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(activity.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Only rows laid out on screen are searched; returns the first that contains the text, or null
     * if none does.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches the view and everything under it, depth first, for a TextView whose text contains
     * the string; EditText counts as well, being a TextView.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
