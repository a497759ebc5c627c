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

        String[][] targets = {{"key_comment_list", "1"}, {"key_c2c", "2"}, {"key_praise_list", "0"}};
        for (String[] target : targets) {
            link.setData(Uri.parse("wang://com.obderix.wangwangsocial/push?target=" + target[0] + "&targetId=12"));
            LoadUpActivity loadUp = Robolectric.buildActivity(LoadUpActivity.class, link).setup().get();
            assertTrue(loadUp.isFinishing());
            // the home page first when it is not open, then the notice page on the link's tab
            Intent notice = null;
            while (notice == null) {
                waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
                Intent started = shadowOf(app).getNextStartedActivity();
                if (NoticePageActivity.class.getName().equals(started.getComponent().getClassName())) {
                    notice = started;
                }
            }
            NoticePageActivity page = Robolectric.buildActivity(NoticePageActivity.class, notice).setup().get();
            assertEquals(target[0], Integer.parseInt(target[1]), ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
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
