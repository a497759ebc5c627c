/*
 * Runs one account from sign-up to password sign-in against the V15Backend server inside a
 * Robolectric activity. Each request is built by LoginRepository and run by ApiExecutor, and its
 * result goes to a ProgressObserver subclass that records it in an Outcome. The test waits on each
 * Outcome before the next request, so the steps keep their order: a code is sent, registration
 * uses that code, and only then can the password sign-in succeed.
 */
package com.obderix.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obderix.testsupport.Waits.waitFor;

import android.app.Activity;

import com.obderix.stub.backend.V15Api;
import com.obderix.testsupport.V15Backend;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The v1.5 sign-in path as its presenters run it: LoginRepository reaches the stand-in, ApiExecutor
 * checks the answer's code, and the observer gets the mapped model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ApiExecutorTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, ahead of the first request.
        V15Backend.url();
    }

    /** Result of one request: what reached onNext, or the code and message that reached onError. */
    static final class Outcome<T> {
        /**
         * next holds what onNext received; code and msg stay null unless onError ran, so a null
         * code means success.
         */
        final AtomicReference<T> next = new AtomicReference<>();
        volatile Integer code;
        volatile String msg;
        /**
         * done is written on whichever thread delivers the result and read by the waiting test
         * thread. It is volatile and set last, so the other fields are visible once it reads true.
         */
        volatile boolean done;
    }

    /**
     * The activity lets the observer show its progress dialog, and each observer gets its own
     * CompositeDisposable.
     */
    private static <T> ProgressObserver<T> observer(Activity activity, Outcome<T> outcome) {
        return new ProgressObserver<T>(activity, new CompositeDisposable()) {
            @Override
            public void onNext(T t) {
                outcome.next.set(t);
                outcome.done = true;
            }

            @Override
            public void onError(int errorCode, String msg) {
                outcome.code = errorCode;
                outcome.msg = msg;
                outcome.done = true;
            }
        };
    }

    @Test
    public void registerThenSignInMapsTheUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginRepository repository = new LoginRepository();
        String mobile = "13800001111";

        Outcome<Object> sent = new Outcome<>();
        // executeNone is used for calls whose answer carries no model to map.
        ApiExecutor.executeNone(repository.getPhoneCode(mobile, "register"), observer(activity, sent));
        // Blocks until either callback has fired, so the next step sees this request's result.
        waitFor(Duration.ZERO, () -> sent.done);
        assertEquals("", sent.next.get());

        UserInformation info = new UserInformation();
        info.setMobile(mobile);
        info.setPassword("secret1");
        info.setNickname("旺旺");
        info.setSex(1);
        // The code is read back from the backend for this number, so registration sends the same
        // code that the first step caused to be sent.
        info.setCode(V15Api.sentCode(mobile));
        Outcome<Object> registered = new Outcome<>();
        ApiExecutor.executeNone(repository.register(RequestBodyUtil.getInstance().toBody(info)), observer(activity, registered));
        waitFor(Duration.ZERO, () -> registered.done);
        // A null code here means onError never ran, so registration was accepted.
        assertEquals(null, registered.code);

        Outcome<Login> ok = new Outcome<>();
        // execute, unlike executeNone, delivers the answer's data as a Login.
        ApiExecutor.execute(repository.loginPass(mobile, "secret1"), observer(activity, ok));
        waitFor(Duration.ZERO, () -> ok.done);
        Login login = ok.next.get();
        assertNotNull(login);
        assertEquals("旺旺", login.getUserInfo().getNickname());
        // A positive id and a non-empty token show that the server created the user and signed it
        // in, not just that some answer arrived.
        assertTrue(login.getUserInfo().getUserId() > 0);
        assertFalse(login.getToken().isEmpty());
        // the progress dialog shown while the request ran is gone
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
