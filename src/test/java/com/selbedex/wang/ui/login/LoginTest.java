/*
 * Robolectric tests drive LoginActivity against a shared test backend. Each test seeds a user
 * through V10Api, fills the phone and password fields, taps the login button, and pumps the main
 * looper until the activity is finishing or a toast has appeared. A successful login is checked
 * through the stored user preferences and the URI of the next started activity. A refused login is
 * checked through the toast text and an empty stored token.
 */
package com.selbedex.wang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and password stores the session and opens the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class LoginTest {

    /**
     * A class rule, so both tests share one backend. Each seeds a different phone number, so the
     * users it adds do not collide.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void clearUser() {
        // Runs before every test. The refusal test expects the stored rong token to be "", and
        // test order is not fixed, so a session saved by the successful login must not carry over.
        SPManager.getInstance().getUserSp().clear();
    }

    /**
     * Polls at most 200 rounds of looper idle plus a 20 ms sleep, which is about 4 seconds. It
     * stops early once the activity is finishing or any toast exists. It never fails on timeout:
     * it just returns, and the caller's asserts decide.
     */
    private static LoginActivity logIn(String phone, String pwd) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs what setup posted to the main looper before the fields are looked up and filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.tv_login).performClick();
        // Sleeping between idles gives work outside the main looper time to post its result. A
        // toast left over from an earlier attempt would end this loop at once.
        for (int i = 0; i < 200 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle, so anything queued by the last round runs before the caller inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theRightPasswordStoresTheSessionAndOpensTheMainPage() throws Exception {
        V10Api.User me = V10Api.of(backend.get()).addUser("13800000002", "secret", "小汪", 0);

        LoginActivity activity = logIn("13800000002", "secret");

        assertTrue(activity.isFinishing());
        UserSharedPreference user = SPManager.getInstance().getUserSp();
        // The stored id and rong token must match what the backend assigned to the seeded user,
        // not values the app made up.
        assertEquals(me.id, user.user_id());
        assertEquals(me.rongToken, user.rong_im_token());
        assertEquals("小汪", user.user_nickname());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The main page is opened by URI, here with jumpType=none, so the intent's data is
        // compared as a whole string.
        assertEquals("wang://" + activity.getPackageName() + "/main_page?jumpType=none", next.getData().toString());
    }

    @Test
    public void aWrongPasswordOrAnUnknownPhoneIsRefused() throws Exception {
        V10Api.of(backend.get()).addUser("13800000003", "secret", "大汪", 1);

        LoginActivity activity = logIn("13800000003", "guess");
        assertFalse(activity.isFinishing());
        assertEquals("用户或密码不正确", ShadowToast.getTextOfLatestToast());
        // A refused login must leave the cleared session empty, so the token read back stays "".
        assertEquals("", SPManager.getInstance().getUserSp().rong_im_token());

        // Without this reset, the "用户或密码不正确" toast would still be the latest one. It would end the
        // second logIn's wait loop immediately and would be what the assertion reads.
        ShadowToast.reset();
        // "12345" has only five digits and no user was added for it. The expected toast differs
        // from the wrong-password case.
        logIn("12345", "secret");
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
    }
}
