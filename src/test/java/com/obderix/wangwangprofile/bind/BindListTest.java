/*
 * Two tests on the bind list screen against the test backend. The first registers a QQ identity
 * with UMShareAPI, reaches the bind list from the profile screen and toggles the QQ row. Binding
 * must leave one backend entry of type 3 carrying the open id; unbinding after a warning dialog
 * must empty the list. The second changes the phone through the verification dialog, a code for
 * the old number first and then one for the new number, and checks the stored user and the
 * backend.
 */
package com.obderix.wangwangprofile.bind;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.umeng.socialize.UMShareAPI;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Binding QQ through its sign-in adds it to the bind list, unbinding removes it; the phone changes with codes to both numbers. */
@RunWith(RobolectricTestRunner.class)
public class BindListTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void bindAndUnbindChangeTheBindList() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        UMShareAPI.setPlatformUser("qq-openid-7", "QQ小旺", null);
        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.accountLayout));
        // Builds the activity that the account row's click started.
        BindListActivity bind = ProfileTests.<BindListActivity>next().get();
        TextView qq = bind.qqLayout.findViewById(R.id.statusRightText);
        // The QQ row starts in its bind state, so the account has no QQ binding yet.
        waitFor(Duration.ZERO, () -> "绑定".equals(qq.getText().toString()));

        ProfileTests.click(qq);
        // The label flips only after the bind request returns, hence the wait.
        waitFor(Duration.ZERO, () -> "解绑".equals(qq.getText().toString()));
        List<BindListItemDTO> list = UserInfoApi.getBindList().blockingFirst().getData().getList();
        assertEquals(1, list.size());
        assertEquals(3, list.get(0).getBindType());
        assertEquals("qq-openid-7", list.get(0).getBindData1());

        // On a bound row the click first shows a warning dialog, found by its tag "phone", the
        // same tag the phone change uses.
        ProfileTests.click(qq);
        DialogFragment warning = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("phone");
        ProfileTests.click(warning.getDialog().findViewById(R.id.confirm_text_view));
        waitFor(Duration.ZERO, () -> "绑定".equals(qq.getText().toString()));
        // The backend list is empty again after the unbind.
        assertEquals(0, UserInfoApi.getBindList().blockingFirst().getData().getList().size());
    }

    @Test
    public void changePhoneWithCodesToTheOldAndTheNewNumber() {
        // Changing this user's number leaves SEEDED_PHONE able to sign in for the other test,
        // which shares the class-wide backend.
        LoginDTO login = ProfileTests.signIn("13800000003");
        BindListActivity bind = ProfileTests.<BindListActivity>route("/ModuleProfile/BindListActivity").get();
        ProfileTests.click(bind.phoneLayout.findViewById(R.id.statusRightText));
        DialogFragment warning = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("phone");
        ProfileTests.click(warning.getDialog().findViewById(R.id.confirm_text_view));
        VerificationDialog dialog = null;
        // Scans all fragments; if several verification dialogs existed, the last one listed would
        // be kept.
        for (Fragment f : bind.getSupportFragmentManager().getFragments()) {
            if (f instanceof VerificationDialog) dialog = (VerificationDialog) f;
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        VerificationDialog codes = dialog;

        // a code sent to the old number opens the new number's step
        ProfileTests.click(codes.getCodeText);
        // The code request is sent in the background, so the test waits until the backend has
        // recorded a code for the old number.
        waitFor(Duration.ZERO, () -> V3Api.of(server.get()).smsCode("13800000003") != null);
        codes.verificationView.setText(V3Api.of(server.get()).smsCode("13800000003"));
        ProfileTests.click(codes.okText);
        // The new-number step is the phone input becoming visible.
        waitFor(Duration.ZERO, () -> codes.phoneLayout.getVisibility() == View.VISIBLE);

        codes.phoneEdit.setText("13700000009");
        ProfileTests.click(codes.okText);
        waitFor(Duration.ZERO, () -> V3Api.of(server.get()).smsCode("13700000009") != null);
        codes.verificationView.setText(V3Api.of(server.get()).smsCode("13700000009"));
        ProfileTests.click(codes.okText);
        // The locally stored user is updated once the change succeeds.
        waitFor(Duration.ZERO, () -> "13700000009".equals(AppDataHelper.getUser().getPhone()));

        assertEquals("13700000009",
                UserInfoApi.getUserInfoDetails(login.getUserInfo().getUserId()).blockingFirst().getData().getPhone());
    }
}
