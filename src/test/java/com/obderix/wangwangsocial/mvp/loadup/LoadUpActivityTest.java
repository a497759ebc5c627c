package com.obderix.wangwangsocial.mvp.loadup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;
import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A2: a wang: link (a push tapped) goes through LoadUpActivity to the notice tab it names. */
@RunWith(RobolectricTestRunner.class)
public class LoadUpActivityTest {

    @Test
    public void aWangLinkOpensItsNoticeTab() {
        Application app = RuntimeEnvironment.getApplication();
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
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(LoadUpActivity.class.getName(), handler.activityInfo.name);

        // as at a fresh start: no screen of an earlier test is left in the app's (process-wide) activity list
        com.garletra.baselib.app.AppManager.getInstance().getActivityList().clear();
        LoadUpActivity loadUp = Robolectric.buildActivity(LoadUpActivity.class, link).setup().get();
        assertTrue(loadUp.isFinishing());

        // home opens first (it was not running), then the link's target on top of it
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomePageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // 评论 is the notice page's second tab; the other targets open theirs
        String[][] targets = {{"key_comment_list", "1"}, {"key_c2c", "2"}, {"key_praise_list", "0"}};
        for (int i = 0; i < targets.length; i++) {
            if (i > 0) {
                loadUp.performRemoteCall(targets[i][0], "12");
            }
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent notice = shadowOf(app).getNextStartedActivity();
            assertEquals(NoticePageActivity.class.getName(), notice.getComponent().getClassName());
            NoticePageActivity page = Robolectric.buildActivity(NoticePageActivity.class, notice).setup().get();
            assertEquals(targets[i][0], Integer.parseInt(targets[i][1]), ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the clock moves on too, so delayed posts (auto refresh, timers) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
