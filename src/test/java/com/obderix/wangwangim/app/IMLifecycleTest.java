package com.obderix.wangwangim.app;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.TextUtils;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V3Session;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.mvp.guidepage.GuidePageActivity;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** IM says the account logged in elsewhere; the 下线通知 dialog logs the user out and opens login. */
@RunWith(RobolectricTestRunner.class)
public class IMLifecycleTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @BeforeClass
    public static void setUpClass() {
        // Set before the test and cleared in tearDownClass, so the setting does not carry over
        // into other test classes in the same JVM.
        System.setProperty("wangwang.im.poll", "100");
    }

    @AfterClass
    public static void tearDownClass() {
        System.clearProperty("wangwang.im.poll");
    }

    @Test
    public void aForcedOfflineEndsOnTheLoginPageWithTheStoredUserCleared() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter.getInstance throws InitException until ARouter is initialised, so init runs only
        // the first time it is needed.
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
        // With debug on, a path that has no registered route is reported in a toast naming the
        // path; assertRouteAsked relies on that toast.
        ARouter.openDebug();
        V3Session me = V3Session.login(server.get(), "13900000300").storeInApp();
        GuidePageActivity screen = Robolectric.buildActivity(GuidePageActivity.class).setup().visible().get();

        // the app logs in to IM with the stored user's signature (event 65557, as after a login)
        EventBus.getDefault().post(new EventBusMessage(65557));
        // The stored user counts as logged in to IM once TIMManager reports the user id, as a
        // string, as its login user.
        waitFor(() -> String.valueOf(me.userId).equals(TIMManager.getInstance().getLoginUser()));

        // the same account logs in on another device
        V3Session.request(server.get(), "POST", "im/kick", "user", String.valueOf(me.userId));

        // A one-element array, so the lambda below can hand the dialog it found back to the test.
        Fragment[] dialog = new Fragment[1];
        // The dialog is looked up under an empty tag in the guide screen's fragment manager.
        waitFor(() -> (dialog[0] = screen.getSupportFragmentManager().findFragmentByTag("")) != null);
        assertTrue(dialog[0] instanceof DialogFragment);
        assertEquals("下线通知", ((TextView) dialog[0].getView().findViewById(R.id.title_text_view)).getText().toString());
        // The stored user and token are already gone before the dialog is confirmed.
        assertNull("the stored user is cleared", AppDataHelper.getUser());
        assertTrue(TextUtils.isEmpty(AppDataHelper.getToken()));

        // Clears earlier toasts, so only a toast raised by the confirm click can end
        // assertRouteAsked's wait.
        ShadowToast.reset();
        dialog[0].getView().findViewById(R.id.confirm_text_view).performClick();
        assertRouteAsked(app, "/ModuleLogin/LoginActivity");
    }

    /** The route was navigated to: its activity was started, or (not built yet) ARouter said it has no such route. */
    private static void assertRouteAsked(Application app, String path) {
        // Waits for either a toast or a started activity, whichever of the two ways the route
        // ends.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(app).peekNextStartedActivity() != null);
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            // completion throws NoRouteFoundException when the path is not registered; otherwise
            // it fills in the destination class that the started activity must match.
            LogisticsCenter.completion(postcard);
            assertEquals(postcard.getDestination().getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } catch (NoRouteFoundException notBuilt) {
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, toast.contains("Path = [" + path + "]"));
        }
    }
}
