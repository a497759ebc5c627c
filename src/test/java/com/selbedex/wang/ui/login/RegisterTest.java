/*
 * Tests walk registration through the fragments hosted by LoginActivity, using V1Session's top,
 * click, type and text helpers and Waits.waitFor polling. The first test requests a code and reads
 * it back from the backend through V10Api.codeFor. It then enters a nickname, posts a generated
 * PNG as a PhotoEvent, picks two labels, and finally checks the user the backend stored. The
 * second test checks that an already registered phone gets a toast and no code. Both share one
 * backend and use different phones.
 */
package com.selbedex.wang.ui.login;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.text;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.events.PhotoEvent;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Registering from the log-in screen: code, nickname and uploaded avatar, birthday, labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the label pictures decode, so the labels show their names
@Config(application = WWApplication.class)
public class RegisterTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void aNewUserRegistersWithAvatarBirthdayAndLabelsThenLogsIn() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V1Session.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(top(activity, LoginFragment.class), R.id.tv_register_now);

        RegisterFragment register = top(activity, RegisterFragment.class);
        type(register, R.id.et_input_phone, "13900000011");
        click(register, R.id.tv_get_verify_code);
        // The code request completes asynchronously, so the test waits until the backend has
        // recorded a code for this phone before typing it.
        Waits.waitFor(() -> api.codeFor("13900000011") != null);
        type(register, R.id.et_input_verify_code, api.codeFor("13900000011"));
        type(register, R.id.et_new_pwd, "pw1234");
        click(register, R.id.tv_register);

        RegisterInitFragment init = top(activity, RegisterInitFragment.class);
        type(init, R.id.et_nick_name, "新汪");
        click(init, R.id.tv_next);
        // Tapping next with a nickname but no avatar is refused with this toast, and
        // RegisterInitFragment stays on top.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        click(init, R.id.av_avatar); // the photo picker; the picked photo comes back as a PhotoEvent
        // The picked photo is a 40x40 solid blue bitmap written as a PNG into the cache dir. Its
        // absolute path is what travels in the PhotoEvent.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = Screens.writePng(photo, new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png"));
        PhotoEvent picked = new PhotoEvent();
        picked.setPath(file.getAbsolutePath());
        V1Session.post(picked);
        // Clears the earlier "请上传头像" toast, so the wait below sees only toasts from the upload
        // attempts.
        ShadowToast.reset();
        // Taps next repeatedly until LabelFragment is on top. The wait also ends on the
        // upload-failure toast, so a failed upload stops the tapping instead of retrying.
        Waits.waitFor(() -> {
            init.getView().findViewById(R.id.tv_next).performClick();
            return activity.getTopFragment() instanceof LabelFragment || "头像上传失败".equals(ShadowToast.getTextOfLatestToast());
        });

        LabelFragment labels = top(activity, LabelFragment.class);
        // The label texts load asynchronously. The test waits for the first to be non-empty, then
        // remembers both for the final check.
        Waits.waitFor(() -> !text(labels, R.id.tv_label1).isEmpty());
        String first = text(labels, R.id.tv_label1), second = text(labels, R.id.tv_label2);
        // Tapping label1, label2, then label1 again still yields "first,second" at the end. The
        // extra tap neither adds label1 a second time nor drops it.
        click(labels, R.id.tv_label1);
        click(labels, R.id.tv_label2);
        click(labels, R.id.tv_label1); // once only
        // Cleared so the wait below ends only on the toast produced by tv_done.
        ShadowToast.reset();
        click(labels, R.id.tv_done);
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("注册成功~", ShadowToast.getTextOfLatestToast());
        // After success the flow is back on LoginFragment, and the success toast is still the
        // latest one.
        top(activity, LoginFragment.class);

        assertEquals("注册成功~", ShadowToast.getTextOfLatestToast());
        V10Api.User me = api.userByMobile("13900000011");
        assertEquals("新汪", me.nickname);
        // The test never chooses a birthday, so "1990-1-1" is the value the flow submitted on its
        // own. Note the month and day are not zero-padded.
        assertEquals("1990-1-1", me.birth);
        assertEquals(first + "," + second, me.labels);
        // The avatar must have been uploaded to the backend and saved as a URL under its v1files/
        // path. The URL itself is the assertion message.
        assertTrue(me.headimg, me.headimg.startsWith(backend.get().baseUrl() + "v1files/"));
        assertEquals("pw1234", me.pwd);
        // Once registration succeeds, the backend no longer holds a code for the phone.
        assertEquals(api.codeFor("13900000011"), null); // the code is used up
    }

    /**
     * Asking for a code for a phone that addUser already registered produces the already_registed
     * toast. codeFor stays null, showing that no code was issued.
     */
    @Test
    public void aRegisteredPhoneGetsNoCode() {
        V10Api api = V10Api.of(backend.get());
        api.addUser("13900000012", "pw", "老用户", 0);
        V1Session.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(top(activity, LoginFragment.class), R.id.tv_register_now);
        RegisterFragment register = top(activity, RegisterFragment.class);
        type(register, R.id.et_input_phone, "13900000012");
        click(register, R.id.tv_get_verify_code);
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.already_registed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, api.codeFor("13900000012"));
    }
}
