/*
 * Drives the topic screens under Robolectric against a test backend, in two tests. The first fills
 * the release screen from an editor bean, gets a label back from the label picker and a group back
 * as an activity result, and posts a paid topic. It then finds that topic in the first page of the
 * topic list and opens it by deep link, first as a second user and then as its creator. The second
 * test inserts a topic straight through StoryRepository, opens it, checks how the web view loads
 * content and handles links, and plays the topic's music across a pause and to its end. In both
 * tests every MediaPlayer the app creates is collected through ShadowMediaPlayer's create
 * listener, and only the last one created is checked.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.Launch;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.data.request.TagRequestBean;
import com.obderix.wangwangsocial.data.request.TopicGroupRequestBean;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.ui.group.GroupLabelsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Topics: the release screen refuses a topic without a label; a paid topic released from it (title, picture
 * and text as the editor hands them on, a label picked on the label screen, a group, a price) opens through its
 * deep link for another user locked: the price to read it is shown and only its summary is sent; its creator reads
 * it whole, and the music chosen in the editor plays from its page. A link in a topic opens outside the page; its
 * music loads while the page shows, and plays after the screen was left, to its end, and again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class InsideTopicDetalisActivityTest {

    /**
     * Body text of the topic; the web view's HTML is searched for it whole. Only its first ten
     * characters, 第一天我们从山脚出发, go on as the summary, so a page holding only the summary never
     * contains all sixteen characters.
     */
    private static final String TEXT = "第一天我们从山脚出发，一路向上。";

    /**
     * Runs before each test, through the Screens helper; the release screen's clicks below go
     * through ButterKnife-bound views.
     */
    @Before
    public void debounceOn() throws Exception {
        Screens.enableButterKnifeClicks();
    }

    @Test
    public void aReleasedPaidTopicOpensLockedForOthersAndWholeForItsCreator() throws Exception {
        // The returned Login is kept because its token and user id are written back later to act
        // as the author again.
        Login author = V15Backend.signIn("13800005301", "secret1", "写话题的人");
        Launch.decodeMedia();
        List<MediaPlayer> players = new ArrayList<>();
        // Appends every player the app creates, in creation order, so the last element is the
        // player made for the screen opened most recently.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Filled as the editor hands it on under the "releaseBean" extra: title, cover picture
        // under the upload URL from a system property, summary and HTML body.
        StoryReleaseBean fromEditor = new StoryReleaseBean();
        fromEditor.setTitle("登山记");
        fromEditor.setBackgroundImage(System.getProperty("wangwang.upload.url") + "title.jpg");
        // With the sixteen-character TEXT, this keeps 第一天我们从山脚出发 and drops ，一路向上。
        fromEditor.setFirstStrff(TEXT.substring(0, 10));
        fromEditor.setContent("<p>" + TEXT + "</p>");
        fromEditor.setCreatorId(author.getUserInfo().getUserId());
        fromEditor.setMusicUrlId(2); // 海边, as the editor hands on the piece picked in its music list
        // setup() runs create, start and resume, so the release screen is showing before its
        // buttons are clicked.
        ReleaseTopicActivity release = Robolectric.buildActivity(ReleaseTopicActivity.class,
                new Intent().putExtra("releaseBean", fromEditor)).setup().get();

        // First release attempt, with no label picked: it is refused with a toast.
        release.findViewById(R.id.tl_finsh).findViewById(R.id.toolbar_tvb_right).performClick();
        assertEquals("话题发布必须选择标签", ShadowToast.getTextOfLatestToast()); // the app's own toast, dressed
        release.findViewById(R.id.ps_iv_labe_add).performClick();
        // The picker is built from the very intent the release screen started for a result, so it
        // gets the extras the release screen put in.
        Intent labels = shadowOf(release).getNextStartedActivityForResult().intent;
        GroupLabelsActivity picker = Robolectric.buildActivity(GroupLabelsActivity.class, labels).setup().get();
        android.view.ViewGroup flow = picker.findViewById(R.id.rl_labels);
        // Polls until the labels loaded from the backend include a checkbox reading 户外.
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(flow, "户外") != null);
        ((android.widget.CheckBox) V15Backend.withText(flow, "户外")).setChecked(true);
        // Backing out of the picker sets its result; the result code and intent are then passed to
        // the release screen through receiveResult with the original request intent.
        picker.onBackPressed();
        shadowOf(release).receiveResult(labels, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        // The group picker is never built; its answer is handed back directly as RESULT_OK with a
        // one-element GroupInfo list under the NavigationManager extra.
        release.findViewById(R.id.ps_iv_by_add).performClick();
        Intent groups = shadowOf(release).getNextStartedActivityForResult().intent;
        GroupInfo group = new GroupInfo();
        group.setGroupId(7);
        group.setGroupName("爬山群");
        shadowOf(release).receiveResult(groups, android.app.Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(NavigationManager.EXTRA_GROUP_INFO_LIST, new ArrayList<>(Arrays.asList(group))));
        ((android.widget.CompoundButton) release.findViewById(R.id.ps_cost_switch)).setChecked(true);
        ((EditText) release.findViewById(R.id.ps_et_cost)).setText("120");
        // Second release attempt, now with a label, group 7 and a price of 120 switched on.
        release.findViewById(R.id.tl_finsh).findViewById(R.id.toolbar_tvb_right).performClick();

        TopicRequestBean page = new TopicRequestBean();
        page.setPageNumber(1);
        page.setPageSize(10);
        List<TopicModel> topics = new ArrayList<>();
        // Re-queries page one (size 10) until it is non-empty, clearing the list on every pass so
        // a retry does not pile up earlier results.
        Waits.waitFor(Duration.ZERO, () -> {
            topics.clear();
            topics.addAll(new StoryRepository().selectTopicList(page).blockingFirst().getData().transform().getList());
            return !topics.isEmpty();
        });
        // The new topic is expected first on page one; its id is used for the deep links below.
        assertEquals("登山记", topics.get(0).getTitle());
        int topicId = topics.get(0).getId();

        // A different user opens the topic, so it must show locked.
        V15Backend.signIn("13800005302", "secret2", "读话题的人");
        InsideTopicDetalisActivity reader = open(topicId);
        assertEquals("登山记", ((TextView) reader.findViewById(R.id.topic_name)).getText().toString());
        // For a non-creator the bottom sheet is shown with the price 120, and the web view got no
        // full text.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bottom_sheet).getVisibility());
        assertTrue(((TextView) reader.findViewById(R.id.tv_reward)).getText().toString().contains("120"));
        assertFalse(content(reader).contains(TEXT));

        // Acts as the author again by writing the author's token and user id into the login
        // preferences, without a new sign-in.
        SPManager.newInstance().getLoginSp().user_token(author.getToken());
        SPManager.newInstance().getLoginSp().user_id(author.getUserInfo().getUserId());
        InsideTopicDetalisActivity creator = open(topicId);
        assertTrue(content(creator).contains(TEXT));
        // For the creator the paywall sheet is hidden and the full text is loaded.
        assertEquals(View.GONE, creator.findViewById(R.id.bottom_sheet).getVisibility());
        assertEquals("海边", ((TextView) creator.findViewById(R.id.tv_musicName)).getText().toString());
        Screens.click(creator.findViewById(R.id.iv_playAndStop));
        // The player created last, for the creator's screen, is the one the play button started.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
    }

    @Test
    public void aTopicsLinkOpensOutsideAndItsMusicLoadsPlaysAndReplays() throws Exception {
        V15Backend.signIn("13800005303", "secret3", "分享链接的人");
        List<MediaPlayer> players = new ArrayList<>();
        // Every player reports 3000 ms of media that take 2000 ms to prepare, so preparation
        // finishes only once the main looper is advanced by two seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 2000)); // 3 s, 2 s to load
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            // With EMULATE, a call made in the wrong player state moves the player to its error
            // state as a real one would, so the STARTED checks below fail if play is called too
            // early or after completion without a restart.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        });
        // The topic is inserted through the repository, with tag 户外 and group 7, so no release
        // screen takes part.
        StoryReleaseBean topic = new StoryReleaseBean();
        topic.setTitle("好去处");
        topic.setContent("<p><a href=\"https://example.com/trail\">路线</a></p>");
        topic.setMusicUrlId(2);
        TagRequestBean tag = new TagRequestBean();
        tag.setTopicTagName("户外");
        topic.setTopicTagName(Arrays.asList(tag));
        TopicGroupRequestBean group = new TopicGroupRequestBean();
        group.setGroupId(7);
        topic.setTopicGroupList(Arrays.asList(group));
        new StoryRepository().insertTopic(topic).blockingFirst();
        TopicRequestBean page = new TopicRequestBean();
        page.setPageNumber(1);
        page.setPageSize(10);
        // Stays 0 if no topic on page one has this title; if several do, the last one wins.
        int topicId = 0;
        for (TopicModel t : new StoryRepository().selectTopicList(page).blockingFirst().getData().transform().getList()) {
            if (t.getTitle().equals("好去处")) topicId = t.getId();
        }

        // Robolectric's uptime only moves when the looper is advanced, so a difference under 2000
        // ms shows the title appeared without waiting out the music's 2000 ms preparation.
        long opened = SystemClock.uptimeMillis();
        ActivityController<InsideTopicDetalisActivity> screen = Robolectric.buildActivity(InsideTopicDetalisActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/topic?topicId=" + topicId))).setup();
        InsideTopicDetalisActivity a = screen.get();
        Waits.waitFor(Duration.ZERO, () -> ((TextView) a.findViewById(R.id.topic_name)).getText().length() > 0);
        assertTrue(SystemClock.uptimeMillis() - opened < 2000); // the screen did not wait for the music
        WebView web = a.findViewById(R.id.wv_content);
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL().baseUrl); // not shown with a file origin
        assertNull(shadowOf(web).getJavascriptInterface("App"));
        // shouldOverrideUrlLoading returning true means the web view does not load the link
        // itself; the next line checks that an activity was started with the link as its data
        // instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/trail"));
        assertEquals(Uri.parse("https://example.com/trail"), shadowOf(a).getNextStartedActivity().getData());

        // Two seconds let the player finish preparing; the pause and resume then check it still
        // plays after the screen was left and came back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.pause().resume(); // left and back before playing
        Screens.click(a.findViewById(R.id.iv_playAndStop));
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Four seconds is past the 3000 ms length, so the player reaches completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // played to the end
        // A next scheduled time of zero means no task is left on the main looper, so no progress
        // updater keeps running after completion.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); // nothing polls it
        // Clicking play again must restart the same completed player.
        Screens.click(a.findViewById(R.id.iv_playAndStop));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    /**
     * Returns the HTML most recently passed to loadDataWithBaseURL on the topic's web view;
     * callers expect the page to have loaded its content that way.
     */
    private static String content(InsideTopicDetalisActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Opens the topic through the same deep link the app handles, with topicId as a query
     * parameter, and takes a non-empty title as the sign that the topic was loaded.
     */
    private static InsideTopicDetalisActivity open(int topicId) throws Exception {
        InsideTopicDetalisActivity a = Robolectric.buildActivity(InsideTopicDetalisActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("wang://com.obderix.wangwangsocial/topic?topicId=" + topicId))).setup().get();
        TextView name = a.findViewById(R.id.topic_name);
        Waits.waitFor(Duration.ZERO, () -> name.getText().length() > 0);
        return a;
    }
}
