/*
 * Drives the post detail screen under Robolectric against a local test backend, and checks each
 * action both on screen and in the server's counters or records. Before each test one seed user
 * publishes a fresh post over raw HTTP, a second seed user is signed in so the app acts as that
 * reader, and the detail activity is opened on the new post's id. Tests click views, find dialogs
 * by their fragment tags and read the dialogs' views from their own windows. They then wait for
 * the screen to change before reading the server through detail() or other backend calls, and
 * HomeTests.closeAll destroys the opened activities after each test.
 */
package com.obderix.wangwangsocial.home;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangsocial.commonservice.widget.CommentNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.commonservice.widget.ShareNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the post page (/HOME/CONTENT_DETAIL): comment, like, share, report, follow; through the backend
 * stand-in. Each test reads a new post of 小旺 (13800000001) as 阿财 (13800000002).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest {
    /**
     * Created once for the class rather than per test; the counts still start from zero because
     * each test works on the post made in openAPost.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();
    /**
     * Id of the post made in openAPost; the activity is opened on it, and the server queries and
     * counter lookups filter by it.
     */
    private int contentId;
    /**
     * User id of the post's author, used to read that author's fan list in the follow test.
     */
    private int authorId;
    /**
     * The detail activity started in openAPost, already showing the post's text.
     */
    private ContentDetailActivity page;

    @After
    public void closeScreens() {
        HomeTests.closeAll();
    }

    @Before
    public void openAPost() throws Exception {
        // The author logs in over HTTP only, and call stores nothing in the app, so the app stays
        // free for the reader signed in below.
        JsonObject author = HomeTests.call(backend.get(), "POST", "login/password", null, "mobile=13800000001&password=123456");
        authorId = author.getAsJsonObject("userInfo").get("userId").getAsInt();
        // Tag id 0 makes post send no tags.
        contentId = HomeTests.post(backend.get(), author.get("token").getAsString(), "一条新动态", 0);
        // signIn stores the reader's token and user, so every request the activity makes runs as
        // the reader and not as the author.
        HomeTests.signIn(backend.get(), "13800000002");

        // The intent names the activity explicitly and carries the new post's id as the int extra
        // contentId.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ContentDetailActivity.class.getName())
                .putExtra("contentId", contentId);
        page = HomeTests.open(Robolectric.buildActivity(ContentDetailActivity.class, intent));
        TextView text = page.findViewById(R.id.content_text_view);
        // Setup ends only once the post's text is bound, so each test starts on a loaded page.
        waitFor(Duration.ofMillis(100), () -> "一条新动态".contentEquals(text.getText()));
    }

    private JsonObject detail() throws Exception {
        // Reads the post back from the server with its data object unwrapped; tests compare its
        // commentTotal, supportTotal and shareTotal with what the page shows.
        return HomeTests.call(backend.get(), "GET", "content/getContentById", null, "contentId=" + contentId);
    }

    private View dialogView(String tag) {
        // Dialogs are found by the tag they were shown with.
        Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
        // A missing fragment also fails this check, since instanceof is false for null, and the
        // message names the tag.
        assertTrue(tag + " is not shown", f instanceof DialogFragment);
        // The dialog has its own window, so its views cannot be reached through the activity's
        // view tree.
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    @Test
    public void aCommentPostedShowsInTheListAndItsCount() throws Exception {
        // The comment edit icon opens the comment editor dialog.
        page.findViewById(R.id.comment_edit_ic_image_view).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("DialogCommentEditor") != null);
        View editor = dialogView("DialogCommentEditor");
        ((EditText) editor.findViewById(R.id.comment_edit_text)).setText("说得好");
        editor.findViewById(R.id.comment_send_text_view).performClick();

        RecyclerView comments = page.findViewById(R.id.comment_recycler_view);
        // The comment's text must appear somewhere in the rows of the comment list.
        waitFor(Duration.ofMillis(100), () -> HomeTests.find(comments, TextView.class,
                t -> "说得好".contentEquals(t.getText())) != null);
        // the post's own counter (the rows of the list have one each too)
        CommentNumTextView count = HomeTests.find(page.getWindow().getDecorView(), CommentNumTextView.class,
                v -> v.getObjectId() == contentId);
        // The page counter must read 1 for the single comment, and the server's commentTotal must
        // agree.
        waitFor(Duration.ofMillis(100), () -> "1".contentEquals(count.getText()));
        assertEquals(1, detail().get("commentTotal").getAsInt());
    }

    @Test
    public void aPictureCommentIsUploadedAndShown() throws Exception {
        // A small temporary file with a .jpg suffix is the picture to upload.
        java.io.File picture = java.io.File.createTempFile("comment", ".jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        page.findViewById(R.id.comment_edit_ic_image_view).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("DialogCommentEditor") != null);
        // what the page hands the editor when the picture selector returns (onActivityResult)
        com.obderix.wangwangsocial.home.mvp.widget.DialogCommentEditor editor =
                (com.obderix.wangwangsocial.home.mvp.widget.DialogCommentEditor) page.getSupportFragmentManager().findFragmentByTag("DialogCommentEditor");
        editor.setPicturePath(new java.util.ArrayList<>(java.util.Collections.singletonList(picture.getPath())));
        // No text is typed, so the comment is sent with the picture alone.
        editor.getDialog().getWindow().getDecorView().findViewById(R.id.comment_send_text_view).performClick();

        RecyclerView comments = page.findViewById(R.id.comment_recycler_view);
        // The single row must show its picture view, not merely exist.
        waitFor(Duration.ofMillis(100), () -> comments.getChildCount() == 1
                && comments.getChildAt(0).findViewById(R.id.picture_image_view).getVisibility() == View.VISIBLE);
        JsonObject list = HomeTests.call(backend.get(), "GET", "contentComment/getFirstCommentList", null, "contentId=" + contentId);
        // Takes the url of the first picture of the only comment on the server's first page of
        // comments.
        String url = list.getAsJsonObject("firstComment").getAsJsonArray("records").get(0).getAsJsonObject()
                .getAsJsonArray("pictureList").get(0).getAsJsonObject().get("url").getAsString();
        // Only the part after the last slash is kept; for a url ending in "/a.jpg" the key is
        // "a.jpg". Fetching baseUrl plus key and getting 200 shows that the upload reached the
        // backend.
        String key = url.substring(url.lastIndexOf('/') + 1);
        java.net.HttpURLConnection uploaded = (java.net.HttpURLConnection) new java.net.URL(backend.get().baseUrl() + key).openConnection();
        assertEquals(200, uploaded.getResponseCode());
    }

    @Test
    public void ownCommentsOfferDeleteOthersReport() throws Exception {
        // The author logs in again only to get a token; the reader's comment below uses the token
        // that signIn stored.
        JsonObject author = HomeTests.call(backend.get(), "POST", "login/password", null, "mobile=13800000001&password=123456");
        HomeTests.call(backend.get(), "POST", "app/contentComment/addComment", author.get("token").getAsString(),
                "type=1&objectId=" + contentId + "&content=" + HomeTests.enc("作者的话"));
        HomeTests.call(backend.get(), "POST", "app/contentComment/addComment", com.obderix.wangwangsocial.commonservice.helper.AppDataHelper.getToken(),
                "type=1&objectId=" + contentId + "&content=" + HomeTests.enc("我的话"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();
        // Comments added over HTTP are not pushed to the open page, so autoRefresh reloads the
        // list first.
        RecyclerView comments = page.findViewById(R.id.comment_recycler_view);
        // Both the adapter count and the laid-out rows must reach 2, because row only searches
        // laid-out children.
        waitFor(Duration.ofMillis(100), () -> comments.getAdapter().getItemCount() == 2 && comments.getChildCount() == 2);

        // Another user's comment: its menu must offer the report entry.
        View others = row(comments, "作者的话");
        others.findViewById(R.id.more_image_view).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWActionSheetDialog") != null);
        View sheet = dialogView("WWActionSheetDialog");
        assertNotNull(HomeTests.find(sheet, TextView.class, t -> "举报".contentEquals(t.getText())));
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("WWActionSheetDialog")).dismiss();
        // Waiting until the sheet's fragment is gone keeps the next tag lookup from finding this
        // old sheet instead of the new one.
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWActionSheetDialog") == null);

        // The reader's own comment: its menu offers delete, and that entry is clicked.
        row(comments, "我的话").findViewById(R.id.more_image_view).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWActionSheetDialog") != null);
        HomeTests.find(dialogView("WWActionSheetDialog"), TextView.class, t -> "删除".contentEquals(t.getText())).performClick();

        // After the delete one comment remains, and the list, the page counter and the server must
        // all show it.
        waitFor(Duration.ofMillis(100), () -> comments.getAdapter().getItemCount() == 1);
        CommentNumTextView count = HomeTests.find(page.getWindow().getDecorView(), CommentNumTextView.class,
                v -> v.getObjectId() == contentId);
        waitFor(Duration.ofMillis(100), () -> "1".contentEquals(count.getText()));
        assertEquals(1, detail().get("commentTotal").getAsInt());
    }

    @Test
    public void aReplyShowsOnTheCommentsRepliesPage() throws Exception {
        JsonObject author = HomeTests.call(backend.get(), "POST", "login/password", null, "mobile=13800000001&password=123456");
        HomeTests.call(backend.get(), "POST", "app/contentComment/addComment", author.get("token").getAsString(),
                "type=1&objectId=" + contentId + "&content=" + HomeTests.enc("有人来吗"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();
        RecyclerView comments = page.findViewById(R.id.comment_recycler_view);
        // After the refresh, the author's comment is the one row.
        waitFor(Duration.ofMillis(100), () -> comments.getChildCount() == 1);

        // Tapping the row's reply counter requests the replies page; Robolectric records the
        // started intent instead of launching it.
        comments.getChildAt(0).findViewById(R.id.comment_num_text_view).performClick();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A one-slot array because the lambda cannot assign a local variable; the captured intent
        // then builds the replies activity.
        Intent[] started = new Intent[1];
        waitFor(Duration.ofMillis(100), () -> (started[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        // Opened through HomeTests.open, so closeAll destroys it as well.
        com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentActivity replies = HomeTests.open(Robolectric
                .buildActivity(com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentActivity.class, started[0])
                );
        RecyclerView list = replies.findViewById(R.id.rv_comment_list);
        // The replies page lists the first-level comment as its one row.
        waitFor(Duration.ofMillis(100), () -> list.getChildCount() == 1);

        // Tapping that row opens an editor for a reply to it.
        list.getChildAt(0).performClick();
        waitFor(Duration.ofMillis(100), () -> replies.getSupportFragmentManager().findFragmentByTag("DialogCommentEditor") != null);
        Fragment editorFragment = replies.getSupportFragmentManager().findFragmentByTag("DialogCommentEditor");
        View editor = ((DialogFragment) editorFragment).getDialog().getWindow().getDecorView();
        ((EditText) editor.findViewById(R.id.comment_edit_text)).setText("我来了");
        editor.findViewById(R.id.comment_send_text_view).performClick();

        // The reply must appear in the replies list.
        waitFor(Duration.ofMillis(100), () -> HomeTests.find(list, TextView.class, t -> "我来了".contentEquals(t.getText())) != null);
        // the post's total counts the comment and its reply
        assertEquals(2, detail().get("commentTotal").getAsInt());
    }

    /** The row of the comment list showing the text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out rows are searched, so the wanted row has to be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (HomeTests.find(row, TextView.class, t -> text.contentEquals(t.getText())) != null) return row;
        }
        // A missing row fails the test, and the message names the text.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aLikeTurnsTheHeartOnAndCounts() throws Exception {
        SupportView like = page.findViewById(R.id.support_view);
        // A fresh post starts unliked for the reader.
        assertTrue(!like.isChecked());
        like.performClick();
        // The checked state and the count text must change together.
        waitFor(Duration.ofMillis(100), () -> like.isChecked() && "1".contentEquals(like.getText()));
        assertEquals(1, detail().get("supportTotal").getAsInt());
    }

    @Test
    public void aShareIsRecordedOnTheServer() throws Exception {
        ShareNumTextView share = page.findViewById(R.id.share_num_text_view);
        share.performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWShareDialog") != null);
        RecyclerView targets = dialogView("WWShareDialog").findViewById(R.id.shareRecyclerView);
        // All five share targets must be laid out before one is clicked.
        waitFor(Duration.ofMillis(100), () -> targets.getChildCount() == 5);
        // Clicks the second target; the test checks only that the share was counted.
        targets.getChildAt(1).performClick();

        waitFor(Duration.ofMillis(100), () -> "1".contentEquals(share.getText()));
        assertEquals(1, detail().get("shareTotal").getAsInt());
    }

    @Test
    public void aReportIsStored() throws Exception {
        // The toolbar's more button opens an action sheet holding the report entry.
        page.findViewById(R.id.toolbar_more).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWActionSheetDialog") != null);
        View sheet = dialogView("WWActionSheetDialog");
        HomeTests.find(sheet, TextView.class, t -> "举报".contentEquals(t.getText())).performClick();
        waitFor(Duration.ofMillis(100), () -> page.getSupportFragmentManager().findFragmentByTag("WWDialogReport") != null);
        // The report dialog is confirmed as it opens, with nothing changed.
        dialogView("WWDialogReport").findViewById(R.id.confirm_text_view).performClick();

        waitFor(Duration.ofMillis(100), () -> {
            // The backend's stored reports are searched for one whose reportId is the post id as a
            // string, and the wait ends once one is found.
            for (Map<String, String> r : V3Api.of(backend.get()).reports()) {
                if (String.valueOf(contentId).equals(r.get("reportId"))) return true;
            }
            return false;
        });
    }

    @Test
    public void aFollowShowsInTheAuthorsFans() throws Exception {
        FollowView follow = page.findViewById(R.id.follow_view);
        follow.performClick();
        // A checked follow view only shows the app's state, so the server's fan list is read next.
        waitFor(Duration.ofMillis(100), follow::isChecked);

        // Requested without a token, for the author's id saved in openAPost.
        JsonObject fans = HomeTests.call(backend.get(), "GET", "app/userInfo/getFriendsList", null, "queryUserId=" + authorId);
        boolean found = false;
        for (JsonElement e : fans.getAsJsonArray("list")) {
            // The reader's nickname must be among the author's fans.
            if ("阿财".equals(e.getAsJsonObject().get("nickname").getAsString())) found = true;
        }
        assertTrue(found);
        assertNotNull(follow);
    }
}
