/*
 * Covers the notifications screen reached from the conversation list's toolbar, and a system push.
 * Requests are made directly on the backend through V1Session.post, then the receiving user signs
 * in and agrees on the screen. Each outcome is checked again on the backend: the friend list,
 * group membership and the stored message status. The invitation test also follows the user into
 * the room named by the group's label, and the push test checks that sending the notification's
 * intent starts a new-task deep link to MainActivity's messages.
 */
package com.selbedex.wang.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.adapter.GroupMemberAdapter;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.selbedex.wang.ui.group.GroupAttendTest;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.GroupHomeTest;
import com.selbedex.wang.ui.group.GroupMemberFragment;
import com.selbedex.wang.ui.group.GroupSubHomeFixLayoutFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/** A friend request, a group application and an invitation reach the notifications screen and are agreed there; a push opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class NotificationTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Finds a row by its name text among the laid-out children; a name with no row fails the test.
     */
    private static View rowOf(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.item_nf_tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row of " + name);
    }

    /**
     * Returns the agree button's text for that row, which the tests compare before and after
     * agreeing.
     */
    private static String button(RecyclerView rows, String name) {
        return ((TextView) rowOf(rows, name).findViewById(R.id.item_nf_tb_agree)).getText().toString();
    }

    /**
     * Opens messages from the main page's head, then the conversation list's toolbar item, and
     * returns the notifications list; each screen is the top fragment after its click.
     */
    private static RecyclerView openNotifications(MainActivity main) {
        main.findViewById(R.id.tv_head_message).performClick();
        ConversationListFragment conversations = V1Session.top(main, ConversationListFragment.class);
        conversations.getView().findViewById(R.id.tool_bar_right_content).performClick();
        NotificationFragment notifications = V1Session.top(main, NotificationFragment.class);
        return (RecyclerView) notifications.getView().findViewById(R.id.message_list_rlv);
    }

    @Test
    public void requestsAreListedAndAgreed() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000021", "secret", "阿汪", 1);
        V10Api.User asker = api.addUser("13800000022", "secret", "小汪", 0);
        V10Api.User joiner = api.addUser("13800000023", "secret", "大汪", 1);
        V10Api.Group group = api.addGroup(me.id, "周末徒步", 0);
        // A friend request from the asker to this user, posted to the backend before sign-in.
        V1Session.post(backend.get(), "user/applyFriends", "userId", "" + asker.id, "friendId", "" + me.id, "message", "加个好友");
        // A join application to the group; lableIds is given the group's own id.
        V1Session.post(backend.get(), "group/applyAddGroup", "userId", "" + joiner.id, "groupId", "" + group.id,
                "message", "想一起徒步", "userName", "大汪", "headImg", joiner.headimg, "lableIds", "" + group.id);

        MainActivity main = V1Session.signIn(me);
        RecyclerView rows = openNotifications(main);
        // Two rows: the friend request and the group application.
        Waits.waitFor(() -> rows.getChildCount() == 2);
        String agree = main.getString(R.string.ww_agree);
        assertEquals(agree, button(rows, "小汪"));
        // For an application, the row's title shows the message sent with it.
        assertEquals("想一起徒步", ((TextView) rowOf(rows, "大汪").findViewById(R.id.item_nf_tv_title)).getText().toString());

        rowOf(rows, "小汪").findViewById(R.id.item_nf_tb_agree).performClick();
        // The wait holds until the button text leaves the agree string, and it must then read the
        // agreed string.
        Waits.waitFor(() -> !agree.equals(button(rows, "小汪")));
        assertEquals(main.getString(R.string.user_agreed), button(rows, "小汪"));
        rowOf(rows, "大汪").findViewById(R.id.item_nf_tb_agree).performClick();
        Waits.waitFor(() -> !agree.equals(button(rows, "大汪")));
        assertEquals(main.getString(R.string.user_agreed), button(rows, "大汪"));

        // One friend and one new member show that both agreements reached the server.
        assertEquals(1, V1Session.post(backend.get(), "user/myFriendList", "userId", "" + me.id).getAsJsonArray("data").size());
        assertEquals(1, V1Session.post(backend.get(), "group/isAddGroupMember", "userId", "" + joiner.id, "groupId", "" + group.id)
                .getAsJsonObject("data").get("isGroupMember").getAsInt());
        // agreed stays agreed when the list is read again
        assertEquals(1, V1Session.post(backend.get(), "user/myMessagePage", "userId", "" + me.id).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void anInvitationToAGroupMadeWithALabelIsTakenUpAndStaysAgreed() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000024", "secret", "阿汪", 1);
        V10Api.User owner = api.addUser("13800000025", "secret", "群主", 0);
        // The same label is given to the group below and is the room name checked at the end.
        me.labels = "北线";
        // made as the create page sends it: its label is its room, the join page's choice
        String group = V1Session.post(backend.get(), "group/create", "createUserId", "" + owner.id, "groupName", "周末徒步",
                "lable", "北线", "charge", "0").getAsJsonObject("data").get("id").getAsString();
        // The owner invites this user, which is the single notification row expected.
        V1Session.post(backend.get(), "group/inviteGroupMember", "userId", "" + owner.id, "groupId", group, "friendId", "" + me.id);

        MainActivity main = V1Session.signIn(me);
        RecyclerView rows = openNotifications(main);
        Waits.waitFor(() -> rows.getChildCount() == 1);
        // Agreeing to an invitation opens GroupAttendFragment, which GroupAttendTest fills and
        // sends; membership is checked only after that.
        Screens.click(rowOf(rows, "群主").findViewById(R.id.item_nf_tb_agree));
        GroupAttendTest.fillAndSend(V1Session.top(main, GroupAttendFragment.class));
        assertEquals(1, V1Session.post(backend.get(), "group/isAddGroupMember", "userId", "" + me.id, "groupId", group)
                .getAsJsonObject("data").get("isGroupMember").getAsInt());

        // The agreed text must also show on this new MainActivity, which starts with none of the
        // first screen's state.
        RecyclerView again = openNotifications(V1Session.signIn(me)); // logged in again: read from the server
        Waits.waitFor(() -> again.getChildCount() == 1);
        assertEquals(main.getString(R.string.user_agreed), button(again, "群主"));

        // the label chosen on joining: its room lists him
        MainActivity home = V1Session.signIn(me);
        // A third sign-in; the first card's first room label must read as the label before its
        // avatar is clicked.
        GroupHomeFixLayoutFragment card = GroupHomeTest.openFirstCard(home);
        Waits.waitFor(() -> "北线".equals(V1Session.text(card, R.id.tv_first)));
        V1Session.click(card, R.id.av_first);
        GroupSubHomeFixLayoutFragment room = V1Session.top(home, GroupSubHomeFixLayoutFragment.class);
        Waits.waitFor(() -> "北线".equals(V1Session.text(room, R.id.tv_group_name)));
        // The room's invite-or-more icon opens GroupMemberFragment; the wait needs the adapter set
        // and two members listed.
        V1Session.click(room, R.id.iv_invite_or_more);
        RecyclerView list = (RecyclerView) V1Session.top(home, GroupMemberFragment.class).getView().findViewById(R.id.rv_group_member_list);
        Waits.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // This user is expected as the second entry of the member list.
        assertEquals("阿汪", ((GroupMemberAdapter) list.getAdapter()).getValueList().get(1).getNickname());
    }

    @Test
    public void tappingASystemPushOpensTheMainPageAtTheMessages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A system-type push with a target id and content is sent through RongPushClient, which
        // must leave exactly one notification in the manager.
        PushNotificationMessage push = new PushNotificationMessage();
        push.setConversationType(RongPushClient.ConversationType.SYSTEM);
        push.setTargetId("00001");
        push.setPushContent("小汪想加你为好友");
        RongPushClient.sendNotification(app, push);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // Sending its content intent plays the tap; the started activity is awaited, then must be
        // a new-task deep link with jumpType system_message that resolves to MainActivity.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        Waits.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("wang://" + app.getPackageName() + "/main_page?jumpType=system_message", opened.getData().toString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }
}
