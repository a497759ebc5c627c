/*
 * Drives password sign-in through Robolectric, starting from the home screen, against accounts
 * seeded with V15Backend. chooseFromHome opens the home screen by its deep link and taps the
 * personal tab. openFromHome goes one step further to the password screen, and type fills its two
 * fields. Each test seeds an account, signs in, then reads where the app went through
 * V15Backend.nextScreen and checks the signed-in state kept in AppContext and the login
 * preferences. RegisterTest reuses chooseFromHome as its own starting point.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Password sign-in: a signed-out user taps the personal tab of the home screen, is sent to the sign-in
 * choice, goes on to the password screen and signs in; a first sign-in (no tags yet) goes on to choosing tags, a
 * user with tags goes home. A wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PassLoginActivityTest {

    /** The home screen, signed out: its personal tab opens the sign-in choice (注册 / 微信 / 登录). */
    static ChoseLoginWayActivity chooseFromHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The home screen is reached by a VIEW deep link with scheme wang, the package name as
        // host and newmain as path. Tests that expect to land home match that last segment.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://" + app.getPackageName() + "/newmain"));
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class, deepLink).setup().get();
        Screens.click(home.findViewById(R.id.lay_personal));
        // follow is handed the class the tap is expected to open and returns that screen, so the
        // next step can continue from it.
        return V15Backend.follow(ChoseLoginWayActivity.class);
    }

    /** The choice's 登录 opens the password screen. */
    static PassLoginActivity openFromHome() {
        Screens.click(chooseFromHome().findViewById(R.id.bt_login));
        return V15Backend.follow(PassLoginActivity.class);
    }

    /**
     * Sets both texts directly, with no key events, focus or keyboard involved.
     */
    static void type(PassLoginActivity login, String phone, String pass) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
    }

    @Test
    public void aSignedOutUserSignsInFromTheHomeScreen() throws Exception {
        V15Backend.register("13800001111", "secret1", "老王");
        PassLoginActivity login = openFromHome();
        type(login, "13800001111", "secret1");
        // The button is checked only after both fields hold text, so this pins that filled fields
        // enable it.
        assertTrue(login.findViewById(R.id.bt_passlogin).isEnabled());
        Screens.click(login.findViewById(R.id.bt_passlogin));
        // A positive user id in AppContext marks the sign-in as finished, so the next screen is
        // read only after the server answered.
        Waits.waitFor(Duration.ZERO, () -> AppContext.getInstance().getUserId() > 0);

        Intent next = V15Backend.nextScreen();
        assertEquals(ChoseTagActivity.class.getName(), next.getComponent().getClassName());
        // A first sign-in without tags goes to tag choice with from set to register, the same
        // marker a fresh sign-up carries.
        assertEquals("register", next.getStringExtra("from"));
        assertTrue(AppContext.getInstance().getUserId() > 0);
        assertEquals("老王", SPManager.newInstance().getLoginSp().nick_name());
    }

    @Test
    public void aUserWithTagsGoesHome() throws Exception {
        V15Backend.signIn("13800001212", "secret12", "有标签");
        // The tags are stored while signed in through V15Backend.signIn. Clearing the login
        // preferences right after keeps them on the server but meets the home tab signed out.
        new LoginRepository().addUserTag("美食,电影").blockingFirst();
        SPManager.newInstance().getLoginSp().clear();
        PassLoginActivity login = openFromHome();
        type(login, "13800001212", "secret12");
        Screens.click(login.findViewById(R.id.bt_passlogin));
        Waits.waitFor(Duration.ZERO, () -> AppContext.getInstance().getUserId() > 0);

        assertEquals("newmain", V15Backend.nextScreen().getData().getLastPathSegment());
        // The preferences were cleared above, so these tags can only come from the sign-in answer.
        assertEquals("美食,电影", SPManager.newInstance().getLoginSp().user_tags());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        V15Backend.register("13800002222", "secret2", "小李");
        PassLoginActivity login = openFromHome();
        type(login, "13800002222", "secret3");
        Screens.click(login.findViewById(R.id.bt_passlogin));
        Waits.waitFor(Duration.ZERO, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(V15Backend.nextScreen());
        // After the refusal the user id is still -1, so no positive id was set.
        assertEquals(-1, AppContext.getInstance().getUserId());
    }
}
