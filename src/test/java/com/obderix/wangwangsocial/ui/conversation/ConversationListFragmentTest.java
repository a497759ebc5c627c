package com.obderix.wangwangsocial.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.V15Backend;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import io.rong.message.TextMessage;

/**
 * L6 messages tab: signed in, the home screen (wang://…/newmain) connects to the IM; a private message another
 * user sends through the IM relay shows in the tab's list with its unread count, and its row opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ConversationListFragmentTest {

    @Test
    public void aMessageFromAnotherUserIsListedWithItsUnreadCountAndOpensTheChat() throws Exception {
        Login friend = V15Backend.signIn("13800008801", "secret1", "小王");
        Login me = V15Backend.signIn("13800008802", "secret2", "我");
        String friendId = String.valueOf(friend.getUserInfo().getUserId());
        String myId = String.valueOf(me.getUserInfo().getUserId());
        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        V15Backend.idleUntil(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentUserId() != null);

        ImRelay.get().send(friendId, myId, "private", "RC:TxtMsg",
                new String(new TextMessage("你好").encode(), StandardCharsets.UTF_8));
        RecyclerView list = main.findViewById(R.id.cl_rlv);
        V15Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView title = row.findViewById(R.id.cv_tv_title);
        V15Backend.idleUntil(() -> "小王".equals(title.getText().toString()));
        assertEquals("你好", ((TextView) row.findViewById(R.id.cv_tv_message)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.cv_tv_unread)).getText().toString());
        assertEquals("小王", title.getText().toString());

        row.findViewById(R.id.smContentView).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("wang://com.obderix.wangwangsocial/conversationPrivate/private?targetId=" + friendId + "&title=%E5%B0%8F%E7%8E%8B",
                chat.getDataString());
    }
}
