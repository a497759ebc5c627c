/*
 * Launches SplashActivity from the manifest's launcher intent and follows each branch it takes: no
 * billboard on a first launch leads to the guide, later launches route by the stored login and
 * label state, a timed billboard counts down, and tapping the billboard opens its page. Every test
 * reads navigations from the Robolectric application's queue of started activities, so each
 * started intent has to be taken off in order before the next one can be checked. ARouter runs in
 * debug mode, so a route missing from the test build shows a toast instead of starting an
 * activity, and assertRouteAsked accepts either outcome.
 */
package com.obderix.wangwangsocial.mvp.splash;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.mvp.guidepage.GuidePageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The splash screen asks for a billboard, then goes by login, label and launch state. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One backend is shared by every test in the class, which is why setUp clears its billboard
     * each time.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getInstance throws InitException until ARouter has been initialised, so init runs only
        // on the first test that reaches here.
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
        // in debug mode ARouter tells of a route that is not built yet (a toast naming its path)
        ARouter.openDebug();
        // Without this, a billboard set by one test would still be served to the next test's
        // splash screen.
        V3Api.of(server.get()).clearBillboard();
    }

    @Test
    public void firstLaunchWithoutBillboardShowsTheGuideThenAskForHome() {
        // The splash screen navigates only after its billboard request returns, so the test waits
        // for it to finish before it reads the started activity.
        Activity splash = launchSplash();
        waitFor(splash::isFinishing);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());

        // Builds the guide from the very intent the splash screen started, so any extras the guide
        // reads are the real ones.
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last page without smooth scrolling, and idling the main looper then runs
        // the page-change callbacks before the dot indicator is checked.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) guide.findViewById(R.id.dot_indicator)).getChildAt(2).isSelected());
        // Counts only the pages the pager has laid out as children; of those, exactly one may show
        // its enter button.
        View enter = null;
        int visible = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.enter_btn);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
                visible++;
            }
        }
        assertEquals("only the last page has the enter button", 1, visible);
        enter.performClick();
        // Clicking enter on the last guide page must ask for the home route.
        assertRouteAsked("/HOME/HOME_PAGE");
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterLaunchesGoByLoginAndLabelState() {
        // The first launch of a test goes to the guide; that intent is taken off the queue here so
        // the next checks see only later navigations.
        waitFor(launchSplash()::isFinishing);
        shadowOf(app).getNextStartedActivity(); // the guide, on the first launch

        // The second launch, with no stored user, asks for the home route.
        waitFor(launchSplash()::isFinishing);
        assertRouteAsked("/HOME/HOME_PAGE");

        // logged in (a stored user with a phone) and no labels picked yet: the label page
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7);
        user.setPhone("13800000009");
        AppDataHelper.saveUser(user);
        waitFor(launchSplash()::isFinishing);
        assertRouteAsked("/ModuleLogin/LableActivity");

        // Once the label flag is set, a logged-in launch goes home again.
        AppDataHelper.setHasLable(true);
        waitFor(launchSplash()::isFinishing);
        assertRouteAsked("/HOME/HOME_PAGE");
    }

    @Test
    public void aBillboardWithATimeCountsDownThenNavigates() {
        // A billboard time of 3 gives three one-second steps, shown as "2 跳过", "1 跳过" and "0 跳过",
        // after which the splash screen navigates.
        V3Api.of(server.get()).setBillboard(server.get().baseUrl() + "billboard.gif", "http://h5.example/a.html", 3);
        Activity splash = launchSplash();
        TextView skip = splash.findViewById(R.id.skipText);
        // Records every text the skip view shows; only its last three entries are compared,
        // because an earlier text may be missed.
        List<String> shown = new ArrayList<>();
        skip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });

        waitFor(splash::isFinishing);

        assertEquals(View.VISIBLE, skip.getVisibility());
        // one second a step; the first step may have shown before the watcher was added
        assertEquals(Arrays.asList("2 跳过", "1 跳过", "0 跳过"), shown.subList(shown.size() - 3, shown.size()));
        // After the countdown the usual first-launch route follows, so the guide is started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheBillboardOpensItsLinkAndCountsTheClick() {
        // A time of 5 keeps the countdown from ending within the 500 ms the test runs after its
        // tap.
        V3Api.of(server.get()).setBillboard(server.get().baseUrl() + "billboard.gif", "http://h5.example/a.html", 5);
        Activity splash = launchSplash();
        TextView skip = splash.findViewById(R.id.skipText);
        // The skip view turns visible once the billboard is on screen, and only then is the image
        // tapped.
        waitFor(() -> skip.getVisibility() == View.VISIBLE);

        splash.findViewById(R.id.bgImage).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(splash.isFinishing());
        waitFor(() -> peekStarted() != null); // ARouter navigates from its own thread pool
        Intent h5 = shadowOf(app).getNextStartedActivity();
        // The started page gets the billboard's link in its "url" extra.
        assertEquals("http://h5.example/a.html", h5.getStringExtra("url"));
        waitFor(() -> V3Api.of(server.get()).billboardClicks() == 1);
        assertEquals(null, shadowOf(app).getNextStartedActivity()); // the countdown stopped with the screen
    }

    /**
     * Checks that the manifest's launcher is SplashActivity, then runs it through create, start
     * and resume with that launcher intent.
     */
    private Activity launchSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return controller.get();
    }

    /** The route was navigated to: its activity was started, or (not built yet) ARouter said it has no such route. */
    private void assertRouteAsked(String path) {
        // Waits until either outcome of a navigation has happened, because ARouter starts
        // activities from its own threads.
        waitFor(() -> ShadowToast.getLatestToast() != null || peekStarted() != null);
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            // completion looks the path up in ARouter's route table and throws
            // NoRouteFoundException when no route for it was built.
            LogisticsCenter.completion(postcard);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(postcard.getDestination().getName(), started.getComponent().getClassName());
        } catch (NoRouteFoundException notBuilt) {
            String toast = ShadowToast.getTextOfLatestToast();
            // ARouter's debug toast names the missing path in the form "Path = [<path>]".
            assertTrue(toast, toast.contains("Path = [" + path + "]"));
        }
        // Clears the toast so that the next call's wait cannot pass on this one.
        ShadowToast.reset();
    }

    private Intent peekStarted() {
        // Peeks without taking the intent off the queue, so a later getNextStartedActivity still
        // returns it.
        return shadowOf(app).peekNextStartedActivity();
    }

}
