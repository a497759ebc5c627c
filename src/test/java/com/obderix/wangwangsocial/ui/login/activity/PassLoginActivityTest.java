package com.obderix.wangwangsocial.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.obderix.testsupport.V15Backend;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * L3 password sign-in: a signed-out user taps the personal tab of the home screen, is sent to the password
 * screen and signs in; a first sign-in (no tags yet) goes on to choosing tags. A wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PassLoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private PassLoginActivity openFromHome() {
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://" + app.getPackageName() + "/newmain"));
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class, deepLink).setup().get();
        home.findViewById(R.id.lay_personal).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PassLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PassLoginActivity.class, next).setup().get();
    }

    private static void type(PassLoginActivity login, String phone, String pass) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
    }

    @Test
    public void aSignedOutUserSignsInFromTheHomeScreen() throws Exception {
        V15Backend.register("13800001111", "secret1", "老王");
        PassLoginActivity login = openFromHome();
        type(login, "13800001111", "secret1");
        assertTrue(login.findViewById(R.id.bt_passlogin).isEnabled());
        login.findViewById(R.id.bt_passlogin).performClick();
        V15Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoseTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("from"));
        assertTrue(AppContext.getInstance().getUserId() > 0);
        assertEquals("老王", SPManager.newInstance().getLoginSp().nick_name());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        V15Backend.register("13800002222", "secret2", "小李");
        PassLoginActivity login = openFromHome();
        type(login, "13800002222", "secret3");
        login.findViewById(R.id.bt_passlogin).performClick();
        V15Backend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent()); // only the home screen's permission request
        }
        assertEquals(-1, AppContext.getInstance().getUserId());
    }
}
