/*
 * One long test first builds server state through V15Backend sign-ins and repository calls: a
 * group is created, a friend request is sent to the user and another account joins the group. It
 * then stores the user's login in SPManager and walks the screens, building each next activity
 * from the intent its caller left in the shadow's started queue. After the friend request is
 * accepted in the notification list, the contacts screen must show the group and the friend, and
 * the group row must open the group chat link. In the chat, a sent text is checked through the IM
 * relay's history for the owner, and an incoming text first shows under the sender's id, then
 * under the name that a held io job fetches.
 */
package com.obderix.wangwangsocial.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;
import com.obderix.wangwangsocial.widget.dialogs.ApplyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Contacts and group chat: the friend request on the system messages (the messages tab's 通知 row), which a tap
 * on its row shows in the request dialog and the user accepts with the row's 通过; then from the tab's contacts
 * button, the contacts screen lists the groups the user is in and that friend; tapping the group opens its chat
 * (wang://…/conversation/group?targetId=<groupId>-0), where a message sent reaches the group's owner and another
 * member's message shows under that member's name once the IM has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ContactsActivityTest {

    @Test
    public void contactsListGroupsAndFriendsAndAGroupOpensItsChat() throws Exception {
        Login me = V15Backend.signIn("13800008812", "secret2", "新人");
        Login owner = V15Backend.signIn("13800008811", "secret1", "群主老李");
        int myId = me.getUserInfo().getUserId();
        CreateGroupRequest create = new CreateGroupRequest();
        create.setGroupName("周末爬山");
        create.setIsOpen(1);
        create.setIsFree(1);
        // The group id from the create response makes up the chat target "<groupId>-0" that the
        // relay and the conversation link use.
        int groupId = new GroupRepository().createGroup(create).blockingFirst().getData().transform().getGroupId();
        // The request is addressed to the user's id, so it appears in the user's system messages.
        new MessageRepository().addFriend(new AddFriendRequestBean(0, myId, 0)).blockingFirst();
        // The IM relay addresses users by id as a string, so the id is kept in that form for its
        // later send.
        String passerId = String.valueOf(V15Backend.signIn("13800008813", "secret3", "路人甲").getUserInfo().getUserId());
        new GroupRepository().attendGroup(groupId, "").blockingFirst();

        // Every screen built from here on reads this stored login.
        signedInAs(me);

        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        RecyclerView conversations = main.findViewById(R.id.cl_rlv);
        // The first conversation row is the one whose new-message view opens the system
        // notifications.
        Waits.waitFor(Duration.ZERO, () -> conversations.findViewHolderForAdapterPosition(0) != null);
        Screens.click(conversations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_new_message));
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView inbox = notices.findViewById(R.id.fsm_rlv);
        Waits.waitFor(Duration.ZERO, () -> inbox.findViewHolderForAdapterPosition(0) != null);
        // Sent through the window's touch dispatch, so the view under the title's centre gets the
        // tap as a real press and release would give it.
        tap(inbox.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lsm_title));
        Waits.waitFor(Duration.ZERO, () -> notices.getSupportFragmentManager().findFragmentByTag(ApplyDialog.class.getName()) != null);
        // The request dialog is closed before the row's pass button is pressed.
        Screens.click(((ApplyDialog) notices.getSupportFragmentManager().findFragmentByTag(ApplyDialog.class.getName())).getDialog().findViewById(R.id.da_ivb_close));
        Screens.click(inbox.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lsm_tvb_pass));
        // The pass button turns disabled once the acceptance has gone through.
        Waits.waitFor(Duration.ZERO, () -> !inbox.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lsm_tvb_pass).isEnabled());
        notices.finish();
        // The join is repeated after the stored login was switched to the user, and only then is
        // the contacts screen opened and its lists loaded.
        new GroupRepository().attendGroup(groupId, "").blockingFirst();
        Screens.click(main.findViewById(R.id.toolbar_ivb_right_sec));
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView groups = contacts.findViewById(R.id.groups_rlv);
        RecyclerView friends = contacts.findViewById(R.id.friends_rlv);
        // Both lists load on their own, so the wait is until each has bound its first row.
        Waits.waitFor(Duration.ZERO, () -> name(groups) != null && name(friends) != null);
        assertEquals("周末爬山", name(groups));
        assertEquals("群主老李", name(friends));

        Screens.click(groups.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(contacts).getNextStartedActivity();
        // The expected link is built from the group id, "-0" and the URL-encoded group name as its
        // title.
        assertEquals("wang://com.obderix.wangwangsocial/conversation/group?targetId=" + groupId + "-0&title="
                + Uri.encode("周末爬山"), open.getDataString());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        // The text is typed and sent only once the IM client reports it is connected.
        Waits.waitFor(Duration.ZERO, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        ((EditText) chat.findViewById(android.R.id.edit)).setText("大家好");
        chat.findViewById(android.R.id.button1).performClick();
        String ownerId = String.valueOf(owner.getUserInfo().getUserId());
        // Polls the relay until the owner's history for the group holds the message.
        Waits.waitFor(Duration.ZERO, () -> !history(ownerId, groupId).isEmpty());
        List<ImRelay.Msg> got = history(ownerId, groupId);
        assertEquals(String.valueOf(myId), got.get(0).from);
        // The relay stores the message content as a JSON string, which TextMessage decodes back
        // into the typed text.
        assertEquals("大家好", new TextMessage(got.get(0).content.getBytes(StandardCharsets.UTF_8)).getContent());
        assertEquals(false, chat.isFinishing());

        // the app asks the server for the sender's info (AppContext.imUserInfo) on the io scheduler: held until the row shows
        io.reactivex.schedulers.TestScheduler held = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> held);
        try {
            // Sends the text from the other member to the group's chat target, as the IM would
            // deliver it.
            ImRelay.get().send(passerId, groupId + "-0", "group", "RC:TxtMsg", new String(new TextMessage("欢迎").encode(), StandardCharsets.UTF_8));
            android.view.ViewGroup rows = chat.findViewById(android.R.id.list);
            Waits.waitFor(Duration.ZERO, () -> sender(rows, "欢迎") != null);
            assertEquals(passerId, sender(rows, "欢迎"));
            held.triggerActions();
            Waits.waitFor(Duration.ZERO, () -> "路人甲".equals(sender(rows, "欢迎")));
            assertEquals("路人甲", sender(rows, "欢迎"));
        } finally {
            // Restores the default io scheduler even when an assert fails, so later code gets the
            // real one.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The name shown over the chat's row of this text, or null. */
    private static String sender(android.view.ViewGroup rows, String text) {
        // Expects each row's first child to be the name view and its second the content; the first
        // row whose content matches is used.
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(i);
            if (text.contentEquals(((TextView) row.getChildAt(1)).getText())) return ((TextView) row.getChildAt(0)).getText().toString();
        }
        return null;
    }

    /** A finger's tap at the middle of the view, given to its window. */
    private static void tap(View view) {
        // Window coordinates are used because the events go to the root view, which hands them
        // down to the view under that point.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release comes 50 ms after the press at the same point, so it is handled as a tap and
        // not as a long press or a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void signedInAs(Login login) {
        // Stores the token, the IM token and the user id in the login preferences, where the app's
        // screens and IM connection read them.
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        SPManager.newInstance().getLoginSp().rongCloud_token(login.getRongCloudToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
    }

    private static String name(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Null while the list has not yet bound its first row.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.ic_name)).getText().toString();
    }

    private static List<ImRelay.Msg> history(String user, int groupId) {
        try {
            return ImRelay.get().history(user, "group", groupId + "-0", 0, 10);
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so that this method can be called inside the wait
            // lambdas.
            throw new IllegalStateException(e);
        }
    }
}
