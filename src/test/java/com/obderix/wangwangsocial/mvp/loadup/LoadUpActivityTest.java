package com.obderix.wangwangsocial.mvp.loadup;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wang: link (a push tapped) goes through LoadUpActivity to the notice tab it names. */
@RunWith(RobolectricTestRunner.class)
public class LoadUpActivityTest {
    // the home and notice pages ask the server for their lists
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void aWangLinkOpensItsNoticeTab() {
        Application app = RuntimeEnvironment.getApplication();
        // getInstance throws InitException until ARouter has been initialised. Since ARouter is a
        // process-wide singleton, init runs at most once across tests.
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(9);
        user.setPhone("13900000400");
        AppDataHelper.saveUser(user);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/push?target=key_comment_list&targetId=12"));
        // Checks that the manifest's intent filter sends the wang: link to LoadUpActivity.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(LoadUpActivity.class.getName(), handler.activityInfo.name);

        // as at a fresh start: no screen of an earlier test is left in the app's (process-wide) activity list
        com.garletra.baselib.app.AppManager.getInstance().getActivityList().clear();
        LoadUpActivity loadUp = Robolectric.buildActivity(LoadUpActivity.class, link).setup().get();
        // LoadUpActivity only hands the link on and finishes during setup.
        assertTrue(loadUp.isFinishing());

        // home opens (through ARouter, from its thread pool) and the link's target on top of it, in either order;
        // 评论 is the notice page's second tab, the other targets open theirs
        String[][] targets = {{"key_comment_list", "1"}, {"key_c2c", "2"}, {"key_praise_list", "0"}};
        // The first target comes from the link itself; the others are fed through
        // performRemoteCall with the same id, 12.
        for (int i = 0; i < targets.length; i++) {
            if (i > 0) {
                loadUp.performRemoteCall(targets[i][0], "12");
            }
            Intent notice = awaitStarted(app, NoticePageActivity.class);
            NoticePageActivity page = Robolectric.buildActivity(NoticePageActivity.class, notice).setup().get();
            // The target name is the failure message, so a failing case says which target it was.
            assertEquals(targets[i][0], Integer.parseInt(targets[i][1]), ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
        }
        // Home is started only once across all three targets.
        assertEquals(1, homeStarts);
    }

    /**
     * An instance field; JUnit makes a new instance per test, so the count starts at 0 each time.
     */
    private int homeStarts;

    private Intent awaitStarted(Application app, Class<?> cls) {
        // Counts and skips home starts, and fails on any activity other than cls. If nothing is
        // started, waitFor's timeout ends the loop.
        while (true) {
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started.getComponent().getClassName().equals(HomePageActivity.class.getName())) {
                homeStarts++;
            } else {
                assertEquals(cls.getName(), started.getComponent().getClassName());
                return started;
            }
        }
    }
}
