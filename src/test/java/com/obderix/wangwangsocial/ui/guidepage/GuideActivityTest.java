/*
 * Builds GuideActivity directly and walks its ViewPager forward to the last page, back to the
 * first, and forward to the last again. It idles the main looper after each move so page-change
 * work runs. It then taps the home button and checks three things: the started intent carries the
 * home deep link, the package manager resolves that link to NewMainActivity, and the guide
 * finishes.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Onboarding guide (nothing opens it, so it is started directly): its four pages are swiped through, their
 * animations started and stopped on the way, and the last page's button opens the home screen's deep link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class GuideActivityTest {

    @Test
    public void theFourPagesSwipeAndTheLastOneOpensHome() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // This visits pages 1 to 3; page 0 is already current when the activity is set up.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();

        View goHome = activity.findViewById(R.id.tv_gotoHome);
        // performClick works even on a hidden or zero-size view, so visibility and size are
        // checked first to show a user could reach the button.
        assertTrue(goHome.isShown() && goHome.getWidth() > 0 && goHome.getHeight() > 0);
        goHome.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("wang://com.obderix.wangwangsocial/newmain", home.getDataString());
        // MATCH_DEFAULT_ONLY only matches activities whose filter includes the DEFAULT category,
        // so this also checks how the link is declared.
        assertEquals(NewMainActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        assertTrue(activity.isFinishing());
    }
}
