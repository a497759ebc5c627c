/*
 * Opens the static H5 page three ways: from the settings privacy row, through
 * ProfileRouterHelper.toLevelPage, and through toH5Page with a URL and a title. Each case checks
 * the URL the WebView's shadow last loaded and the title bar. The privacy page shows its title,
 * the level page hides the title view, and a given URL and title pass through unchanged.
 */
package com.obderix.wangwangprofile.staticpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.setting.SystemSettingActivity;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each H5 type opens its page with its title; a given URL opens as it is. */
@RunWith(RobolectricTestRunner.class)
public class H5Test {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void anH5TypeOpensItsPageUrl() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        // The settings screen is routed to directly, not through the hub.
        SystemSettingActivity settings = ProfileTests.<SystemSettingActivity>route("/ModuleProfile/SettingActivity").get();

        ProfileTests.click(settings.findViewById(R.id.privacyLayout));
        H5Activity privacy = ProfileTests.<H5Activity>next().get();
        assertEquals("http://h5.example/share/v_3.0/privacy/index.html", shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals("隐私政策", privacy.titleView.getText().toString());

        // The router helpers are called from the test rather than from a view, and next() still
        // returns the H5Activity they start.
        ProfileRouterHelper.toLevelPage();
        H5Activity level = ProfileTests.<H5Activity>next().get();
        assertEquals("http://h5.example/share/v_3.0/grade/index.html", shadowOf(level.webView).getLastLoadedUrl());
        assertEquals(View.GONE, level.titleView.getVisibility());

        ProfileRouterHelper.toH5Page("http://h5.example/share/v_3.0/activity/index.html", "活动");
        H5Activity given = ProfileTests.<H5Activity>next().get();
        assertEquals("http://h5.example/share/v_3.0/activity/index.html", shadowOf(given.webView).getLastLoadedUrl());
        assertEquals("活动", given.titleView.getText().toString());
    }
}
