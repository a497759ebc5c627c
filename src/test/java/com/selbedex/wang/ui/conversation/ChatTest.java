/*
 * Runs two chat paths against TestBackend and the IM relay. In the first, a friend's text is
 * relayed before sign-in, so the conversation list opens with it; the test opens the chat, sends a
 * reply through Rong's ConversationFragment, checks that the relay history holds both messages,
 * then relays another and checks the adapter order. In the second, a group with one sub group is
 * made, its chat is opened from the group home, and the room menu moves the same ChatFragment to
 * the sub group's conversation.
 */
package com.selbedex.wang.ui.conversation;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.GroupHomeTest;
import com.selbedex.wang.widget.dialog.BottomListDialog;

import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.message.TextMessage;

/** From the main page to the conversation list and a chat: what is sent shows and goes out, a friend's reply arrives; a group chat switches rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class ChatTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Sends text from one user to another as a private RC:TxtMsg through the relay, the body being
     * TextMessage's encoded bytes read as UTF-8.
     */
    private static void say(V10Api.User from, V10Api.User to, String text) throws Exception {
        ImRelay.get().send(String.valueOf(from.id), String.valueOf(to.id), "private", "RC:TxtMsg",
                new String(new TextMessage(text).encode(), StandardCharsets.UTF_8));
    }

    @Test
    public void aMessageSentShowsAndTheFriendsReplyArrives() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000011", "secret", "阿汪", 1);
        V10Api.User friend = api.addUser("13800000012", "secret", "小汪", 0);
        // Sent before sign-in, so the conversation list must show it as the row's message when it
        // loads.
        say(friend, me, "在吗");

        MainActivity main = V1Session.signIn(me);
        main.findViewById(R.id.tv_head_message).performClick();
        // The list and chat screens are fragments on MainActivity's stack, found with
        // V1Session.top after each click.
        ConversationListFragment list = V1Session.top(main, ConversationListFragment.class);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.cl_rlv);
        Waits.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("在吗", ((TextView) rows.getChildAt(0).findViewById(R.id.cv_tv_message)).getText().toString());

        rows.getChildAt(0).performClick();
        ChatFragment chat = V1Session.top(main, ChatFragment.class);
        // The Rong conversation sits inside ChatFragment, tagged with its class name in the child
        // fragment manager.
        ConversationFragment conversation = (ConversationFragment) chat.getChildFragmentManager()
                .findFragmentByTag(ConversationFragment.class.getName());
        ListView messages = (ListView) conversation.getView().findViewById(android.R.id.list);
        // The friend's first message is the only one the chat shows at first.
        Waits.waitFor(() -> messages.getAdapter().getCount() == 1);

        ((EditText) conversation.getView().findViewById(android.R.id.edit)).setText("在呢");
        // button1 sends what is in the edit field; the adapter then grows to two.
        conversation.getView().findViewById(android.R.id.button1).performClick();
        Waits.waitFor(() -> messages.getAdapter().getCount() == 2);
        // The relay's history as seen from the friend must also hold both messages, so the reply
        // left the app and did not only show locally; IOException is rethrown as AssertionError
        // because the lambda cannot throw it.
        Waits.waitFor(() -> {
            try {
                return ImRelay.get().history(String.valueOf(friend.id), "private", String.valueOf(me.id), 0, 10).size() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });

        say(friend, me, "出来玩");
        Waits.waitFor(() -> messages.getAdapter().getCount() == 3);
        // Adapter order is oldest first: index 1 is the reply sent, index 2 the friend's new
        // message.
        assertEquals("出来玩", ((TextMessage) conversation.getMessageAdapter().getItem(2).getMessage().getContent()).getContent());
        assertEquals("在呢", ((TextMessage) conversation.getMessageAdapter().getItem(1).getMessage().getContent()).getContent());
    }

    @Test
    public void aGroupChatSwitchesToTheRoomTapped() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000013", "secret", "群主", 0);
        V10Api.Group group = api.addGroup(me.id, "周末骑行", 0);
        // The sub group is the second room; its id is what the switched conversation must target.
        V10Api.Group sub = api.addGroup(me.id, "骑行东线", group.id);

        MainActivity main = V1Session.signIn(me);
        // The wait for the group name ensures the home has loaded before its chat icon is clicked.
        GroupHomeFixLayoutFragment home = GroupHomeTest.openFirstCard(main);
        Waits.waitFor(() -> "周末骑行".equals(V1Session.text(home, R.id.tv_group_name)));
        Screens.click(home.getView().findViewById(R.id.iv_group_chat));
        ChatFragment chat = V1Session.top(main, ChatFragment.class);
        // The toolbar's right item opens a BottomListDialog, from which the exchange-group entry
        // is picked.
        Screens.click(chat.getView().findViewById(R.id.tool_bar_right_content));
        V1Session.pickMenu(chat.getFragmentManager(), BottomListDialog.class.getName(), R.string.cs_exchange_group);

        GroupRoomSwitchFragment rooms = V1Session.top(main, GroupRoomSwitchFragment.class);
        LinearLayout rows = (LinearLayout) rooms.getView().findViewById(R.id.grs_ll_container);
        // Two rows, parent then sub group; the wait also needs the second row laid out with a
        // width so it can take the click.
        Waits.waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(1).getWidth() > 0);
        assertEquals("周末骑行", ((TextView) rows.getChildAt(0).findViewById(R.id.lgc_tv_name)).getText().toString());
        assertEquals("骑行东线", ((TextView) rows.getChildAt(1).findViewById(R.id.lgc_tv_name)).getText().toString());
        Screens.click(rows.getChildAt(1));

        // Picking a room returns to the same ChatFragment with the room as its title; its
        // conversation URI then targets the sub group's id.
        Waits.waitFor(() -> main.getTopFragment() == chat && "骑行东线".equals(V1Session.text(chat, R.id.tool_bar_title)));
        ConversationFragment conversation = (ConversationFragment) chat.getChildFragmentManager()
                .findFragmentByTag(ConversationFragment.class.getName());
        assertEquals(String.valueOf(sub.id), conversation.getUri().getQueryParameter("targetId"));
    }
}
