/*
 * Two tests sign in a seeded user and open mine. From the home toolbar menu, a BottomListDialog,
 * they choose user_info, then set a birthday on UserInfoFragment through TimePickerDialog and save
 * with the toolbar's right button. The first test also picks a new photo and checks that both the
 * backend's user record and the stored preferences get the new avatar URL and birthday. The second
 * keeps an existing https avatar and checks it is sent back unchanged. Dialogs are found by a
 * fragment tag equal to their class name.
 */
package com.selbedex.wang.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.view.layout.SettingItemLayout;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.TimePickerDialog;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My home shows me; from its menu my info: a new avatar and birthday are uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class UserHomeTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /** Taps the row of a BottomListDialog the fragment manager shows. */
    static void pick(MainActivity main, int item) {
        // Callers wait for this tag to be present first, since a null dialog would fail on
        // getDialog. The loop clicks the first TextView child whose text equals the string
        // resource and skips other child views. If nothing matches, it throws an AssertionError
        // naming the item.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(BottomListDialog.class.getName());
        ViewGroup rows = (ViewGroup) dialog.getDialog().findViewById(R.id.dbl_ll_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof TextView && main.getString(item).equals(((TextView) row).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + main.getString(item));
    }

    @Test
    public void myInfoTakesANewAvatarAndBirthday() throws Exception {
        V10Api.User me = V10Api.of(backend.get()).addUser("13800000031", "secret", "阿汪", 1);
        // The test treats me as the backend's own record: it later waits for me.headimg and
        // me.birth to change through HTTP. Setting labels here therefore changes the stored user
        // directly.
        me.labels = "运动,旅行";
        // The old avatar is kept so the save can be detected as a change away from it.
        String oldAvatar = me.headimg;
        MainActivity main = V1Session.signIn(me);

        main.findViewById(R.id.tv_head_mine).performClick();
        UserHomeFragment home = V1Session.top(main, UserHomeFragment.class);
        assertEquals("阿汪", ((TextView) home.getView().findViewById(R.id.uh_tv_name)).getText().toString());
        home.getView().findViewById(R.id.tool_bar_right_content).performClick();
        // The menu dialog is added asynchronously after the toolbar tap, so the test waits for its
        // tag before pick looks it up.
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(BottomListDialog.class.getName()) != null);
        pick(main, R.string.user_info);
        UserInfoFragment info = V1Session.top(main, UserInfoFragment.class);

        V1Session.pickPhoto();
        info.getView().findViewById(R.id.ui_sil_birth).performClick();
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(TimePickerDialog.class.getName()) != null);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TimePickerDialog.class.getName());
        // Confirms without moving the picker, so whatever date it starts on is accepted. The test
        // therefore reads the shown value back and checks only its shape, for example "1990-1-1"
        // matches d{4}-d{1,2}-d{1,2}.
        picker.getDialog().findViewById(R.id.db_tv_confirm).performClick();
        String birth = ((SettingItemLayout) info.getView().findViewById(R.id.ui_sil_birth)).getValue();
        assertTrue(birth, birth.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));

        // Before tapping save, the activity must still be running and UserInfoFragment must still
        // have a view.
        Waits.waitFor(() -> !main.isFinishing() && info.getView() != null);
        info.getView().findViewById(R.id.tool_bar_right_content).performClick();
        // The save is observed on the backend record. First the avatar URL changes, then it must
        // point at the backend, meaning the photo was uploaded there.
        Waits.waitFor(() -> !oldAvatar.equals(me.headimg));
        assertTrue(me.headimg, me.headimg.startsWith(backend.get().baseUrl()));
        assertEquals(birth, me.birth);
        // The stored preferences may update after the backend does, so the test waits for them to
        // hold the same avatar URL before checking the birthday.
        Waits.waitFor(() -> me.headimg.equals(SPManager.getInstance().getUserSp().user_headimg()));
        assertEquals(birth, SPManager.getInstance().getUserSp().user_birth());
        assertNotEquals(oldAvatar, SPManager.getInstance().getUserSp().user_headimg());
    }

    @Test
    public void myInfoSavesABirthdayBesideAnHttpsAvatar() throws Exception {
        V10Api.User me = V10Api.of(backend.get()).addUser("13800000032", "secret", "阿旺", 1);
        // Set on the backend record before sign-in, so the app loads an https avatar rather than
        // one served by the backend.
        me.headimg = "https://img.example/avatar.png";
        MainActivity main = V1Session.signIn(me);

        main.findViewById(R.id.tv_head_mine).performClick();
        UserHomeFragment home = V1Session.top(main, UserHomeFragment.class);
        home.getView().findViewById(R.id.tool_bar_right_content).performClick();
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(BottomListDialog.class.getName()) != null);
        pick(main, R.string.user_info);
        UserInfoFragment info = V1Session.top(main, UserInfoFragment.class);
        info.getView().findViewById(R.id.ui_sil_birth).performClick();
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(TimePickerDialog.class.getName()) != null);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TimePickerDialog.class.getName());
        picker.getDialog().findViewById(R.id.db_tv_confirm).performClick();
        String birth = ((SettingItemLayout) info.getView().findViewById(R.id.ui_sil_birth)).getValue();

        // no new photo: the stored https avatar is sent as it is, with the new birthday
        info.getView().findViewById(R.id.tool_bar_right_content).performClick();
        // Once the backend has the new birthday, the avatar URL must still be the https one set
        // above.
        Waits.waitFor(() -> birth.equals(me.birth));
        assertEquals("https://img.example/avatar.png", me.headimg);
    }
}
