/*
 * Builds real activity lifecycles under Robolectric and checks what AppManager reports.
 * getTopActivity must follow the most recently started activity, and the EventBus messages it
 * posts are collected by this test, which subscribes itself around each test. The expected
 * sequence is: no event while another activity is still started, background once the last one
 * stops, foreground when it starts again, and an empty stack after all activities are destroyed.
 */
package com.garletra.baselib.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garletra.baselib.eventbus.BaseEventConstants;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwangsocial.mvp.guidepage.GuidePageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The activity stack and the foreground/background messages AppManager posts as the app's
 * activities (registered by the Application) start and stop.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * Event codes in the order they arrived. EventBus delivers on the posting thread by default,
     * here the test's main thread, so a plain list is enough.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEventBusMessage(EventBusMessage message) {
        events.add(message.getEvent());
    }

    @Before
    public void register() {
        // Registered before each test and removed after it, so a test only sees messages posted
        // during that test.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void backgroundAndForegroundFollowTheLastStartedActivity() {
        ActivityController<GuidePageActivity> first = Robolectric.buildActivity(GuidePageActivity.class).setup();
        // setup() runs create, start and resume, so the first activity is already on top.
        assertSame(first.get(), AppManager.getInstance().getTopActivity());

        // a second screen on top: the first stops while the second runs, so the app stays in front
        ActivityController<GuidePageActivity> second = Robolectric.buildActivity(GuidePageActivity.class).setup();
        // The second activity is set up before the first is paused and stopped, as in a real
        // screen change; the other order would leave no started activity for a moment.
        first.pause().stop();
        assertSame(second.get(), AppManager.getInstance().getTopActivity());
        assertTrue(events.isEmpty());

        // Stopping the last started activity is what sends the app to the background, and exactly
        // one message arrives.
        second.pause().stop();
        assertEquals(Arrays.asList(BaseEventConstants.EVENT_BUS_SETTO_BACKGRIUND), events);

        // Restarting that same activity adds the foreground message after the background one.
        second.start().resume();
        assertEquals(Arrays.asList(BaseEventConstants.EVENT_BUS_SETTO_BACKGRIUND,
                BaseEventConstants.EVENT_BUS_FROM_BACKGROUND), events);

        second.pause().stop().destroy();
        first.destroy();
        // Once both are destroyed the stack is empty and getTopActivity returns null.
        assertNull(AppManager.getInstance().getTopActivity());
    }
}
