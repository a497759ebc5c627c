/*
 * Drives the user profile screen under Robolectric against the test backend helper, switching the
 * signed-in account between steps so one account acts and another checks the outcome. Each test
 * reaches the page the way the app does: a throwaway host activity calls the navigation helper,
 * and the intent that call started is built into the real profile activity. The first test sends a
 * friend request from the profile dialog, reads it from the other user's system messages, accepts
 * it through the repository, then reopens the page as the requester. The second seeds one group,
 * one story and one topic under another account before viewing it, and the third opens the
 * own-tags screen from the labels list.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * User profile: a stranger's page hides the birthday to the decade and offers to add a friend; the
 * request reaches the other user, and once he accepts, the page shows the full birthday and the button opens
 * a private chat. A stranger who never gave a birthday shows none, and his counts (groups, 趣晒, 话题).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class UserInfoActivityTest {

    /**
     * Builds a plain Activity only as the context for NavigationManager.gotoUserInfo, takes the
     * intent that call started from the host's shadow and launches UserInfoActivity with it, so
     * the page receives exactly the extras and data the navigation helper sets. It returns once
     * the name view has text, the sign that the profile load reached the page; fields filled later
     * still need their own wait, as the birthday does in the first test.
     */
    private static UserInfoActivity open(int userId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoUserInfo(host, userId);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.user_name);
        Waits.waitFor(Duration.ZERO, () -> name.getText().length() > 0);
        return page;
    }

    @Test
    public void aStrangerAddedAsFriendShowsHisBirthdayAndOpensTheChat() throws Exception {
        // The other account is created first and only its id is kept; signing in the second
        // account afterwards makes it the current user, so the page is viewed by a stranger.
        int otherId = V15Backend.signIn("13800009001", "secret1", "小红", "1995-03-01", "旅行,美食").getUserInfo().getUserId();
        V15Backend.signIn("13800009002", "secret2", "我", "1990-06-01", "美食");

        UserInfoActivity page = open(otherId);
        assertEquals("小红", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        // A stranger sees only the decade of the birthday: 1995-03-01 is shown as "90后", not the
        // full date.
        assertEquals("90后", ((TextView) page.findViewById(R.id.user_birthday)).getText().toString());

        // For a non-friend the floating button opens the add-friend dialog, a fragment found by
        // the tag "UserInfoActivity"; the wait lets the fragment transaction commit before its
        // view is read.
        page.findViewById(R.id.floating_button).performClick();
        Waits.waitFor(Duration.ZERO, () -> page.getSupportFragmentManager().findFragmentByTag("UserInfoActivity") != null);
        View dialog = page.getSupportFragmentManager().findFragmentByTag("UserInfoActivity").getView();
        ((EditText) dialog.findViewById(R.id.et_add_message)).setText("我是你同学");
        dialog.findViewById(R.id.bt_add_send).performClick();
        Waits.waitFor(Duration.ZERO, () -> ShadowToast.getLatestToast() != null);
        assertEquals("添加好友信息已发送", ShadowToast.getTextOfLatestToast());

        // Signs in again as the other user so the repository calls run under his session; the
        // request must arrive as exactly one system message carrying the typed text.
        V15Backend.signIn("13800009001", "secret1", "小红", "1995-03-01", "旅行,美食");
        MessageRepository messages = new MessageRepository();
        List<SystemMessage> inbox = messages.getSystemMessages(new SystemMessageRequestBean(otherId, 1, 10)).blockingFirst().getData().transform().getList();
        assertEquals(1, inbox.size());
        assertEquals("我是你同学", inbox.get(0).getMessage());
        // Accepting passes the message id and the requester's id read from that inbox entry, which
        // links the two accounts made above.
        messages.addFriend(new AddFriendRequestBean(inbox.get(0).getMessageId(), inbox.get(0).getOriginUserId(), 1)).blockingFirst();

        // Back as the requester the page is opened fresh; the birthday gets its own wait because
        // open() only waits for the name.
        V15Backend.signIn("13800009002", "secret2", "我", "1990-06-01", "美食");
        UserInfoActivity friendPage = open(otherId);
        TextView birthday = friendPage.findViewById(R.id.user_birthday);
        Waits.waitFor(Duration.ZERO, () -> "1995-03-01".contentEquals(birthday.getText()));
        assertEquals("1995-03-01", birthday.getText().toString());
        // After the one accepted request the friend count reads 1.
        assertEquals("1", ((TextView) friendPage.findViewById(R.id.user_friend_num)).getText().toString());

        // Now that they are friends the same button starts an activity directly instead of a
        // dialog, and its data URI carries the other user's id as targetId.
        friendPage.findViewById(R.id.floating_button).performClick();
        Intent chat = shadowOf(friendPage).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(String.valueOf(otherId), chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void aStrangerWhoNeverGaveABirthdayShowsNoneAndHisCounts() throws Exception {
        // Signed in with name only, so no birthday or tags; while his session is current the
        // group, story and topic below are created under his account, one of each, so each count
        // on his page is expected to read 1.
        int otherId = V15Backend.signIn("13800009004", "secret4", "小明").getUserInfo().getUserId();
        CreateGroupRequest group = new CreateGroupRequest();
        group.setGroupName("跑步群");
        group.setIsFree(1);
        new GroupRepository().createGroup(group).blockingFirst();
        PubStoryRequestBean story = new PubStoryRequestBean();
        story.setContent("今天跑了十公里");
        new StoryRepository().postStory(story).blockingFirst();
        V15Backend.releaseTopic("夜跑路线", "运动", "跑步群");
        // Switching to a different viewer afterwards makes the page a stranger's view of those
        // counts.
        V15Backend.signIn("13800009005", "secret5", "我", "1990-06-01", "美食");

        UserInfoActivity page = open(otherId);
        // An unset birthday leaves the field empty rather than showing a decade.
        assertEquals("", ((TextView) page.findViewById(R.id.user_birthday)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.user_group_num)).getText().toString());
        assertEquals("his 趣晒", "1", ((TextView) page.findViewById(R.id.user_story_num)).getText().toString());
        assertEquals("his 话题", "1", ((TextView) page.findViewById(R.id.user_talk_num)).getText().toString());
    }

    @Test
    public void myOwnTagOpensMyTagsScreen() throws Exception {
        // Viewing one's own profile, which carries two tags in the order 美食 then 电影.
        int me = V15Backend.signIn("13800009003", "secret3", "我", "1990-06-01", "美食,电影").getUserInfo().getUserId();
        UserInfoActivity page = open(me);
        RecyclerView labels = page.findViewById(R.id.ui_rlv_labels);
        // The first label is checked as shown and laid out with a width before the click, so the
        // tap stands for one a user could make.
        Waits.waitFor(Duration.ZERO, () -> labels.getChildCount() > 0);
        View tag = labels.getChildAt(0);
        assertTrue(tag.isShown() && tag.getWidth() > 0);
        tag.performClick();

        // The tap must lead to the tags screen, which lists both tags in their given order, 电影
        // second.
        UserTagActivity tags = V15Backend.follow(UserTagActivity.class);
        ViewGroup shown = tags.findViewById(R.id.lay_user_tags);
        assertEquals(2, shown.getChildCount());
        assertEquals("电影", ((TextView) shown.getChildAt(1)).getText().toString());
    }
}
