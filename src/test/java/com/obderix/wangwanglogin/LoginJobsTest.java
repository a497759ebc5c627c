package com.obderix.wangwanglogin;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwanglogin.bind.BindPhoneActivity;
import com.obderix.wangwanglogin.lable.LableActivity;
import com.obderix.wangwanglogin.login.LoginActivity;
import com.obderix.wangwanglogin.phonecode.EnterCodeActivity;
import com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The login module's screens from the login route (LoginRouterHelper) through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // a route not built yet (home) is told of in a toast naming its path
        ARouter.openDebug();
        // the clock starts again each test: past the repeat guards of toasts and single clicks of earlier tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() {
        // Clears the platform user that the platform test sets, so later tests do not log in
        // through it.
        UMShareAPI.setPlatformUser(null, null, null);
        // ButterKnife's debouncing click guard opens again in a task posted to the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCodeLogsInANewUserToTheLabelsAndOneWithLabelsToHome() {
        LoginActivity login = openLogin();
        EnterCodeActivity enter = askCode(login, "13900000001");
        typeCode(enter, V3Api.of(server.get()).smsCode("13900000001"));
        assertStarted(LableActivity.class);
        assertTrue(enter.isFinishing());
        assertTrue("the login page closes on the login event", login.isFinishing());
        assertNotEquals(0, V3Api.of(server.get()).userOfToken(AppDataHelper.getToken()));
        assertEquals("13900000001", AppDataHelper.getUser().getPhone());
        assertTrue(LoginHelper.isLogin());
        // A newly registered user has not chosen labels yet.
        assertFalse(AppDataHelper.hasLable());

        // a seeded user who has labels goes home
        enter = askCode(openLogin(), "13800000001");
        typeCode(enter, V3Api.of(server.get()).smsCode("13800000001"));
        assertRouteAsked("/HOME/HOME_PAGE");
        assertTrue(AppDataHelper.hasLable());
        assertEquals("小旺", AppDataHelper.getUser().getNickname());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStays() {
        EnterCodeActivity enter = askCode(openLogin(), "13900000002");
        String code = V3Api.of(server.get()).smsCode("13900000002");
        // Types a code that surely differs from the issued one: for an issued 4821 it types 0000,
        // and only for an issued 0000 it types 1111.
        typeCode(enter, "0000".equals(code) ? "1111" : "0000");
        waitFor(() -> "验证码错误".equals(toastText()));
        assertFalse(enter.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // After a wrong code, the first digit box is empty again.
        assertEquals("the code view starts over", "", ((TextView) enter.findViewById(R.id.codeView1)).getText().toString());
        assertTrue(android.text.TextUtils.isEmpty(AppDataHelper.getToken()));
    }

    @Test
    public void phoneNumberIsCheckedBeforeACodeIsSent() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText("1390000");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入正确的手机号", toastText());
        assertNull(V3Api.of(server.get()).smsCode("1390000"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordLoginRefusesEmptyAndWrongPasswordsThenLogsIn() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText("13800000002");
        // This view opens the password screen for the number typed on the login screen.
        login.findViewById(R.id.loginText).performClick();
        PasswordLoginActivity pwd = Robolectric.buildActivity(PasswordLoginActivity.class,
                assertStarted(PasswordLoginActivity.class)).setup().get();
        // On the password screen, the password field uses the id phoneEdit.
        EditText pwdEdit = pwd.findViewById(R.id.phoneEdit);

        // With the field still empty, the refusal toast comes from the app at once, so no wait is
        // needed.
        pwd.findViewById(R.id.reSendBtn).performClick();
        assertEquals("请输入密码", toastText());

        pwdEdit.setText("654321");
        // Moves the main looper clock a second, so the click guard reopens before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pwd.findViewById(R.id.reSendBtn).performClick();
        waitFor(() -> "手机号或密码错误".equals(toastText()));
        assertTrue(android.text.TextUtils.isEmpty(AppDataHelper.getToken()));
        assertNull(shadowOf(app).getNextStartedActivity());

        pwdEdit.setText("123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drops the wrong-password toast, so assertRouteAsked waits for what the correct password
        // brings.
        ShadowToast.reset();
        pwd.findViewById(R.id.reSendBtn).performClick();
        assertRouteAsked("/HOME/HOME_PAGE");
        assertEquals("阿财", AppDataHelper.getUser().getNickname());
        assertNotEquals(0, V3Api.of(server.get()).userOfToken(AppDataHelper.getToken()));
        assertTrue(login.isFinishing());
        assertTrue("no login screen is left", pwd.isFinishing());
    }

    @Test
    public void platformUserWithoutPhoneBindsOneAndEndsLoggedIn() throws Exception {
        UMShareAPI.setPlatformUser("wx-openid-1", "微信旺友", server.get().baseUrl() + "wx.png");
        LoginActivity login = openLogin();
        login.findViewById(R.id.wxImage).performClick();
        Intent bindIntent = assertStarted(BindPhoneActivity.class);
        // The platform login already stored a token, but without a phone the user does not count
        // as logged in.
        assertFalse("no phone yet: not logged in", LoginHelper.isLogin());
        int userId = V3Api.of(server.get()).userOfToken(AppDataHelper.getToken());
        assertNotEquals(0, userId);

        // The controller is kept so the bind screen can be paused, stopped and restarted after the
        // bind.
        ActivityController<BindPhoneActivity> bindScreen =
                Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup();
        BindPhoneActivity bind = bindScreen.get();
        ((EditText) bind.findViewById(R.id.phoneEdit)).setText("13900000005");
        bind.findViewById(R.id.okBtn).performClick();
        Intent codeIntent = assertStarted(EnterCodeActivity.class);
        // The code screen opened from binding carries the bind type instead of the login type.
        assertEquals(EnterCodeActivity.TYPE_BIND, codeIntent.getIntExtra("type", 0));
        EnterCodeActivity enter = Robolectric.buildActivity(EnterCodeActivity.class, codeIntent).setup().get();
        typeCode(enter, V3Api.of(server.get()).smsCode("13900000005"));

        assertStarted(LableActivity.class);
        assertTrue(LoginHelper.isLogin());
        assertEquals("13900000005", AppDataHelper.getUser().getPhone());
        // The bind screen only closes when it comes back to the front after the phone is bound.
        bindScreen.pause().stop().restart();
        assertTrue("back on the bind screen once bound, it closes", bind.isFinishing());
        // Read back without a token; the platform name became the user's nickname and the bound
        // phone was saved.
        JsonObject user = get("userInfo/getUserInfoDetails?queryUserId=" + userId, null).getAsJsonObject();
        assertEquals("13900000005", user.get("phone").getAsString());
        assertEquals("微信旺友", user.get("nickname").getAsString());
    }

    @Test
    public void chosenLabelsAreSavedOnTheServerThenHome() throws Exception {
        EnterCodeActivity enter = askCode(openLogin(), "13900000006");
        typeCode(enter, V3Api.of(server.get()).smsCode("13900000006"));
        LableActivity lable = Robolectric.buildActivity(LableActivity.class, assertStarted(LableActivity.class)).setup().get();
        ViewGroup flow = lable.findViewById(R.id.flowlayout);
        waitFor(() -> flow.getChildCount() == 8);
        TextView done = lable.findViewById(R.id.doneText);
        // The done button shows as selected only once at least one label is chosen.
        assertFalse(done.isSelected());
        flow.getChildAt(1).performClick();
        flow.getChildAt(3).performClick();
        assertTrue(done.isSelected());

        done.performClick();
        assertRouteAsked("/HOME/HOME_PAGE");
        assertTrue(lable.isFinishing());
        assertTrue(AppDataHelper.hasLable());
        // The label list read with the user's token marks the labels saved for that user.
        JsonArray tags = get("app/tag/taglist", AppDataHelper.getToken()).getAsJsonObject().getAsJsonArray("list");
        for (int i = 0; i < tags.size(); i++) {
            int self = tags.get(i).getAsJsonObject().get("isSelfTag").getAsInt();
            // This assumes the list comes back in the same order the flow layout showed it, so
            // only indexes 1 and 3 are the user's.
            assertEquals("tag " + i, i == 1 || i == 3 ? 1 : 0, self);
        }
    }

    // ---- the steps ----

    /** The login route, as the app opens it (login interceptor, forced offline). */
    private LoginActivity openLogin() {
        // Opens login the way the app does, through the route, then builds the screen from the
        // intent that route started.
        LoginRouterHelper.toLoginPage();
        return Robolectric.buildActivity(LoginActivity.class, assertStarted(LoginActivity.class)).setup().get();
    }

    private EnterCodeActivity askCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        login.findViewById(R.id.loginBtn).performClick();
        Intent intent = assertStarted(EnterCodeActivity.class);
        assertEquals(EnterCodeActivity.TYPE_LOGIN, intent.getIntExtra("type", 0));
        assertNotNull("the stand-in issued no code", V3Api.of(server.get()).smsCode(phone));
        return Robolectric.buildActivity(EnterCodeActivity.class, intent).setup().get();
    }

    /** One digit per key, as the code view takes them. */
    private static void typeCode(Activity enter, String code) {
        // Sets one character at a time, so "1234" becomes four setText calls, each taken up as one
        // digit by the code view.
        EditText edit = enter.findViewById(R.id.codeEdit);
        for (char c : code.toCharArray()) {
            edit.setText(String.valueOf(c));
        }
    }

    private Intent assertStarted(Class<? extends Activity> cls) {
        // Peeks without removing, then takes the intent off the queue, so the next assertStarted
        // sees only later starts.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The route was navigated to: its activity was started, or (not built yet) ARouter said it has no such route. */
    private void assertRouteAsked(String path) {
        // Both outcomes count: a started destination activity, or the debug toast for a path not
        // registered.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(app).peekNextStartedActivity() != null);
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            // Throws NoRouteFoundException for a path with no route; otherwise the started
            // activity must be the route's destination class.
            LogisticsCenter.completion(postcard);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(postcard.getDestination().getName(), started.getComponent().getClassName());
        } catch (NoRouteFoundException notBuilt) {
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, toast.contains("Path = [" + path + "]"));
        }
        // Clears toasts so the next route or toast check in the same test starts empty.
        ShadowToast.reset();
    }

    /** The text of the latest toast: the app's own toasts show it in their view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The app's own toasts use a custom view whose message_text_view holds the text; any other
        // toast falls back to ShadowToast's text.
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(R.id.message_text_view);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The data of a v3 GET answer of the stand-in. */
    private static JsonElement get(String path, String token) throws Exception {
        // The token is optional, as the user-details read at 844 goes without one.
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().baseUrl() + path).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            // Any code other than V3Api.OK fails with the whole answer; an HTTP error status
            // already throws IOException at getInputStream.
            assertEquals(answer.toString(), V3Api.OK, answer.get("code").getAsInt());
            return answer.get("data");
        }
    }

}
