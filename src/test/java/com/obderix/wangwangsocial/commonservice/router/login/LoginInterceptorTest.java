/*
 * Checks the login interceptor through ProfileRouterHelper.toFeedbackPage. With no stored user the
 * route must end at LoginActivity marked fromApp, and with a stored user it opens
 * FeedbackActivity. The interceptor's decision reaches the main thread some time after the call,
 * so awaitNextStartedActivity idles the main looper and reads the application's started-activity
 * queue in a loop.
 */
package com.obderix.wangwangsocial.commonservice.router.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obderix.wangwanglogin.login.LoginActivity;
import com.obderix.wangwangprofile.feedback.FeedbackActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Routes with extras 4096 (LoginHelper.NEED_LOGIN) through the app's start: the Application's
 * CommonServiceLifecycle initialises ARouter and the login interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    /**
     * The Robolectric application, set before each test, whose shadow records started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loggedOutUserIsSentToTheLoginRoute() throws InterruptedException {
        // Storing null clears any saved user, so the interceptor sees a logged-out state.
        AppDataHelper.saveUser(null);

        ProfileRouterHelper.toFeedbackPage();

        Intent started = awaitNextStartedActivity();
        assertNotNull("no activity was started", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("the login page was not opened as from the app", started.getBooleanExtra("fromApp", false));
        // Nothing may follow the login intent; the feedback page must not open as well.
        assertNull("the feedback page opened without login", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loggedInUserOpensThePage() throws InterruptedException {
        // A minimal user with an id and a phone counts as logged in for the interceptor; no
        // backend is involved.
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7);
        user.setPhone("13800000000");
        AppDataHelper.saveUser(user);

        ProfileRouterHelper.toFeedbackPage();

        Intent started = awaitNextStartedActivity();
        assertNotNull("no activity was started", started);
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * ARouter runs interceptors on its own pool, then posts to the main looper: poll both.
     */
    private Intent awaitNextStartedActivity() throws InterruptedException {
        // Polls every 10 ms for up to 5000 ms, about 500 rounds at most; a null return lets the
        // caller's assertNotNull report that nothing started.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
