/*
 * Signs in through WeChat for a platform user the server does not yet know; the app then walks to
 * the phone-and-password and SMS-code screens, and V15Backend.follow builds each one. The test
 * then signs in with the new phone and password to prove the account exists with the WeChat
 * nickname. Finally, it clears the stored login and signs in through WeChat again: this time the
 * user must be let straight in.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.stub.backend.V15Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.personal.activity.InvitationCodeActivity;
import com.umeng.socialize.UMShareAPI;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Third-party sign-in (WeChat through the Umeng stand-in): an account the server does not know yet goes on to
 * give a phone number, password and SMS code, which registers it bound to the WeChat account; the next WeChat
 * sign-in is then let in (on to choosing tags, as it has none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ChoseLoginWayActivityTest {

    @Test
    public void aNewWeChatUserBindsAPhoneAndIsLetInNextTime() throws Exception {
        // This is called before any screen is built; its return value is not used.
        V15Backend.url();
        // The platform nickname has ten characters. The next screen must show only its first
        // eight, "微信里的长名字旺".
        UMShareAPI.setPlatformUser("wx-openid-77", "微信里的长名字旺旺仔", "");
        ChoseLoginWayActivity way = Robolectric.buildActivity(ChoseLoginWayActivity.class).setup().get();
        Screens.click(way.findViewById(R.id.wx_login));
        // The WeChat click starts the next screen only after a delay, so the test waits until an
        // intent is queued before following it.
        Waits.waitFor(Duration.ZERO, () -> shadowOf(way).peekNextStartedActivity() != null);

        SetPhonePassActivity phonePass = V15Backend.follow(SetPhonePassActivity.class);
        assertEquals("微信里的长名字旺", ((TextView) phonePass.findViewById(R.id.rg_tv_nickname)).getText().toString());
        ((EditText) phonePass.findViewById(R.id.rg_et_phone)).setText("13800007878");
        ((EditText) phonePass.findViewById(R.id.rg_et_pass)).setText("secret78");
        Screens.click(phonePass.findViewById(R.id.rg_bt_continue));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(phonePass).peekNextStartedActivity() != null);
        CheckPhoneActivity check = V15Backend.follow(CheckPhoneActivity.class);
        Screens.click(check.findViewById(R.id.tv_send_code));
        // This polls until the server has recorded an SMS code for this number;
        // RegisterTest.typeCode then enters it.
        Waits.waitFor(Duration.ZERO, () -> V15Api.sentCode("13800007878") != null);
        RegisterTest.typeCode(check, V15Api.sentCode("13800007878"));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(check).peekNextStartedActivity() != null);
        V15Backend.follow(InvitationCodeActivity.class);
        // A password sign-in with the new phone proves the registration, and the nickname it
        // returns must be the shortened one.
        Login bound = new LoginRepository().loginPass("13800007878", "secret78").blockingFirst().getData().transform();
        assertEquals("微信里的长名字旺", bound.getUserInfo().getNickname());

        // The stored login is cleared so the second WeChat sign-in starts signed out.
        SPManager.newInstance().getLoginSp().clear();
        ChoseLoginWayActivity again = Robolectric.buildActivity(ChoseLoginWayActivity.class).setup().get();
        Screens.click(again.findViewById(R.id.wx_login));
        // A positive user id is the signal that the WeChat sign-in has completed.
        Waits.waitFor(Duration.ZERO, () -> AppContext.getInstance().getUserId() > 0);
        assertEquals(bound.getUserInfo().getUserId(), AppContext.getInstance().getUserId());
        Intent next = V15Backend.nextScreen();
        assertEquals(ChoseTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
        // A non-empty token shows the session was stored again after the clear above.
        assertTrue(SPManager.newInstance().getLoginSp().user_token().length() > 0);
    }
}
