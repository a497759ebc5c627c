package com.obderix.wangwangprofile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.stub.backend.BackendServer;
import com.obderix.stub.backend.V3Api;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the profile jobs' tests share: signing in through the app's own API, routes, waiting. */
public final class ProfileTests {
    /** A user the backend stand-in seeds (password 123456). */
    public static final String SEEDED_PHONE = "13800000001";

    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private ProfileTests() {
    }

    /** Signs in with a password and stores token and user as the login screen does. */
    public static LoginDTO signIn(String phone) {
        // blockingFirst waits for the response, so the token is stored before any screen opens;
        // the password is the one seeded with the user.
        LoginDTO login = LoginApi.password(phone, "123456").blockingFirst().getData();
        store(login);
        return login;
    }

    /** Signs in with an SMS code the stand-in issued (a new number makes a new user). */
    public static LoginDTO signInWithCode(BackendServer server, String phone) {
        // The code has to be sent first; smsCode below can only read back a code the server has
        // issued for this phone.
        CommonApi.sendSmsCode(phone, 1).blockingFirst();
        LoginDTO login = LoginApi.login(phone, V3Api.of(server).smsCode(phone)).blockingFirst().getData();
        store(login);
        return login;
    }

    /**
     * Screens read the token and the user from AppDataHelper, so both are saved, just as after a
     * real sign-in.
     */
    private static void store(LoginDTO login) {
        AppDataHelper.saveToken(login.getToken());
        AppDataHelper.saveUser(login.getUserInfo());
    }

    /** Navigates the route as the app does and starts the activity it opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> route(String path) {
        // Robolectric records the intent that navigation() starts rather than launching it, so
        // next() picks it up and builds the activity.
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Starts the activity the app asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        // Up to 300 rounds, each idling around a 10 ms sleep, so at least about 3 seconds pass
        // before failing; this also catches starts posted from background work.
        for (int i = 0; i < 300 && intent == null; i++) {
            idle();
            // Each call consumes one recorded intent, so a later call returns a newer one or null.
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent == null) fail("no activity was started");
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start and resume, so the views are bound when the controller is
            // returned.
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, also when it shows its own view (the app's WWToast). */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast with its own view keeps its text inside that view, so the text is searched
        // there.
        return toast.getView() == null ? text : textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        // Depth first, the first non-empty text wins; null when the tree holds none.
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }

    /** Taps a view, then lets the main looper run (ButterKnife's clicks are let through one per loop). */
    public static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        // Idle, sleep, then idle again, so tasks that other threads post during the pause still
        // run before returning.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers can still see it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
