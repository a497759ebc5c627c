/*
 * Calls the app's Api classes directly against a local test backend and checks how failures reach
 * a screen's observer. login() follows the code login: it requests an SMS code, reads the issued
 * code back from the backend through V3Api, logs in with it and stores sign, token and user in
 * AppDataHelper. error() runs a call through ApiHelper.executeForData with an ErrorHandleObserver.
 * It idles the main looper until the finally action has run, then returns the Throwable that
 * reached onError. The one test covers a wrong code, an error that carries data, and the offline
 * case.
 */
package com.obderix.wangwangsocial.modelservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.ui.IBaseView;
import com.google.gson.Gson;
import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginBindDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.exception.ApiException;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.helper.QiNiuManager;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.obderix.wangwangsocial.speechservice.tulingservice.api.TLApiV2;
import com.obderix.wangwangsocial.speechservice.tulingservice.entities.TLResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own v3 Api classes against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModelServiceTest {
    /**
     * Used for both the SMS request and the login, so the code read back belongs to that same
     * request.
     */
    private static final String PHONE = "13912345678";
    @ClassRule
    public static final TestBackend server = new TestBackend();

    /** Logs in the way PhoneCodePresenter does: an issued code, then the token, sign and user stored. */
    private static LoginDTO login() {
        // blockingFirst makes each step finish before the next one, so the code has been issued by
        // the time it is read.
        CommonApi.sendSmsCode(PHONE, CommonApi.TYPE_IDENTIFY_CODE_SMS_LOGIN).blockingFirst();
        String code = V3Api.of(server.get()).smsCode(PHONE);
        LoginDTO login = LoginApi.login(PHONE, code).blockingFirst().getData();
        AppDataHelper.saveSign(login.getUserSig());
        AppDataHelper.saveToken(login.getToken());
        AppDataHelper.saveUser(login.getUserInfo());
        return login;
    }

    @Test
    public void errorsReachTheObserversErrorPath() {
        // a code the server did not issue: code 100002, the text PhoneCodePresenter hands to the screen
        Throwable wrongCode = error(LoginApi.login(PHONE, "000000"));
        // The cast also checks the error's type: anything other than an ApiException fails with
        // ClassCastException.
        assertEquals(V3Api.BAD_CODE, ((ApiException) wrongCode).getCode());
        assertEquals("验证码错误", ExceptionHandle.getMessage(wrongCode));

        // an error with data: BindPhonePresenter reads who the number is bound to
        login();
        // Runs after the login above, so PHONE is already bound to an account when the code is
        // requested with type 4.
        Throwable bound = error(CommonApi.sendSmsCode(PHONE, 4));
        // The error's data is the JSON of the account that owns the number, here the user who just
        // logged in.
        LoginBindDTO owner = new Gson().fromJson(((ApiException) bound).getData(), LoginBindDTO.class);
        assertEquals(AppDataHelper.getUser().getUserNickId(), owner.getUserNickId());

        // no network: ModelIntercept answers 300000 itself
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app's request layer answers without reaching the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        Throwable offline = error(ContentApi.getRecommendContentList(0, 1, 10));
        assertEquals(300000, ((ApiException) offline).getCode());
        assertEquals("没有网络", ExceptionHandle.getMessage(offline));
    }

    /** Runs the call the way the screens do (ApiHelper + ErrorHandleObserver) and returns what onError got. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Throwable error(Observable call) {
        // Atomic references let the callbacks set values from whichever thread they run on.
        AtomicReference<Object> next = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        List<String> done = new ArrayList<>();
        // VIEW's lifecycle binding passes everything through, so no lifecycle cuts the call off.
        ApiHelper.executeForData(VIEW, call, new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                next.set(o);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the observer's own error handling runs as it would
                // on a screen.
                super.onError(e);
                error.set(e);
            }
        }, d -> {
        }, () -> done.add("finally"));
        // Idles the main looper, running whatever was posted to it, until the finally action adds
        // its entry or 10 seconds pass. Thread.yield gives background threads time between rounds.
        for (long end = System.currentTimeMillis() + 10_000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The call must fail: no value from onNext and an error present; if the loop ran out
        // without one, the message says so.
        assertNull(next.get());
        assertNotNull("no error reached the observer", error.get());
        return error.get();
    }

    /** The screen side of ApiHelper: only its lifecycle binding is used here, and nothing ends it. */
    private static final IBaseView VIEW = new IBaseView() {
        @Override
        public <T> ObservableTransformer<T, T> bindToLifecycle() {
            // Identity transformers: the stream is neither bound to nor ended by any lifecycle.
            return upstream -> upstream;
        }

        @Override
        public <T> ObservableTransformer<T, T> bindToLifecycle(RxLifecycleEvent event) {
            return upstream -> upstream;
        }

        @Override
        public void toastShort(String message) {
        }

        @Override
        public void toastLong(String message) {
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public Activity getBaseViewActivity() {
            // Returns null, as no activity is set up in these tests.
            return null;
        }
    };
}
