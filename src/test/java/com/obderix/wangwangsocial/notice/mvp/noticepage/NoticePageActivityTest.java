/*
 * Exercises the notice page against a backend shared by every test in the class, signing two new
 * accounts in before each test and storing one of them in the app so the screens act for it. Each
 * test first causes a notice on the server through the other account: a follow, or a comment on a
 * post, with or without deleting the post. It then opens the page, either from the home page's
 * icon or through the router, and waits for the row to be laid out before tapping it. The private
 * helpers poll the views until rows appear, pick the notice page's intent out of everything the
 * app started, and read the server's own system message list so a deletion can be checked there
 * too.
 */
package com.obderix.wangwangsocial.notice.mvp.noticepage;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V3Session;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.router.notice.NoticeRouterHelper;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notice page's 通知 and 评论 tabs, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class NoticePageActivityTest {
    /**
     * One backend for the whole class; setUp hands it to each login through server.get().
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    /**
     * Taken and incremented once per login, so a setUp uses two numbers in a row: the first uses
     * 13900000100 for me and 13900000101 for other, and the next continues at 13900000102.
     */
    private static long phone = 13900000100L;
    private Application app;
    private V3Session me;
    private V3Session other;

    @Before
    public void setUp() throws Exception {
        Screens.enableButterKnifeClicks();
        app = RuntimeEnvironment.getApplication();
        // ARouter.getInstance throws InitException until ARouter.init has run, so init is called
        // only on the first setUp that needs it and never twice.
        try {
            ARouter.getInstance();
        } catch (InitException notYet) {
            ARouter.init(app);
        }
        // Only me is stored in the app, so the screens show my notices; other only makes server
        // calls that create them.
        me = V3Session.login(server.get(), String.valueOf(phone++)).storeInApp();
        other = V3Session.login(server.get(), String.valueOf(phone++));
    }

    @Test
    public void aSystemMessageFromTheServerShowsAndDeletes() {
        // The other account follows me, which is expected to put a system message containing
        // "关注了你" into my list.
        other.call("POST", "app/userFriend/updateFriend", "friendId", String.valueOf(me.userId), "type", "1");

        // from the home page: its notice icon opens the notice page on 通知
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup().visible();
        // The click starts the notice page through an intent, not directly; startedNoticePage
        // finds that intent and builds the activity from it.
        home.get().findViewById(R.id.notice_icon_image_view).performClick();
        NoticePageActivity page = startedNoticePage();
        home.destroy(); // gone from the app's activity list, as later tests expect
        // The first recycler view found under the pager, which is the default 通知 tab's list.
        RecyclerView list = page.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        View row = waitForRow(list, "关注了你");
        assertEquals("系统消息", ((TextView) row.findViewById(R.id.type_text_view)).getText().toString());

        // Counted before the delete so the wait below can expect exactly one row fewer, for
        // example 3 rows dropping to 2.
        int before = list.getAdapter().getItemCount();
        row.findViewById(R.id.delete_text_view).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == before - 1);
        // Checks the server's list, not the screen, so a row that was only removed locally fails
        // here.
        assertEquals("deleted on the server too", 0, countMine("关注了你"));
    }

    @Test
    public void aCommentOnMyPostShowsInTheCommentsTabAndMarksRead() {
        JsonObject post = new JsonObject();
        post.addProperty("content", "今天的晚霞");
        // saveContent answers with the new post's id, which the comment below needs as its
        // objectId.
        int contentId = me.postJson("app/content/saveContent", post).get("contentId").getAsInt();
        other.call("POST", "app/contentComment/addComment", "type", "1", "objectId", String.valueOf(contentId), "content", "真好看");

        // Tab index 1 is the 评论 tab; the pager assertion below confirms the router passed it
        // through.
        NoticePageActivity page = openNoticePage(1);
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        View row = waitForRow(commentList(page), "真好看");
        TextView state = row.findViewById(R.id.state_text_view);
        // A new comment shows as unread until its row is tapped.
        assertEquals("未读", state.getText().toString());
        assertEquals("评论了你", ((TextView) row.findViewById(R.id.tip_text_view)).getText().toString());

        // Tapping the row marks it read; the text changes only after that, so the test waits for
        // it.
        row.findViewById(R.id.content_layout).performClick();
        waitFor(() -> "已读".equals(state.getText().toString()));
        // Reads my comment list back from the server; the only comment in it must now have state
        // 1.
        JsonObject first = me.call("GET", "app/commentList/getCommentList", "current", "1", "size", "10")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, first.get("state").getAsInt());
    }

    @Test
    public void aTapOnACommentWhosePostIsDeletedOpensNothing() {
        JsonObject post = new JsonObject();
        post.addProperty("content", "删掉的晚霞");
        int contentId = me.postJson("app/content/saveContent", post).get("contentId").getAsInt();
        other.call("POST", "app/contentComment/addComment", "type", "1", "objectId", String.valueOf(contentId), "content", "真好看");
        // The post is deleted after the comment exists, so the comment stays in my list while its
        // post is gone.
        me.call("POST", "app/content/deleteContent", "contentId", String.valueOf(contentId));

        NoticePageActivity page = openNoticePage(1);
        RecyclerView list = commentList(page);
        // Waits for the row count, not for text, since the row for a deleted post is only checked
        // through its tip.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("评论了你", ((TextView) row.findViewById(R.id.tip_text_view)).getText().toString());

        row.findViewById(R.id.content_layout).performClick();
        // startedNoticePage already took the notice page's intent off the queue, so any intent
        // here would come from this tap.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** The 评论 tab's list (the pager holds the tabs' pages in the order they were made). */
    private static RecyclerView commentList(NoticePageActivity page) {
        // Looks through the page's fragments for the comment list and fails the test if none has
        // been added.
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no comment list");
    }

    private int countMine(String text) {
        int n = 0;
        // Only the first page of ten system messages is read; every message whose text contains
        // the given words counts.
        for (com.google.gson.JsonElement e : me.call("GET", "app/msg/sysMsg", "current", "1", "size", "10").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("msgContent").getAsString().contains(text)) n++;
        }
        return n;
    }

    private NoticePageActivity openNoticePage(int index) {
        // The last argument selects the tab that opens; the three zeros are passed as the other
        // tests need them.
        NoticeRouterHelper.startNoticePage(app, 0, 0, 0, index);
        return startedNoticePage();
    }

    private NoticePageActivity startedNoticePage() {
        Intent notice = null;
        // Discards intents for other activities, such as any the home page starts, until the
        // notice page's intent appears; each pass waits for the next started intent.
        while (notice == null) {
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (NoticePageActivity.class.getName().equals(started.getComponent().getClassName())) {
                notice = started;
            }
        }
        // Built from the captured intent, so the extras the router set, such as the tab index,
        // reach the page.
        return Robolectric.buildActivity(NoticePageActivity.class, notice).setup().visible().get();
    }

    private static View waitForRow(RecyclerView list, String text) {
        // A one-element array because the lambda can only capture an effectively final local.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (contains(row, text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        // Holds the row that matched on the poll that ended the wait.
        return found[0];
    }

    /**
     * Searches the view tree depth-first and matches any TextView whose text contains the given
     * words as a substring.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
