/*
 * Three tests of the home screen, each of which opens it through openHome, which first asserts the
 * deep link resolves to NewMainActivity. The tab test seeds six users, each owning an open, free
 * group. The update tests first publish a version to the server with a raw form POST, then wait
 * for the alert dialog. The server and the signed-in user are shared state, so each test signs in
 * its own phone number before opening home.
 */
package com.obderix.wangwangsocial.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.ui.conversation.ConversationListFragment;
import com.obderix.wangwangsocial.ui.personal.fragment.PersonalFragment;
import com.obderix.wangwangsocial.ui.story.fragment.StoryHomeFragment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Home: NewMainActivity opened by its deep link shows the three tabs, the conversation tab's recommended users
 * and groups come from the server, and the version check offers a build the server has newer than the installed one (300).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class NewMainActivityTest {

    static NewMainActivity openHome() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        // Flags 0 here, unlike the guide test's MATCH_DEFAULT_ONLY, only check that some activity
        // answers the link.
        assertEquals(NewMainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
    }

    /**
     * Posts a version record to app/version/publish. The packUrl is built from the name, so
     * "3.0.1" yields url + "wangwang-3.0.1.apk", which the download test expects.
     * try-with-resources closes the response.
     */
    private static void publish(int code, String name, int minSupport, String remarks) throws Exception {
        FormBody form = new FormBody.Builder().add("versionCode", String.valueOf(code)).add("versionName", name)
                .add("minSupportVersion", String.valueOf(minSupport)).add("remarks", remarks)
                .add("packUrl", V15Backend.url() + "wangwang-" + name + ".apk").build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(V15Backend.url() + "app/version/publish").post(form).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    private static AlertDialog awaitUpdateDialog() throws InterruptedException {
        // The latest alert dialog is tracked process-wide, so this finds whichever dialog was
        // shown last, not one tied to a given activity.
        Waits.waitFor(Duration.ZERO, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theTabsSwitchAndTheRecommendedUsersComeFromTheServer() throws Exception {
        // The loop signs in numbers 13800010000 to 13800010005, distinct from the final
        // 13800010099. Each signIn switches the session, so each group is created by its own user.
        for (int i = 0; i < 6; i++) {
            V15Backend.signIn("1380001000" + i, "secret" + i, "推荐" + i);
            CreateGroupRequest group = new CreateGroupRequest();
            group.setGroupName("推荐群" + i);
            group.setIsOpen(1);
            group.setIsFree(1);
            new GroupRepository().createGroup(group).blockingFirst();
        }
        V15Backend.signIn("13800010099", "secret", "我");
        NewMainActivity activity = openHome();

        View pager = activity.findViewById(R.id.cl_vp_recommend_user);
        Waits.waitFor(Duration.ZERO, () -> pager.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Only the prefix is checked, because the test does not fix which of the six users is
        // shown first.
        assertTrue(((TextView) pager.findViewById(R.id.ru_tv_nickname)).getText().toString().startsWith("推荐"));
        View groups = activity.findViewById(R.id.cl_rv_recommend_group);
        Waits.waitFor(Duration.ZERO, () -> groups.getVisibility() == View.VISIBLE);
        // The container can turn visible before its rows are bound, so the looper is idled before
        // reading a row's name.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((TextView) groups.findViewById(R.id.rg_tv_name)).getText().toString().startsWith("推荐群"));

        FragmentManager fm = activity.getSupportFragmentManager();
        String[] tags = {ConversationListFragment.class.getName(), StoryHomeFragment.class.getName(), PersonalFragment.class.getName()};
        int[] tabs = {R.id.lay_msg, R.id.lay_content, R.id.lay_personal};
        // Tab indices are visited in the order 1, 2, 0. After each click, every fragment except
        // the shown one must be hidden, so all three must exist by then; a missing tag would
        // throw.
        for (int shown : new int[] {1, 2, 0}) {
            View tab = activity.findViewById(tabs[shown]);
            assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
            tab.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < tags.length; i++) {
                // tags and tabs line up by index, and the tag itself is the assertion message.
                assertEquals(tags[i], i != shown, fm.findFragmentByTag(tags[i]).isHidden());
            }
        }
    }

    @Test
    public void aNewerBuildOnTheServerIsOfferedAndCanBePutOff() throws Exception {
        // Version 301 is above the installed 300, and a minimum of 0 leaves the update optional,
        // so the dialog is cancelable and shows a negative button.
        publish(301, "3.0.1", 0, "修复若干问题");
        V15Backend.signIn("13800010200", "secret", "升级者");
        NewMainActivity activity = openHome();

        AlertDialog dialog = awaitUpdateDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).getTitle().toString().contains("3.0.1"));
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        // The positive button may start more than one activity, so this loop drains started
        // intents until it reaches an ACTION_VIEW intent.
        while (download != null && !Intent.ACTION_VIEW.equals(download.getAction())) {
            download = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(V15Backend.url() + "wangwang-3.0.1.apk", download.getDataString());
    }

    @Test
    public void aBuildBelowTheServersMinimumMustUpdate() throws Exception {
        // A minimum of 301 is above the installed 300, so the update is forced: no cancel, and no
        // visible negative button.
        publish(302, "3.0.2", 301, "必须升级");
        V15Backend.signIn("13800010300", "secret", "旧版本");
        openHome();

        AlertDialog dialog = awaitUpdateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        Object later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Either an absent button or one not visible counts as no way to put the update off.
        assertTrue(later == null || ((View) later).getVisibility() != View.VISIBLE);
    }
}
