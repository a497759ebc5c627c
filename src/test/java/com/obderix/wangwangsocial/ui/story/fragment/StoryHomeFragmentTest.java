/*
 * Walks one viewer through the story feed on the home activity. Another user's photo story is
 * posted through the repository, then found in the list, opened, praised and commented on, and the
 * stored story is read again to check the counts the server kept. A video story is then posted and
 * opened through NavigationManager, and the feed title is switched through its popup. All steps
 * share one signed-in viewer and one NewMainActivity, so the praise and comment must come before
 * the reread, and the tip preference must be set before the title is tapped.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkResourceRequestBean;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryCommentActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailPhotoActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailVideoActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Browse stories: a photo story on the stand-in is listed on the home's story tab, opens in its detail
 * screen, takes a praise there and a comment on the comment screen; a video story opens in its own detail
 * screen; the home's title switches the feed from 往友圈 to 佬友记.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class StoryHomeFragmentTest {

    @Test
    public void aStoryIsListedOpensAndTakesAPraiseAndAComment() throws Exception {
        // The author's Login supplies the creator id for both stories; both are posted before the
        // viewer signs in.
        Login author = V15Backend.signIn("13800005101", "secret1", "写故事的人");
        PubStoryRequestBean story = new PubStoryRequestBean();
        TalkResourceRequestBean pic = new TalkResourceRequestBean();
        // The upload base comes from a system property the test run must set; the same media type
        // is set on the resource and on the story.
        pic.setUrl(System.getProperty("wangwang.upload.url") + "a.jpg");
        pic.setMediaType(3);
        story.setTalkResource(Collections.singletonList(pic));
        story.setMediaType(3);
        story.setContent("今天去爬山");
        story.setCreatorId(author.getUserInfo().getUserId());
        // postStory's data is the new story's id, kept to read the story back at the end.
        int talkId = new StoryRepository().postStory(story).blockingFirst().getData();
        // From here on the session is the viewer's, so the praise and comment come from a user
        // other than the author.
        V15Backend.signIn("13800005102", "secret2", "看故事的人");

        // The home activity is started by its deep link URI, as a view intent.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"))).setup().get();
        // Clicking lay_content opens the story tab; idling the main looper lets the switch settle
        // before the list is looked up.
        main.findViewById(R.id.lay_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rl_insidestory);
        // The feed loads asynchronously; exactly one item means it holds only the story just
        // posted.
        Waits.waitFor(Duration.ZERO, () -> list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand at 320 by 1000 so that a view holder exists
        // for position 0 and can be fetched.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's time text is kept and later compared with the detail screen's time field.
        String listed = ((TextView) row.findViewById(R.id.tv_createTime)).getText().toString();
        row.performClick();

        // The detail intent the row started is read from the application's shadow and then built
        // into the detail activity.
        Application app = RuntimeEnvironment.getApplication();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(StoryDetailPhotoActivity.class.getName(), open.getComponent().getClassName());
        StoryDetailPhotoActivity detail = Robolectric.buildActivity(StoryDetailPhotoActivity.class, open).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // Content loads after setup, so the test waits for the posted text before asserting on it
        // and on the other fields.
        Waits.waitFor(Duration.ZERO, () -> "今天去爬山".contentEquals(content.getText()));
        assertEquals("今天去爬山", content.getText().toString());
        assertEquals("写故事的人", ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(listed, ((TextView) detail.findViewById(R.id.tv_time)).getText().toString()); // the hour, as listed
        TextView like = detail.findViewById(R.id.tv_like);
        tap(like);
        // The like view is checked only once it is enabled again and shows 1, which the test takes
        // as the praise having come back.
        Waits.waitFor(Duration.ZERO, () -> like.isEnabled() && "1".contentEquals(like.getText()));
        assertEquals("1", like.getText().toString());

        // Tapping the comment count starts the comment screen, whose intent is again read from the
        // application.
        tap(detail.findViewById(R.id.tv_comments));
        Intent comments = shadowOf(app).getNextStartedActivity();
        StoryCommentActivity comment = Robolectric.buildActivity(StoryCommentActivity.class, comments).setup().get();
        ((EditText) comment.findViewById(R.id.et_reply)).setText("真好看");
        comment.findViewById(R.id.cm_tvb_send).performClick();
        RecyclerView rows = comment.findViewById(R.id.rv_comments);
        // One adapter item after sending means the new comment was listed.
        Waits.waitFor(Duration.ZERO, () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        // Read back from the repository, support and comment totals of 1 are the viewer's praise
        // and comment, and talkLiked is 1 for the viewer's session.
        StoryModel stored = new StoryRepository().getStoryDetail(talkId).blockingFirst().getData().transform();
        assertEquals(1, stored.getSupportTotal());
        assertEquals(1, stored.getCommentTotal());
        assertEquals(1, stored.getTalkLiked());

        // Built like the photo story but with another media type and an mp4 resource, still
        // credited to the author.
        PubStoryRequestBean video = new PubStoryRequestBean();
        TalkResourceRequestBean clip = new TalkResourceRequestBean();
        clip.setUrl(System.getProperty("wangwang.upload.url") + "v.mp4");
        clip.setMediaType(2);
        video.setTalkResource(Collections.singletonList(clip));
        video.setMediaType(2);
        video.setContent("山顶的风");
        video.setCreatorId(author.getUserInfo().getUserId());
        int videoId = new StoryRepository().postStory(video).blockingFirst().getData();
        // main is only the context the navigation starts from; the intent it records is built into
        // the video detail screen.
        NavigationManager.gotoStoryVideoDetail(main, videoId);
        StoryDetailVideoActivity videoDetail = Robolectric.buildActivity(StoryDetailVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView videoText = videoDetail.findViewById(R.id.tv_content);
        Waits.waitFor(Duration.ZERO, () -> "山顶的风".contentEquals(videoText.getText()));
        assertEquals("山顶的风", videoText.getText().toString());

        // Set before the title tap, so the popup read next is the feed switch.
        SPManager.newInstance().getTipSp().story_layouji_details(true); // the one-time tip over the switch was seen
        TextView title = main.findViewById(R.id.tv_title);
        tap(title);
        // Tapping the title opens a popup that names the other feed; tapping its content switches
        // the title to that feed.
        View other = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("佬友记", ((TextView) other.findViewById(R.id.tv_content)).getText().toString());
        tap(other);
        assertEquals("佬友记", title.getText().toString());
    }

    /**
     * Idles the main looper before and after the click, so pending work runs first and what the
     * click posts is done before the next assertion.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
