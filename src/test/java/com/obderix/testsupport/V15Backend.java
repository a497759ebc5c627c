package com.obderix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.stub.backend.BackendServer;
import com.obderix.stub.backend.V15Api;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.dto.LoginDTO;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

/**
 * The backend stand-in for the v1.5 tests: started once per test JVM on a loopback port, and named to the app
 * through {@code wangwang.v15.url} (read when the app builds its Retrofit) and, for its uploads, {@code wangwang.upload.url}.
 */
public final class V15Backend {

    private V15Backend() {
    }

    public static synchronized String url() throws Exception {
        String url = System.getProperty("wangwang.v15.url");
        if (url == null) {
            url = new BackendServer().start(0).baseUrl();
            System.setProperty("wangwang.v15.url", url);
            System.setProperty("wangwang.upload.url", url);
        }
        return url;
    }

    /**
     * Registers the number with the stand-in (SMS code and all) and signs in the way the sign-in screen does:
     * token, IM token and user id go into the login store.
     */
    public static Login signIn(String mobile, String password, String nickname) throws Exception {
        url();
        LoginRepository repository = new LoginRepository();
        repository.getPhoneCode(mobile, "register").blockingFirst();
        UserInformation info = new UserInformation();
        info.setMobile(mobile);
        info.setPassword(password);
        info.setNickname(nickname);
        info.setCode(V15Api.sentCode(mobile));
        repository.register(RequestBodyUtil.getInstance().toBody(info)).blockingFirst();
        BaseDTO<LoginDTO> answer = repository.loginPass(mobile, password).blockingFirst();
        Login login = answer.getData().transform();
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        SPManager.newInstance().getLoginSp().rongCloud_token(login.getRongCloudToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
        return login;
    }

    /** Lets the main looper run until the condition holds (requests answer on other threads). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
