/*
 * Signs in, opens home through NewMainActivityTest.openHome, and waits until the IM client reports
 * connected as that user id. It then has ImRelay log the same id in again. awaitStarted scans
 * activities started from the application until the dialog screen appears; by then, the stored
 * user id and token must already be cleared. The dialog activity is then built, and its button
 * must lead to PassLoginActivity.
 */
package com.obderix.wangwangsocial.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.ui.login.activity.PassLoginActivity;

import io.rong.imlib.RongIMClient;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Kicked offline: the home screen is connected to the IM; a newer sign-in of the same account elsewhere ends
 * the session, the stored user is forgotten and the remote-login dialog shows; its button leads to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RemoteLoginTest {

    @BeforeClass
    public static void pollOften() {
        // This is set once, before the class's test builds anything.
        System.setProperty("wangwang.im.poll", "50");
    }

    /**
     * A one-element array lets the lambda record the match. Each poll consumes queued intents
     * until a match or an empty queue, so intents it skips are gone for later calls.
     */
    private static Intent awaitStarted(Application app, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        Waits.waitFor(Duration.ZERO, () -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Intents without a component, such as implicit ones, are skipped.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        assertNotNull(screen.getSimpleName() + " started", found[0]);
        return found[0];
    }

    @Test
    public void aSignInElsewhereShowsTheDialogAndLeadsToSignInWithTheUserForgotten() throws Exception {
        Login me = V15Backend.signIn("13800020001", "secret", "被顶下线");
        int userId = me.getUserInfo().getUserId();
        NewMainActivityTest.openHome();
        Waits.waitFor(Duration.ZERO, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        assertEquals(String.valueOf(userId), RongIMClient.getInstance().getCurrentUserId());

        ImRelay.get().login(String.valueOf(userId));

        Application app = RuntimeEnvironment.getApplication();
        Intent dialogIntent = awaitStarted(app, RemoteLoginDialogActivity.class);
        // -1 from AppContext and an empty token in SPManager are how the code shows the user is
        // forgotten.
        assertEquals(-1, AppContext.getInstance().getUserId());
        assertEquals("", SPManager.newInstance().getLoginSp().user_token());

        RemoteLoginDialogActivity dialog = Robolectric.buildActivity(RemoteLoginDialogActivity.class, dialogIntent).setup().get();
        View login = dialog.findViewById(R.id.rld_tvb_login);
        assertTrue(login.isShown() && login.getWidth() > 0 && login.getHeight() > 0);
        login.performClick();
        awaitStarted(app, PassLoginActivity.class);
        assertTrue(dialog.isFinishing());
    }
}
