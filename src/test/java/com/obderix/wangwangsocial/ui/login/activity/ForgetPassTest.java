/*
 * Three tests, each of which registers its own number and then opens the password screen from home
 * via PassLoginActivityTest.openFromHome. The helpers chain in order. openForgetPass types the
 * phone and waits for a picture code; toNewPassword enters that code, passes the SMS step and
 * returns the new-password screen; and finishWith submits a password. signsIn asks the server
 * directly through LoginRepository, with no screen involved, so it can check both the old and the
 * new password.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.stub.backend.V15Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.repository.LoginRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Reset password: from the password screen, "forgot" → phone and picture code → SMS code → new password;
 * back on the password screen the new password signs in and the old one is refused. A wrong picture code and a
 * wrong SMS code are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ForgetPassTest {

    private static ForgetPassActivity openForgetPass(PassLoginActivity login, String mobile) throws Exception {
        Screens.click(login.findViewById(R.id.tv_forget));
        ForgetPassActivity forget = V15Backend.follow(ForgetPassActivity.class);
        ((EditText) forget.findViewById(R.id.forg_et_phone)).setText(mobile);
        // Typing the phone alone is enough for the server to issue a picture code; the wait ends
        // once one is recorded for this number.
        Waits.waitFor(Duration.ZERO, () -> V15Api.sentGifCode(mobile) != null);
        return forget;
    }

    /**
     * Precondition: openForgetPass has run for the same number, so a picture code exists.
     */
    private static SetNewPassActivity toNewPassword(ForgetPassActivity forget, String mobile) throws Exception {
        ((EditText) forget.findViewById(R.id.forg_et_code)).setText(V15Api.sentGifCode(mobile));
        Screens.click(forget.findViewById(R.id.bt_forg_next));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(forget).peekNextStartedActivity() != null);
        CheckPhoneActivity check = V15Backend.follow(CheckPhoneActivity.class);
        Screens.click(check.findViewById(R.id.tv_send_code));
        // The wait is on the success toast rather than on the code, so the screen has handled the
        // send before the code is typed.
        Waits.waitFor(Duration.ZERO, () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        RegisterTest.typeCode(check, V15Api.sentCode(mobile));
        return V15Backend.follow(SetNewPassActivity.class);
    }

    private static void finishWith(SetNewPassActivity setNew, String password) throws Exception {
        ((EditText) setNew.findViewById(R.id.forg_et_pass)).setText(password);
        Screens.click(setNew.findViewById(R.id.forg_bt_finish));
    }

    private static boolean signsIn(String mobile, String password) {
        // This returns only whether the answer reports success.
        BaseDTO<?> answer = new LoginRepository().loginPass(mobile, password).blockingFirst();
        return answer.isSuccess();
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneIsRefused() throws Exception {
        V15Backend.register("13800004444", "oldpass4", "忘了密码");
        PassLoginActivity login = PassLoginActivityTest.openFromHome();
        ForgetPassActivity forget = openForgetPass(login, "13800004444");
        SetNewPassActivity setNew = toNewPassword(forget, "13800004444");
        finishWith(setNew, "newpass4");
        // The new-password screen finishing marks the reset as done.
        Waits.waitFor(Duration.ZERO, setNew::isFinishing);

        assertEquals("密码修改成功，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // The forget and new-password screens close, but the password screen stays, so it can be
        // reused to sign in.
        assertFalse(login.isFinishing());
        PassLoginActivityTest.type(login, "13800004444", "newpass4");
        Screens.click(login.findViewById(R.id.bt_passlogin));
        Waits.waitFor(Duration.ZERO, () -> AppContext.getInstance().getUserId() > 0);
        // Following ChoseTagActivity takes the screen started by the sign-in off the queue.
        V15Backend.follow(ChoseTagActivity.class);
        assertFalse(signsIn("13800004444", "oldpass4"));
    }

    @Test
    public void aWrongPictureCodeIsRefusedAndANewOneIssued() throws Exception {
        V15Backend.register("13800005555", "oldpass5", "看错了");
        ForgetPassActivity forget = openForgetPass(PassLoginActivityTest.openFromHome(), "13800005555");
        String shown = V15Api.sentGifCode("13800005555");
        ((EditText) forget.findViewById(R.id.forg_et_code)).setText(shown.equals("ABCD") ? "ABCE" : "ABCD");
        Screens.click(forget.findViewById(R.id.bt_forg_next));
        // Both conditions are awaited: the refusal toast, and a fresh picture code that differs
        // from the one shown.
        Waits.waitFor(Duration.ZERO, () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast())
                && !shown.equals(V15Api.sentGifCode("13800005555")));

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertNotEquals(shown, V15Api.sentGifCode("13800005555"));
        // No screen was started, so the flow stayed on the forget screen.
        assertNull(V15Backend.nextScreen());
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() throws Exception {
        V15Backend.register("13800006565", "oldpass6", "输错码");
        ForgetPassActivity forget = openForgetPass(PassLoginActivityTest.openFromHome(), "13800006565");
        ((EditText) forget.findViewById(R.id.forg_et_code)).setText(V15Api.sentGifCode("13800006565"));
        Screens.click(forget.findViewById(R.id.bt_forg_next));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(forget).peekNextStartedActivity() != null);
        CheckPhoneActivity check = V15Backend.follow(CheckPhoneActivity.class);
        Screens.click(check.findViewById(R.id.tv_send_code));
        Waits.waitFor(Duration.ZERO, () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = V15Api.sentCode("13800006565");
        // The same trick guarantees a wrong SMS code: "1111" if "0000" was sent, and "0000"
        // otherwise.
        RegisterTest.typeCode(check, sent.equals("0000") ? "1111" : "0000");
        // The check screen moves on even with a wrong code; the refusal only comes when the new
        // password is submitted.
        SetNewPassActivity setNew = V15Backend.follow(SetNewPassActivity.class);
        finishWith(setNew, "newpass6");
        Waits.waitFor(Duration.ZERO, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The new-password screen stays open, the old password still signs in, and the new one
        // does not.
        assertFalse(setNew.isFinishing());
        assertTrue(signsIn("13800006565", "oldpass6"));
        assertFalse(signsIn("13800006565", "newpass6"));
    }
}
