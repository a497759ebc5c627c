package com.obderix.wangwangim.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.stub.backend.BackendServer;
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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A31: private chat through the Tencent IM stand-in — the conversation, and the 私信 tab of the notice page. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private static BackendServer server;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
        System.setProperty("wangwang.im.poll", "100");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("wangwang.im.poll");
        TestBackend.stop(server);
    }

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce is process-wide; a click of an earlier test on a view that went away may
        // have left it off (its "enable again" post never ran)
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
    }

    @Test
    public void aVoiceMessageShowsAndItsOptionsDeleteIt() throws Exception {
        V3Session me = V3Session.login(server, "13900000210").storeInApp();
        V3Session friend = V3Session.login(server, "13900000211");
        V3Session.request(server, "POST", "im/send", "from", String.valueOf(friend.userId), "to", String.valueOf(me.userId),
                "type", "private", "kind", "TIM", "content",
                "{\"elems\":[{\"type\":\"Sound\",\"duration\":3,\"uuid\":\"v1\",\"data\":\"UklGRg==\"}]}");

        IMRouterHelper.toConversationActivity(app, String.valueOf(friend.userId));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, nextStarted(ConversationActivity.class))
                .setup().visible().get();
        RecyclerView messages = conversation.findViewById(R.id.contentRecyclerView);
        waitFor(() -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.voicePlayView) != null);
        VoicePlayView voice = messages.getChildAt(0).findViewById(R.id.voicePlayView);
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.leftPanel).getVisibility());

        // a long press offers the message's options: a voice message can switch to the earpiece; not mine, no revoke
        voice.performLongClick();
        Field field = ConversationActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        MessageOptionPopupWindow options = (MessageOptionPopupWindow) field.get(conversation);
        View menu = options.getContentView();
        assertEquals("听筒播放", ((TextView) menu.findViewById(R.id.voicePlayText)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.revocationText).getVisibility());
        menu.findViewById(R.id.delText).performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 0);
    }

    private static View tabDot(NoticePageActivity page, int index) {
        com.ogaclejapan.smarttablayout.SmartTabLayout tabs = page.findViewById(R.id.tab_layout);
        return tabs.getTabAt(index).findViewById(R.id.dot_image_view);
    }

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

    /** Another user sends a text to me through the backend's IM endpoints, as the IM stand-in does. */
    private static void send(V3Session from, V3Session to, String text) {
        V3Session.request(server, "POST", "im/send", "from", String.valueOf(from.userId), "to", String.valueOf(to.userId),
                "type", "private", "kind", "TIM", "content", "{\"elems\":[{\"type\":\"Text\",\"text\":\"" + text + "\"}]}");
    }

    private Intent nextStarted(Class<?> activity) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(activity.getName(), started.getComponent().getClassName());
        return started;
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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

    private static void waitFor(BooleanSupplier condition) {
        // generous: the IM stand-in works its requests one by one, and may still finish an earlier test's first
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the clock moves on too, so delayed posts (auto refresh, timers) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
