package com.obderix.wangwangsocial.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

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
 * L6 contacts and group chat: from the messages tab's contacts button, the contacts screen lists the groups the
 * user is in and their friends (a request the user accepted); tapping the group opens its chat
 * (wang://…/conversation/group?targetId=<groupId>-0), where a message sent reaches the group's owner.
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
        int groupId = new GroupRepository().createGroup(create).blockingFirst().getData().transform().getGroupId();
        new MessageRepository().addFriend(new AddFriendRequestBean(0, myId, 0)).blockingFirst();

        signedInAs(me);
        List<SystemMessage> inbox = new MessageRepository().getSystemMessages(new SystemMessageRequestBean(myId, 1, 20))
                .blockingFirst().getData().transform().getList();
        new MessageRepository().addFriend(new AddFriendRequestBean(inbox.get(0).getMessageId(), owner.getUserInfo().getUserId(), 1)).blockingFirst();
        new GroupRepository().attendGroup(groupId, "").blockingFirst();

        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        main.findViewById(R.id.toolbar_ivb_right_sec).performClick();
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView groups = contacts.findViewById(R.id.groups_rlv);
        RecyclerView friends = contacts.findViewById(R.id.friends_rlv);
        Waits.waitFor(Duration.ZERO, () -> name(groups) != null && name(friends) != null);
        assertEquals("周末爬山", name(groups));
        assertEquals("群主老李", name(friends));

        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(contacts).getNextStartedActivity();
        assertEquals("wang://com.obderix.wangwangsocial/conversation/group?targetId=" + groupId + "-0&title="
                + Uri.encode("周末爬山"), open.getDataString());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        Waits.waitFor(Duration.ZERO, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        ((EditText) chat.findViewById(android.R.id.edit)).setText("大家好");
        chat.findViewById(android.R.id.button1).performClick();
        String ownerId = String.valueOf(owner.getUserInfo().getUserId());
        Waits.waitFor(Duration.ZERO, () -> !history(ownerId, groupId).isEmpty());
        List<ImRelay.Msg> got = history(ownerId, groupId);
        assertEquals(String.valueOf(myId), got.get(0).from);
        assertEquals("大家好", new TextMessage(got.get(0).content.getBytes(StandardCharsets.UTF_8)).getContent());
        assertEquals(false, chat.isFinishing());
    }

    private static void signedInAs(Login login) {
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        SPManager.newInstance().getLoginSp().rongCloud_token(login.getRongCloudToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
    }

    private static String name(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.ic_name)).getText().toString();
    }

    private static List<ImRelay.Msg> history(String user, int groupId) {
        try {
            return ImRelay.get().history(user, "group", groupId + "-0", 0, 10);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
