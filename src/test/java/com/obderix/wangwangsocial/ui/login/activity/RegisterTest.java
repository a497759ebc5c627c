/*
 * Walks sign-up screen by screen through Robolectric, from the sign-in choice that
 * PassLoginActivityTest.chooseFromHome opens. Dialogs are found through ShadowDialog or the dialog
 * helper, and the album pick is answered by hand with a generated picture. Each started screen is
 * followed with V15Backend.follow. The SMS code is read back from the stub backend through
 * V15Api.sentCode and typed by typeCode. Results are checked twice: first on screen and in the
 * preferences, then by a fresh password sign-in through LoginRepository. The two refusal tests
 * enter at the phone screen through phonePass.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obderix.stub.backend.V15Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.personal.activity.InvitationCodeActivity;
import com.obderix.wangwangsocial.ui.personal.activity.SeeInvitationCodeActivity;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register: from the sign-in choice (the home's personal tab, signed out), nickname → avatar, birthday (确定)
 * and sex → phone and password → the SMS code → invitation code → tags (ticked, then 完成); the new user then signs in with that number and password, tags and
 * all, and the 邀请码 screen shows the code given at sign-up. A number
 * already registered and a wrong SMS code are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RegisterTest {

    /**
     * Puts one character into each of the four boxes in order. For example, "4821" gives "4", "8",
     * "2" and "1". The code must have at least four characters, or substring throws.
     */
    static void typeCode(CheckPhoneActivity check, String code) {
        int[] boxes = {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4};
        for (int i = 0; i < 4; i++) {
            ((EditText) check.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Returns the first attached support fragment of the given class, cast to DialogFragment.
     */
    private static DialogFragment dialog(AppCompatActivity activity, Class<?> type) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (DialogFragment) f;
        }
        // Fails with the dialog's class name when none is attached, instead of a
        // NullPointerException further on.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void aNewUserRegistersStepByStepAndSignsIn() throws Exception {
        V15Backend.url();
        Screens.click(PassLoginActivityTest.chooseFromHome().findViewById(R.id.bt_register));

        SetNickNameActivity nick = V15Backend.follow(SetNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("新来的旺旺");
        Screens.click(nick.findViewById(R.id.bt_nickname_register));

        SetSexActivity sex = V15Backend.follow(SetSexActivity.class);
        // The nickname typed on the previous screen reaches the sex screen.
        assertEquals("新来的旺旺", sex.getNickName());
        Screens.click(sex.findViewById(R.id.rg_iv_head));
        Waits.waitFor(Duration.ZERO, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1); // from the album
        // The album is started for a result. The test reads that request back and answers it
        // itself below, so no album screen ever runs.
        ShadowActivity.IntentForResult album = shadowOf(sex).getNextStartedActivityForResult();
        assertEquals("com.bramerel.album.AlbumPhotosActivity", album.intent.getComponent().getClassName());
        V15Backend.nextScreen(); // the same start, off the app's list, so later waits see only the screens after it
        // A 40 by 40 JPEG written to the cache directory stands in for the chosen photo. Its path
        // is handed back in the extra_select extra.
        File picture = new File(sex.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(sex).receiveResult(album.intent, 25, new Intent().putExtra("extra_select", picture.getPath()));
        Screens.click(sex.findViewById(R.id.rg_layout_bday));
        shadowOf(Looper.getMainLooper()).idle(); // the list redraws its rows' checked state
        DialogFragment picker = dialog(sex, com.obderix.wangwangsocial.widget.dialogs.TimePickerDialog.class);
        // the year wheel, in the row under 选择日期 / 确定
        NumberPicker years = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1)).getChildAt(0);
        // An alpha of 0xFF means fully opaque text.
        assertEquals("the wheels' digits show", 0xFF, Color.alpha(years.getTextColor()));
        View cancel = V15Backend.withText(picker.getView(), "取消");
        // Passes both when there is no 取消 view at all and when one exists but is not shown.
        assertTrue("no 取消 that does nothing (back or a touch outside closes it)", cancel == null || !cancel.isShown());
        // No wheel was turned, so confirming keeps the picker's starting date. That is the
        // 1985-12-31 checked below.
        Screens.click(picker.getDialog().findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        Screens.click(sex.findViewById(R.id.rg_layout_sex));
        shadowOf(Looper.getMainLooper()).idle(); // the list redraws its rows' checked state
        ViewGroup sexes = dialog(sex, com.obderix.wangwangsocial.widget.dialogs.BottomListDialog.class)
                .getDialog().findViewById(R.id.dbl_ll_container);
        Screens.click(sexes.getChildAt(2)); // 女 (below the divider)
        // Continue is awaited only once the avatar, birthday and sex have all been set.
        Waits.waitFor(Duration.ZERO, () -> sex.findViewById(R.id.rg_bt_continue).isEnabled());
        assertEquals("1985-12-31", sex.getBirthday());
        assertEquals("女", sex.getSex());
        Screens.click(sex.findViewById(R.id.rg_bt_continue));

        SetPhonePassActivity phonePass = V15Backend.follow(SetPhonePassActivity.class);
        ((EditText) phonePass.findViewById(R.id.rg_et_phone)).setText("13800003333");
        ((EditText) phonePass.findViewById(R.id.rg_et_pass)).setText("secret33");
        Screens.click(phonePass.findViewById(R.id.rg_bt_continue));
        // The next screen starts asynchronously, so the test waits for a started intent before
        // following it.
        Waits.waitFor(Duration.ZERO, () -> shadowOf(phonePass).peekNextStartedActivity() != null);

        CheckPhoneActivity check = V15Backend.follow(CheckPhoneActivity.class);
        Screens.click(check.findViewById(R.id.tv_send_code));
        // sentCode stays null until the send request has reached the stub backend for that number.
        Waits.waitFor(Duration.ZERO, () -> V15Api.sentCode("13800003333") != null);
        typeCode(check, V15Api.sentCode("13800003333"));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(check).peekNextStartedActivity() != null);

        InvitationCodeActivity invite = V15Backend.follow(InvitationCodeActivity.class);
        // The account exists and is signed in as soon as the SMS code is accepted, before any
        // invitation code is given.
        assertTrue(AppContext.getInstance().getUserId() > 0);
        ((EditText) invite.findViewById(R.id.rt_InvitationCode)).setText("WANG2017");
        Screens.click(invite.findViewById(R.id.bt_save));
        Waits.waitFor(Duration.ZERO, () -> shadowOf(invite).peekNextStartedActivity() != null);

        ChoseTagActivity tags = V15Backend.follow(ChoseTagActivity.class);
        ListView list = tags.findViewById(R.id.v15_list);
        // The rows load asynchronously, and row index 2 is clicked below, so more than two rows
        // are needed.
        Waits.waitFor(Duration.ZERO, () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        // Rows 0 and 2 are ticked and row 1 is left alone, so the unticked check below has a row
        // to look at.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle(); // the list redraws its rows' checked state
        assertTrue("chosen rows show a tick", ((Checkable) list.getChildAt(0)).isChecked() && ((Checkable) list.getChildAt(2)).isChecked());
        assertFalse(((Checkable) list.getChildAt(1)).isChecked());
        assertEquals("完成", ((TextView) tags.findViewById(R.id.v15_confirm)).getText().toString());
        Screens.click(tags.findViewById(R.id.v15_confirm));
        Waits.waitFor(Duration.ZERO, tags::isFinishing);
        Intent home = shadowOf(tags).getNextStartedActivity();
        assertEquals("newmain", home.getData().getLastPathSegment());
        // The names of the ticked rows 0 and 2 are joined in row order with a comma and no spaces.
        assertEquals("旅行,电影", SPManager.newInstance().getLoginSp().user_tags());
        NavigationManager.gotoSeeInvitationCode(tags); // as 我的's 邀请码 row opens it
        TextView code = V15Backend.follow(SeeInvitationCodeActivity.class).findViewById(R.id.tv_invitation_code);
        // The code loads asynchronously, so the text is awaited before it is compared.
        Waits.waitFor(Duration.ZERO, () -> code.getText().length() > 0);
        assertEquals("WANG2017", code.getText().toString());

        // A fresh password sign-in reads back what the server stored for the new account, apart
        // from anything the screens kept.
        Login login = new LoginRepository().loginPass("13800003333", "secret33").blockingFirst().getData().transform();
        assertEquals("新来的旺旺", login.getUserInfo().getNickname());
        // The 女 chosen on the sex screen comes back as 1.
        assertEquals(1, login.getUserInfo().getSex());
        assertEquals("1985-12-31", login.getUserInfo().getBirthday());
        // The avatar is an address under the wangwang.upload.url system property, so the picture
        // went through the upload.
        assertTrue(login.getUserInfo().getAvatar().startsWith(System.getProperty("wangwang.upload.url")));
        // The two ticked rows give two tags.
        assertEquals(2, login.getUserTags().size());
    }

    /**
     * Starts at the phone and password screen, skipping nickname, avatar, birthday and sex. The
     * userInfo extra carries a UserInformation with only a nickname. The helper fills both fields,
     * taps continue and returns without waiting.
     */
    private static SetPhonePassActivity phonePass(String mobile, String password) {
        UserInformation info = new UserInformation();
        info.setNickname("又来一个");
        SetPhonePassActivity phonePass = org.robolectric.Robolectric.buildActivity(SetPhonePassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPhonePassActivity.class).putExtra("userInfo", info)).setup().get();
        ((EditText) phonePass.findViewById(R.id.rg_et_phone)).setText(mobile);
        ((EditText) phonePass.findViewById(R.id.rg_et_pass)).setText(password);
        Screens.click(phonePass.findViewById(R.id.rg_bt_continue));
        return phonePass;
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefused() throws Exception {
        V15Backend.register("13800008080", "secret80", "先来的");
        // The same number with another password, so only the number can be the cause of the
        // refusal.
        phonePass("13800008080", "other80");
        Waits.waitFor(Duration.ZERO, () -> "该账户已存在！".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("该账户已存在！", ShadowToast.getTextOfLatestToast());
        // A null next screen shows that the flow did not move on to the SMS step.
        assertNull(V15Backend.nextScreen());
    }

    @Test
    public void aWrongSmsCodeRegistersNobody() throws Exception {
        V15Backend.url();
        SetPhonePassActivity phonePass = phonePass("13800008181", "secret81");
        Waits.waitFor(Duration.ZERO, () -> shadowOf(phonePass).peekNextStartedActivity() != null);
        CheckPhoneActivity check = V15Backend.follow(CheckPhoneActivity.class);
        Screens.click(check.findViewById(R.id.tv_send_code));
        Waits.waitFor(Duration.ZERO, () -> V15Api.sentCode("13800008181") != null);
        // Types a code that is sure to differ from the one sent. If "0000" was sent it types
        // "1111"; for any other code it types "0000".
        typeCode(check, V15Api.sentCode("13800008181").equals("0000") ? "1111" : "0000");
        Waits.waitFor(Duration.ZERO, () -> "参数验证错误，请返回检查".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("参数验证错误，请返回检查", ShadowToast.getTextOfLatestToast());
        assertNull(V15Backend.nextScreen());
        // An exist value of 0 shows the number is still unregistered on the server after the
        // refused code.
        assertEquals(0, new LoginRepository().checkPhoneIsExist("13800008181").blockingFirst().getData().transform().getExist());
    }
}
