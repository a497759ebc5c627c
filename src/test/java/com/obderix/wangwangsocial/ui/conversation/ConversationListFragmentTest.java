/*
 * Tests the messages tab and the private chat in three ways. One test runs the full path: signing
 * two accounts in, waiting for the IM to connect, sending a message through the relay, reading the
 * row, opening the chat and replying. Another binds a single adapter row directly to check how it
 * falls back when there is no avatar. The last pins the resource id the chat screens load. The
 * text helper reads adapter position 1 and returns null until that row is laid out, so the polling
 * conditions can call it safely.
 */
package com.obderix.wangwangsocial.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.ConversationListAdapter;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;
import com.obderix.wangwangsocial.view.AvatarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Messages tab and private chat: signed in, the home screen (wang://…/newmain) connects to the IM; a message
 * another user sends through the IM relay shows in the tab's list under their name with its unread count; its row
 * opens the private chat (wang://…/conversationPrivate/private?targetId=…), which shows it, and the reply sent
 * there reaches the other user and becomes the row's message, read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ConversationListFragmentTest {

    @Test
    public void aMessageFromAnotherUserIsListedWithItsUnreadCountAndAnsweredInTheChat() throws Exception {
        // Both accounts are created here; the test then acts as me, the account the relay message
        // is addressed to.
        Login friend = V15Backend.signIn("13800008801", "secret1", "小王");
        Login me = V15Backend.signIn("13800008802", "secret2", "我");
        String friendId = String.valueOf(friend.getUserInfo().getUserId());
        String myId = String.valueOf(me.getUserInfo().getUserId());
        // The home screen is opened through its deep link, as the app would open it.
        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        // The message is sent only after the IM reports CONNECTED, so it arrives as a live message
        // and not during connection.
        Waits.waitFor(Duration.ZERO, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        // The relay carries the text message's encoded bytes as a UTF-8 string; the last lines of
        // this test decode them the same way.
        ImRelay.get().send(friendId, myId, "private", "RC:TxtMsg",
                new String(new TextMessage("你好").encode(), StandardCharsets.UTF_8));
        // The conversation row is expected at adapter position 1, which is where the text helper
        // looks.
        RecyclerView list = main.findViewById(R.id.cl_rlv);
        Waits.waitFor(Duration.ZERO, () -> "小王".equals(text(list, R.id.cv_tv_title)));
        assertEquals("小王", text(list, R.id.cv_tv_title));
        assertEquals("你好", text(list, R.id.cv_tv_message));
        assertEquals("1", text(list, R.id.cv_tv_unread));

        // The click goes to the row's content view, which starts the private chat through an
        // intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.smContentView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The target id and the friend's name are carried as query parameters, with the title
        // percent-encoded.
        assertEquals("wang://com.obderix.wangwangsocial/conversationPrivate/private?targetId=" + friendId
                + "&title=%E5%B0%8F%E7%8E%8B", open.getDataString());
        // Built from the captured intent, so the chat opens on the friend's conversation.
        PrivateConversationActivity chat = Robolectric.buildActivity(PrivateConversationActivity.class, open).setup().get();
        ListView messages = chat.findViewById(android.R.id.list);
        // The history shows the one received message before the reply is sent.
        Waits.waitFor(Duration.ZERO, () -> messages.getAdapter().getCount() == 1);
        assertEquals(1, messages.getAdapter().getCount());
        ((EditText) chat.findViewById(android.R.id.edit)).setText("你好，我是新来的");
        chat.findViewById(android.R.id.button1).performClick();

        // The tab's row changes only once the sent reply has reached the conversation list, so the
        // wait covers the whole send.
        Waits.waitFor(Duration.ZERO, () -> "你好，我是新来的".equals(text(list, R.id.cv_tv_message)));
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("你好，我是新来的", text(list, R.id.cv_tv_message));
        // Answering in the chat marks the conversation read, which hides the unread badge.
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_tv_unread).getVisibility());
        // The first entry the relay returns for this conversation is expected to be my reply.
        List<ImRelay.Msg> got = ImRelay.get().history(friendId, "private", myId, 0, 10);
        assertEquals(myId, got.get(0).from);
        assertEquals("你好，我是新来的", new TextMessage(got.get(0).content.getBytes(StandardCharsets.UTF_8)).getContent());
    }

    @Test
    public void aRecycledRowBoundToAConversationWithoutAHeadUrlShowsTheDefaultAvatar() {
        // The 2 matches the view type 2 used to create the holder below.
        com.obderix.wangwangsocial.data.model.Conversation row = new com.obderix.wangwangsocial.data.model.Conversation(2);
        row.setConversationType(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.PRIVATE);
        row.setHeadUrl("");
        ConversationListAdapter adapter = new ConversationListAdapter(Collections.singletonList(row), null, new CompositeDisposable());
        // The holder is made directly with view type 2, with no RecyclerView involved.
        BaseViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 2);
        AvatarView head = holder.getView(R.id.cv_av_head);
        head.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)); // the avatar of the row's last conversation
        adapter.bindViewHolder(holder, 0);
        // Binding a row whose head URL is empty must replace the earlier bitmap with the default
        // GradientDrawable, not keep it.
        assertTrue(head.getDrawable() instanceof GradientDrawable);
    }

    /**
     * Resource ids are assigned at build time, so this fails as soon as the hard-coded id no
     * longer names the default chat background.
     */
    @Test
    public void theChatsDefaultBackgroundIdIsTheDefaultChatBackground() {
        // ConversationActivity and PrivateConversationActivity load android.resource://<package>/2130837605
        assertEquals("bg_conversation_default", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(2130837605));
    }

    private static String text(RecyclerView list, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // Null while row 1 is not laid out; a laid-out row is expected to hold a TextView with the
        // given id.
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
