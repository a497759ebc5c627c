/*
 * Covers the settings screen opened from the hub. A newer build published on the backend is
 * offered in a dialog with its notes, the Wi-Fi autoplay checkbox writes through to AppDataHelper,
 * and clearing the cache deletes a planted file and shows a zero size. Logging out through the
 * confirm dialog must empty the stored user and token and finish both settings and hub. After
 * that, a route to the profile must be interrupted and start login instead.
 */
package com.obderix.wangwangprofile.setting;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V3Session;
import com.obderix.wangwanglogin.login.LoginActivity;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** A newer version offered, autoplay switch kept, cache cleared; logging out clears the stored user and sends the profile route to login. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void logOutClearsTheStoredUserAndReturnsToLogin() throws Exception {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        // Publishing versionCode 301 on the backend before settings opens gives the screen a newer
        // version to find, which hasNewVersion then reports.
        V3Session.request(server.get(), "POST", "app/version/publish", "v", "3.0.0", "versionCode", "301", "remarks", "修复了一些问题");
        ActivityController<ProfileActivity> profile = ProfileTests.route("/ModuleProfile/ProfileActivity");
        ProfileTests.click(profile.get().findViewById(R.id.settingLayout));
        SystemSettingActivity settings = ProfileTests.<SystemSettingActivity>next().get();

        // the newer build is offered with its notes
        waitFor(Duration.ZERO, () -> settings.hasNewVersion);
        ProfileTests.click(settings.versionLayout);
        // The version dialog is taken as the first fragment, so at this point no other fragment
        // may come before it.
        DialogFragment newer = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        assertEquals("发现新版本", ((TextView) newer.getDialog().findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) newer.getDialog().findViewById(R.id.content_text_view)).getText().toString());
        ProfileTests.click(newer.getDialog().findViewById(R.id.cancel_text_view));

        CheckBox wifi = settings.wifiPlayLayout.findViewById(R.id.checkbox);
        // Autoplay on Wi-Fi starts checked, and one click turns it off; reading it back through
        // AppDataHelper shows the change is stored at once.
        assertTrue(wifi.isChecked());
        ProfileTests.click(wifi);
        assertFalse(AppDataHelper.isAutoPlayInWifi());

        // the cache is measured and cleared
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/cached.bin");
        // A 300 KiB file in an img subfolder of the cache makes the cache non-empty, so clearing
        // it visibly drops the shown size to "0K".
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        TextView cacheSize = settings.clearCacheLayout.findViewById(R.id.descText);
        ProfileTests.click(settings.clearCacheLayout);
        assertFalse(cached.exists());
        assertEquals("0K", cacheSize.getText().toString());

        ProfileTests.click(settings.findViewById(R.id.logoutBtn));
        DialogFragment confirm = null;
        // The confirm dialog is found by type among all fragments rather than by index; if several
        // matched, the last one would be used.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof WWYesNoDialog) confirm = (DialogFragment) f;
        }
        ProfileTests.click(confirm.getDialog().findViewById(R.id.confirm_text_view));

        assertNull(AppDataHelper.getUser());
        assertTrue(TextUtils.isEmpty(AppDataHelper.getToken()));
        assertTrue(settings.isFinishing());
        assertTrue(profile.get().isFinishing());

        // the avatar's route to the profile now goes to login instead
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AtomicBoolean interrupted = new AtomicBoolean();
        // The callback only records onInterrupt, and with no stored user the test expects the
        // interceptor to stop this route.
        ARouter.getInstance().build("/ModuleProfile/ProfileActivity").navigation(RuntimeEnvironment.getApplication(),
                new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        interrupted.set(true);
                    }
                });
        waitFor(Duration.ZERO, interrupted::get);
        Intent next = null;
        // Started activities were cleared just before navigating, so only the login intent can
        // appear here. It arrives after the interrupt, so the main looper is idled up to 300 times
        // until an intent shows; next stays null if none does.
        for (int i = 0; i < 300 && next == null; i++) {
            ProfileTests.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
