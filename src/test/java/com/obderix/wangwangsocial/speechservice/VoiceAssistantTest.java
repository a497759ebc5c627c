/*
 * Drives the home page's voice assistant through touches on its icon, through the wake word and
 * through the guide event. Before each touch, the AIUI and Baidu speech classes are loaded with
 * what they will report next. Progress is followed through the EventBusMessage events gathered in
 * events, through started activities, dialogs and toasts. startHome waits for the wake-up-ready
 * event before any touch, and close destroys the home page after each test. Every test except the
 * logged-out one signs a user in through AppDataHelper before the home page starts.
 */
package com.obderix.wangwangsocial.speechservice;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.speech.EventManagerFactory;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.iflytek.aiui.AIUIAgent;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWPublishDialog;
import com.obderix.wangwangsocial.home.guide.VoiceFullScreenDialog;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangprofile.staticpage.VoiceInfoPageActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice assistant, from the home page: what the (stand-in) recognition engine hears goes the code's way.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * EventBus can post from threads other than the test's while waitFor polls this list, so it is
     * a copy-on-write list.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();
    private ActivityController<HomePageActivity> home;

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        // Unregisters so that this instance gets no events from a later test's home page.
        EventBus.getDefault().unregister(this);
        // home is null when the test failed before startHome built it.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        events.add(message.getEvent());
    }

    private static void signIn() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(1);
        user.setPhone("13800000001");
        user.setNickname("小旺");
        AppDataHelper.saveUser(user);
    }

    /** The home page with the assistant listening for its wake word. */
    private View startHome() throws InterruptedException {
        home = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Touches before the wake-up-ready event would reach an assistant that is not yet
        // listening.
        waitFor(Duration.ZERO, () -> events.contains(SpeechEventConstant.EVENT_BUS_BD_WAKEUP_READY));
        return home.get().findViewById(R.id.assistant_icon_view);
    }

    @Test
    public void doubleTapThenAKnownCommandOpensItsPage() throws Exception {
        signIn();
        View assistant = startHome();
        // Queued before the touches, so the recording that the double tap starts is understood as
        // this command.
        AIUIAgent.queueCommand("view_user_page", "voice_guide");

        // Two 50 ms presses, the second starting 150 ms after the first, make a double tap; touch
        // moves the looper clock to each event time before dispatching it.
        long t = SystemClock.uptimeMillis();
        touch(assistant, MotionEvent.ACTION_DOWN, t, t);
        touch(assistant, MotionEvent.ACTION_UP, t, t + 50);
        touch(assistant, MotionEvent.ACTION_DOWN, t + 150, t + 150);
        touch(assistant, MotionEvent.ACTION_UP, t + 150, t + 200);

        Intent[] started = new Intent[1];
        // Takes started intents off the queue until one names VoiceInfoPageActivity; any other
        // started intent is dropped.
        waitFor(Duration.ZERO, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && started[0].getComponent() != null
                && VoiceInfoPageActivity.class.getName().equals(started[0].getComponent().getClassName()));
        waitFor(Duration.ZERO, () -> events.contains(SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_BEGIN));

        Activity guide = Robolectric.buildActivity(VoiceInfoPageActivity.class, started[0]).setup().get();
        RecyclerView list = guide.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        // The command page lists 4 entries once its adapter has loaded.
        waitFor(Duration.ZERO, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aSingleTapOpensThePublishDialog() throws Exception {
        signIn();
        View assistant = startHome();

        long t = SystemClock.uptimeMillis();
        touch(assistant, MotionEvent.ACTION_DOWN, t, t);
        touch(assistant, MotionEvent.ACTION_UP, t, t + 50);
        // Advances 500 ms with no second touch, so the single press is handled as a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        waitFor(Duration.ZERO, () -> home.get().getSupportFragmentManager()
                .findFragmentByTag(WWPublishDialog.class.getSimpleName()) != null);
        // A single tap opens the publish dialog and must not start a recording.
        assertTrue(!events.contains(SpeechEventConstant.EVENT_BUS_AIUI_START_RECORD));
    }

    @Test
    public void theVoiceGuideLeadsToTheCommandListOnce() throws Exception {
        signIn();
        // The test checks that this flag has been changed once the guide has been stepped through.
        AppDataHelper.saveGuide(false);
        startHome();
        // Posts the event that the home page answers by showing the voice guide dialog.
        EventBus.getDefault().post(new EventBusMessage(65575));

        waitFor(Duration.ZERO, () -> ShadowDialog.getLatestDialog() instanceof VoiceFullScreenDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog guide = ShadowDialog.getLatestDialog();
        // The guide's jump image leads to the command list page and closes the dialog.
        guide.findViewById(R.id.jumpImage).performClick();

        Intent[] started = new Intent[1];
        waitFor(Duration.ZERO, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && started[0].getComponent() != null
                && VoiceInfoPageActivity.class.getName().equals(started[0].getComponent().getClassName()));
        assertTrue(!guide.isShowing());
        assertTrue(!AppDataHelper.showGuide());
    }

    @Test
    public void anUnknownPhraseIsAnsweredByTheChatRobot() throws Exception {
        signIn();
        View assistant = startHome();
        AIUIAgent.queueText("讲个故事吧");

        // Holds the icon down for one second of looper time, then releases it at the current
        // clock, so the queued phrase is heard as a long press.
        long t = SystemClock.uptimeMillis();
        touch(assistant, MotionEvent.ACTION_DOWN, t, t);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(assistant, MotionEvent.ACTION_UP, t, SystemClock.uptimeMillis());

        // The app echoes what was heard in its own toast layout before the chat robot replies.
        waitFor(Duration.ZERO, () -> "你说的是「讲个故事吧」。".equals(toastText()));
        waitFor(Duration.ZERO, () -> events.contains(SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_BEGIN));
        // After a chat reply the home page's text input layout is shown.
        View editLayout = home.get().findViewById(R.id.edit_text_layout);
        assertEquals(View.VISIBLE, editLayout.getVisibility());
    }

    @Test
    public void theWakeWordWhileLoggedOutAsksForLogin() throws Exception {
        // Saving a null user leaves the app logged out.
        AppDataHelper.saveUser(null);
        startHome();
        EventManagerFactory.queueWakeup("小音小音");

        waitFor(Duration.ZERO, () -> events.contains(SpeechEventConstant.EVENT_BUS_BD_WAKEUP_NEED_LOGIN));
        assertTrue(!events.contains(SpeechEventConstant.EVENT_BUS_AIUI_START_RECORD));
        Intent[] started = new Intent[1];
        waitFor(Duration.ZERO, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().endsWith("LoginActivity"));
        // The login screen is started with the fromApp flag set.
        assertTrue(started[0].getBooleanExtra("fromApp", false));
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null while no toast exists or the toast has no custom view.
        if (toast == null || toast.getView() == null) return null;
        TextView text = toast.getView().findViewById(R.id.message_text_view);
        return text == null ? null : text.getText().toString();
    }

    private static void touch(View view, int action, long downTime, long eventTime) {
        // Advances the main looper until the clock reaches eventTime, so the event's time and
        // SystemClock agree; when eventTime is the current time this idles for zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(eventTime - SystemClock.uptimeMillis()));
        // (10, 10) is in the view's own coordinates, because the event goes straight to the view
        // and not through its window.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
