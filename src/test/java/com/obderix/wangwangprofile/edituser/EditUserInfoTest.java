/*
 * Drives the profile editor end to end against a test backend. The test signs in, opens the hub
 * and waits for the seeded nickname, then opens the editor through the hub's profile row. It
 * changes nickname, sex and address through their rows and picker dialogs, and feeds an album
 * picture to the crop screen by calling onActivityResult directly. It then submits and reads the
 * user back through UserInfoApi to check the saved fields and the uploaded avatar bytes. A second
 * test checks that the birthday picker clamps the day when the year changes, and readAll gathers a
 * stream's bytes for the avatar comparison.
 */
package com.obderix.wangwangprofile.edituser;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.clip.ClipActivity;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangprofile.view.dialog.AddressPickerDialog;
import com.obderix.wangwangprofile.view.dialog.BirthdayPickerDiaolg;
import com.obderix.wangwangprofile.view.dialog.Province;
import com.obderix.wangwangprofile.view.dialog.SexPickerDiaolg;
import com.obderix.wangwangprofile.view.dialog.WheelPicker;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/** The profile hub opens the editor; a new nickname, sex, address and cropped avatar are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {
    /**
     * One TestBackend instance, held as a JUnit class rule, wraps both tests of this class;
     * server.get() gives the handle whose baseUrl the avatar URL is checked against.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void editedProfileAndAvatarComeBackFromTheServer() throws Exception {
        // The returned login carries the user id that the final server lookup needs.
        LoginDTO login = ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        ActivityController<ProfileActivity> profile = ProfileTests.route("/ModuleProfile/ProfileActivity");
        TextView name = profile.get().findViewById(R.id.nameText);
        // The header must show the seeded nickname before the row is clicked; the same TextView is
        // polled again at the end for the new nickname.
        waitFor(Duration.ZERO, () -> "小旺".equals(name.getText().toString()));

        ProfileTests.click(profile.get().findViewById(R.id.profileLayout));
        ActivityController<EditUserInfoActivity> controller = ProfileTests.next();
        EditUserInfoActivity edit = controller.get();

        // The row is clicked before editing, and its valueEdit is looked up inside that row,
        // because the rows share the child ids valueEdit and valueText.
        ProfileTests.click(edit.findViewById(R.id.nickNameLayout));
        EditText nickname = edit.findViewById(R.id.nickNameLayout).findViewById(R.id.valueEdit);
        nickname.setText("旺仔");

        ProfileTests.click(edit.findViewById(R.id.sexLayout));
        // The sex picker is a fragment, so the main looper is idled and pending transactions are
        // run to make it findable by the tag "sex" right after the click.
        ProfileTests.idle();
        edit.getSupportFragmentManager().executePendingTransactions();
        SexPickerDiaolg sex = (SexPickerDiaolg) edit.getSupportFragmentManager().findFragmentByTag("sex");
        WheelPicker<String> wheel = sex.getDialog().findViewById(R.id.wheel_sex);
        // Position 1 is the second sex entry; the editor must show its label, and the server must
        // later report it as sex 1.
        wheel.setCurrentPosition(1, false);
        ProfileTests.click(sex.getDialog().findViewById(R.id.btn_dialog_date_decide));
        assertEquals("女", ((TextView) edit.findViewById(R.id.sexLayout).findViewById(R.id.valueText)).getText().toString());

        ProfileTests.click(edit.findViewById(R.id.addressLayout));
        // The address dialog is polled for by its tag rather than fetched after a single flush of
        // transactions.
        waitFor(Duration.ZERO, () -> edit.getSupportFragmentManager().findFragmentByTag("address") != null);
        AddressPickerDialog address = (AddressPickerDialog) edit.getSupportFragmentManager().findFragmentByTag("address");
        WheelPicker<Province.ProvincesBean> provinces = address.getDialog().findViewById(R.id.wheel_province);
        WheelPicker<Province.ProvincesBean.CitysBean> cities = address.getDialog().findViewById(R.id.wheel_city);
        // Choosing province index 2 refills the city wheel, whose first entry must then be that
        // province's first city. City index 1 is the second entry, and the value row joins
        // province and city with no separator ("广东" + "深圳" gives "广东深圳"), while the hub later
        // shows them with a space.
        provinces.setCurrentPosition(2, false);
        assertEquals("广州", cities.getDataList().get(0).getCitysName());
        cities.setCurrentPosition(1, false);
        ProfileTests.click(address.getDialog().findViewById(R.id.btn_dialog_date_decide));
        assertEquals("广东深圳", ((TextView) edit.findViewById(R.id.addressLayout).findViewById(R.id.valueText)).getText().toString());

        // a picture from the album goes through the crop screen
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        // A 40×30 solid red PNG written to the app cache serves as the album pick.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> selected = new ArrayList<>();
        selected.add(picture.getAbsolutePath());
        // Request code 101 with a path list under NAME_FILE_PATH_LIST is how the editor receives
        // album picks; it answers by starting ClipActivity, which next() returns.
        edit.onActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("NAME_FILE_PATH_LIST", selected));
        ActivityController<ClipActivity> clip = ProfileTests.next();
        // Submitting the crop screen sets its result intent, whose CLIP_BITMAP extra is the path
        // of the cropped file; a non-empty file shows the crop wrote output.
        ProfileTests.click(clip.get().findViewById(R.id.submitText));
        Intent clipped = shadowOf(clip.get()).getResultIntent();
        String clippedPath = clipped.getStringExtra(ClipActivity.CLIP_BITMAP);
        assertTrue(new File(clippedPath).length() > 0);
        // The clip result goes back to the editor under request code 100, following the order
        // pick, crop, return.
        edit.onActivityResult(100, Activity.RESULT_OK, clipped);

        // The editor finishing is the signal that upload and save are done, so the server is
        // queried only after it.
        ProfileTests.click(edit.findViewById(R.id.submitView));
        waitFor(Duration.ZERO, edit::isFinishing);

        // blockingFirst waits for the request's first emission, so the assertions below see the
        // saved record.
        UserInfoDTO user = UserInfoApi.getUserInfoDetails(login.getUserInfo().getUserId()).blockingFirst().getData();
        assertEquals("旺仔", user.getNickname());
        assertEquals(1, user.getSex());
        assertEquals("广东", user.getProvince());
        assertEquals("深圳", user.getCity());
        // The avatar must be a URL on the test backend, and the bytes served there must match the
        // cropped file exactly, which shows the cropped image was uploaded and the album original
        // was not.
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(server.get().baseUrl()));
        try (InputStream in = new URL(user.getAvatar()).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(new File(clippedPath).toPath()), readAll(in));
        }

        // Pausing and resuming the hub is expected to refresh its header, so the new name and the
        // space-joined address appear.
        profile.pause().resume();
        waitFor(Duration.ZERO, () -> "旺仔".equals(name.getText().toString()));
        assertEquals("广东 深圳", ((TextView) profile.get().findViewById(R.id.addressText)).getText().toString());
    }

    @Test
    public void aLeapDayMovedToACommonYearBecomesTheLastDayOfFebruary() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        ActivityController<ProfileActivity> profile = ProfileTests.route("/ModuleProfile/ProfileActivity");
        ProfileTests.click(profile.get().findViewById(R.id.profileLayout));
        EditUserInfoActivity edit = ProfileTests.<EditUserInfoActivity>next().get();

        ProfileTests.click(edit.findViewById(R.id.birthLayout));
        edit.getSupportFragmentManager().executePendingTransactions();
        BirthdayPickerDiaolg birthday = (BirthdayPickerDiaolg) edit.getSupportFragmentManager().findFragmentByTag("birthday");
        WheelPicker<String> years = birthday.getDialog().findViewById(R.id.wheel_year);
        WheelPicker<String> months = birthday.getDialog().findViewById(R.id.wheel_month);
        WheelPicker<String> days = birthday.getDialog().findViewById(R.id.wheel_day);
        // The year is first 2000, a leap year, with month index 1 (February) and day index 28, the
        // 29th. Moving the year to 2001 leaves February with 28 days, so the picker must pull the
        // day back to 28, giving "2001.02.28".
        years.setCurrentPosition(years.getDataList().indexOf("2000年"), false);
        months.setCurrentPosition(1, false);
        days.setCurrentPosition(28, false);
        years.setCurrentPosition(years.getDataList().indexOf("2001年"), false);
        ProfileTests.click(birthday.getDialog().findViewById(R.id.btn_dialog_date_decide));
        assertEquals("2001.02.28", ((TextView) edit.findViewById(R.id.birthLayout).findViewById(R.id.valueText)).getText().toString());
    }

    /**
     * Copies the stream into memory in 8 KiB chunks until read returns no more bytes; the caller
     * closes the stream.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
