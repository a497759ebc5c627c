/*
 * Drives the forgotten-password screen from the login page against a stub backend. It first uses a
 * phone number no user has, which must only raise a no-such-user toast. It then uses a registered
 * phone, whose code is read from the stub and typed back with a new password. Success returns to
 * the login page with a toast, and the stub's user then holds the new password.
 */
package com.selbedex.wang.ui.login;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is replaced with the code sent to the phone; an unknown phone gets none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class ForgetPwdTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void theCodeSetsANewPasswordAndAnUnknownPhoneIsTold() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000021", "old", "忘记", 0);
        // Clears the session before building LoginActivity directly, without going through the
        // main page.
        V1Session.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(top(activity, LoginFragment.class), R.id.tv_forget_pwd);
        ForgetPwdFragment forget = top(activity, ForgetPwdFragment.class);

        // 13900000029 belongs to no seeded user.
        type(forget, R.id.et_input_phone, "13900000029");
        click(forget, R.id.tv_get_verify_code);
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.no_this_user), ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast, so the next toast check sees only what this step shows.
        ShadowToast.reset();
        type(forget, R.id.et_input_phone, "13900000021");
        click(forget, R.id.tv_get_verify_code);
        // The code exists only once the stub has sent it, and the test reads it back from there.
        Waits.waitFor(() -> api.codeFor("13900000021") != null);
        type(forget, R.id.et_new_pwd, "new123");
        // Resets again right before confirming, so the latest toast afterwards can only come from
        // the confirmation.
        ShadowToast.reset();
        type(forget, R.id.et_input_verify_code, api.codeFor(me.mobile));
        click(forget, R.id.tv_confirm);
        // Success must bring the login page back to the top.
        top(activity, LoginFragment.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new123", me.pwd);
    }
}
