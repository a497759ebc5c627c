/*
 * Exercises SplashActivity's routing through three outcomes, each starting from empty preferences.
 * A first launch reaches GuideActivity, whose video ending leads to log-in; a later launch without
 * a token reaches LoginActivity; a later launch with a token and user id reaches MainActivity by
 * deep link and shows the user's groups. launchedBefore stores the app's version code, which is
 * what separates the later launches from the first. splashRoutes runs the splash past its timer
 * and returns the intent it started, which each test then builds or resolves.
 */
package com.selbedex.wang.ui;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.selbedex.utils.AppUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.ui.login.LoginActivity;
import com.selbedex.wang.ui.login.LoginFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import de.devland.esperandro.SharedPreferenceActions;
import me.selbedex.fragmentation.SupportActivity;

/** v1.0's start — the splash routes to the guide, the main page or the log-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class StartTest {

    /**
     * A class rule, so one TestBackend spans every test in the class; users and groups are added
     * per test.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /** The preferences' objects outlive a test (Esperandro keeps them): start each test with none stored. */
    @Before
    public void clearPreferences() {
        // User preferences clear through their own interface; setting preferences are cleared
        // through Esperandro's SharedPreferenceActions cast.
        SPManager.getInstance().getUserSp().clear();
        ((SharedPreferenceActions) SPManager.getInstance().getSettingSp()).clear();
    }

    /** Starts the splash and lets its 2 s timer run; returns the activity it opened. */
    private static Intent splashRoutes() {
        // After setup the main looper is advanced 2000 ms so the splash's delayed route runs; the
        // splash must then be finishing and must have started an activity.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * Storing the current version code makes the splash treat this launch as not the first.
     */
    private static void launchedBefore() {
        SPManager.getInstance().getSettingSp().version_code(AppUtils.getAppVersionCode(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void firstLaunchShowsTheGuideThenLogIn() throws Exception {
        Intent next = splashRoutes();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        VideoView video = (VideoView) guide.findViewById(R.id.vv_video_view);
        // The guide plays the raw guide_video resource, addressed by an android.resource URI built
        // from the package name.
        assertEquals("android.resource://" + guide.getPackageName() + "/" + R.raw.guide_video,
                shadowOf(video).getVideoURIString());
        // the video ends: after half a second the guide opens log-in (no token stored) and closes
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // The half second passes inside the wait, so the started intent is read only after the
        // guide is finishing.
        waitFor(Duration.ZERO, guide::isFinishing);
        assertTrue(guide.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogIn() {
        launchedBefore();
        Intent next = splashRoutes();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        SupportActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Idling lets LoginActivity load its root fragment before the top fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginFragment.class, login.getTopFragment().getClass());
    }

    @Test
    public void laterLaunchWithTokenOpensTheMainPageWithTheUsersGroups() throws Exception {
        // A user, a group and one sub group under it are added on the backend; only the top group
        // is expected as a card.
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000001", "secret", "阿汪", 1);
        V10Api.Group hikers = api.addGroup(me.id, "周末徒步", 0);
        api.addGroup(me.id, "徒步北线", hikers.id);
        launchedBefore();
        // A stored IM token and user id are what send the splash to the main page.
        SPManager.getInstance().getUserSp().rong_im_token(me.rongToken);
        SPManager.getInstance().getUserSp().user_id(me.id);

        Intent next = splashRoutes();
        // The main page is opened by URI with jumpType none, so the target is found through the
        // package manager, not a component name.
        assertEquals("wang://" + RuntimeEnvironment.getApplication().getPackageName() + "/main_page?jumpType=none",
                next.getData().toString());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(HeadFragment.class, main.getTopFragment().getClass());
        RecyclerView cards = (RecyclerView) main.findViewById(R.id.rv_head_cards);
        // Cards load asynchronously; the wait needs both an adapter item and a laid-out child
        // before the child's name is read.
        waitFor(Duration.ZERO, () -> cards.getAdapter().getItemCount() > 0 && cards.getChildCount() > 0);
        assertEquals(1, cards.getAdapter().getItemCount());
        TextView name = (TextView) cards.getChildAt(0).findViewById(R.id.tv_group_name);
        assertEquals("周末徒步", name.getText().toString());
    }
}
