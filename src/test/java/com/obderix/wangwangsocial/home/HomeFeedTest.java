/*
 * Checks the home screen's feed tabs and the tag page under Robolectric against a local test
 * backend. Tests seed posts or sign users in through HomeTests over HTTP. They then open
 * HomePageActivity or TagPageActivity and read the content lists out of the view pager's
 * fragments. Logged-out cases clear the stored user and expect the follow and topic tabs to fall
 * back to the first tab, and login-only actions to start the login screen.
 */
package com.obderix.wangwangsocial.home;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The home feed (tabs) and the tag page: from /HOME/HOME_PAGE, through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @After
    public void closeScreens() {
        HomeTests.closeAll();
    }

    private static RecyclerView list(HomePageActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Uses FragmentPagerAdapter's tag format, "android:switcher:" plus the pager id and the
        // position, so tab 0 is found under "android:switcher:<id>:0". The pager sits inside the
        // fragment in content_layout, so its pages are looked up in that fragment's child manager.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_layout).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        // A missing page also fails here.
        assertTrue(page instanceof ContentListFragment);
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static String firstText(RecyclerView list) {
        // Reads the first laid-out row, so the list must already have children.
        TextView text = list.getChildAt(0).findViewById(R.id.content_text_view);
        return text.getText().toString();
    }

    @Test
    public void recommendTabShowsThePostsAndLoadsTheNextPage() throws Exception {
        // A third seed user publishes ten posts, numbered 1 to 10.
        String token = HomeTests.signIn(backend.get(), "13800000003").get("token").getAsString();
        for (int i = 1; i <= 10; i++) HomeTests.post(backend.get(), token, "第 " + i + " 条", 0);
        // Clearing the user and the token afterwards makes the home page load while logged out.
        AppDataHelper.saveUser(null);
        AppDataHelper.saveToken("");

        HomePageActivity activity = HomeTests.open(Robolectric.buildActivity(HomePageActivity.class));
        RecyclerView list = list(activity, 0);
        waitFor(Duration.ofMillis(100), () -> list.getAdapter().getItemCount() == 10);
        waitFor(Duration.ofMillis(100), () -> list.getChildCount() > 0);
        // The newest post comes first, so the tenth is on top.
        assertEquals("第 10 条", firstText(list));

        // The list is brought to its end in two steps before the pull-up: first to a position near
        // the end, then, after layout, far past it.
        list.scrollToPosition(8);
        waitFor(Duration.ofMillis(100), () -> !list.isLayoutRequested());
        list.scrollBy(0, 100000);
        // The drag goes to the list's parent layout rather than to the list itself, and the count
        // must then grow from 10 to 13 as the next page is appended.
        HomeTests.pullUp((android.view.View) list.getParent());
        waitFor(Duration.ofMillis(100), () -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void followAndTopicTabsGoBackToRecommendWhenLoggedOut() throws Exception {
        // Only the user is cleared; the token is left as it is.
        AppDataHelper.saveUser(null);
        HomePageActivity activity = HomeTests.open(Robolectric.buildActivity(HomePageActivity.class));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // the notice ticker shows the stand-in's notice
        RecyclerView notices = activity.findViewById(R.id.notice_recycler_view);
        waitFor(Duration.ofMillis(100), () -> HomeTests.find(notices, TextView.class,
                t -> t.getText().toString().startsWith("欢迎来到旺旺")) != null);

        // Selecting the second or the third tab while logged out must land back on the first.
        pager.setCurrentItem(1);
        waitFor(Duration.ofMillis(100), () -> pager.getCurrentItem() == 0);
        pager.setCurrentItem(2);
        waitFor(Duration.ofMillis(100), () -> pager.getCurrentItem() == 0);

        // With no user, the notice icon starts LoginActivity rather than the notice page.
        activity.findViewById(R.id.notice_icon_image_view).performClick();
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(Duration.ofMillis(100), () -> (started[0] = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // the notice page needs a login
        assertEquals("com.obderix.wangwanglogin.login.LoginActivity", started[0].getComponent().getClassName());
    }

    @Test
    public void loggedOutTapOnFollowTabThenLoginShowsTheRecommendFeed() throws Exception {
        AppDataHelper.saveUser(null);
        // The controller is kept so that the test can later stop and restart this activity, as
        // leaving for the login screen and coming back would.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class);
        HomePageActivity activity = HomeTests.open(home);
        SmartTabLayout tabs = activity.findViewById(R.id.smart_tab_layout);
        Screens.click(tabs.getTabAt(1));
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Peeking leaves the intent in place; getNextStartedActivity then takes it for the class
        // check.
        waitFor(Duration.ofMillis(100), () -> app.peekNextStartedActivity() != null);
        assertEquals("com.obderix.wangwanglogin.login.LoginActivity", app.getNextStartedActivity().getComponent().getClassName());

        home.pause().stop();
        HomeTests.signIn(backend.get(), "13800000001");
        // Signing in between stop and restart stands for a completed login, and on return the
        // first tab's list must be filled and visible on screen.
        home.restart().resume();
        RecyclerView list = list(activity, 0);
        waitFor(Duration.ofMillis(100), () -> list.getChildCount() > 0);
        assertTrue("the 推荐 feed is on screen", list.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aTagFollowedOnItsPageShowsInTheTopicTab() throws Exception {
        JsonObject tags = HomeTests.call(backend.get(), "GET", "app/tag/taglist", null, null);
        // Stays 0 if the tag list has no such tag, and post then sends no tags.
        int musicId = 0;
        for (com.google.gson.JsonElement e : tags.getAsJsonArray("list")) {
            if ("音乐".equals(e.getAsJsonObject().get("tagName").getAsString())) musicId = e.getAsJsonObject().get("tagId").getAsInt();
        }
        // Another user publishes the tagged post, then user 1 is signed in as the viewer.
        String other = HomeTests.signIn(backend.get(), "13800000002").get("token").getAsString();
        HomeTests.post(backend.get(), other, "新歌推荐", musicId);
        HomeTests.signIn(backend.get(), "13800000001");

        android.content.Intent intent = new android.content.Intent()
                .putExtra("tagId", musicId).putExtra("tagName", "音乐");
        com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity tagPage = HomeTests.open(Robolectric
                .buildActivity(com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity.class,
                        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                                com.obderix.wangwangsocial.home.mvp.tagpage.TagPageActivity.class.getName()))
                );
        android.widget.CheckedTextView follow = tagPage.findViewById(R.id.follow_tag_text_view);
        waitFor(Duration.ofMillis(100), () -> HomeTests.find(tagPage.getWindow().getDecorView(), TextView.class,
                t -> "新歌推荐".contentEquals(t.getText())) != null);
        // The follow button must become visible, then start unchecked.
        waitFor(Duration.ofMillis(100), () -> follow.getVisibility() == android.view.View.VISIBLE);
        assertTrue(!follow.isChecked());
        follow.performClick();
        waitFor(Duration.ofMillis(100), follow::isChecked);

        HomePageActivity home = HomeTests.open(Robolectric.buildActivity(HomePageActivity.class));
        ViewPager pager = home.findViewById(R.id.view_pager);
        // The third tab is selected before its fragment is looked up, and the followed tag's post
        // must then be its first row.
        pager.setCurrentItem(2);
        RecyclerView topics = list(home, 2);
        waitFor(Duration.ofMillis(100), () -> topics.getChildCount() > 0 && "新歌推荐".equals(firstText(topics)));
        assertNotNull(topics.getAdapter());
    }
}
