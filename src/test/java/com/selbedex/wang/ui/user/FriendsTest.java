/*
 * Walks the friend screens on MainActivity against one TestBackend shared by both tests. The first
 * test makes a friendship with a direct backend post and reaches the friend's page from contacts.
 * From there it sets a remark, blocks the friend, removes the friendship and is offered to add
 * them again, checking each step with backend queries. The second test opens a stranger's page
 * straight away, opens the message board, and sends system notices through ImRelay from two users
 * to check which ones the board shows.
 */
package com.selbedex.wang.ui.user;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obderix.stub.backend.V10Api;
import com.obderix.stub.im.ImRelay;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.adapter.MessageBoardAdapter;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.entities.dto.UserDTO;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.HandleTipDialog;

import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.rong.message.TextMessage;

/** Contacts list my friend; on the friend's page I give a remark, block them, delete them and may add them again; a stranger's page opens a message board. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class FriendsTest {
    /**
     * Class-wide backend; each test uses its own phone numbers so users from other tests do not
     * collide.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Scans only the children the list has laid out and returns null when no row has that name, so
     * it can serve as a wait condition.
     */
    static View rowNamed(RecyclerView rows, int nameId, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = (TextView) rows.getChildAt(i).findViewById(nameId);
            if (t != null && name.equals(t.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Opens the page's toolbar menu, waits for the BottomListDialog under its class-name tag, then
     * picks the item by string id through UserHomeTest's helper.
     */
    private static void menu(MainActivity main, FriendHomeFragment page, int item) {
        page.getView().findViewById(R.id.tool_bar_right_content).performClick();
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(BottomListDialog.class.getName()) != null);
        UserHomeTest.pick(main, item);
    }

    @Test
    public void aFriendGetsARemarkAndIsBlocked() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000041", "secret", "阿汪", 1);
        V10Api.User friend = api.addUser("13800000042", "secret", "小汪", 0);
        // The friendship is made on the backend, so the contacts list already holds the friend
        // when it loads.
        V1Session.post(backend.get(), "user/addFriend", "userId", "" + me.id, "friendId", "" + friend.id);

        MainActivity main = V1Session.signIn(me);
        // The left toolbar item of the main page opens contacts.
        main.findViewById(R.id.tool_bar_left_content).performClick();
        ContactsFragment contacts = V1Session.top(main, ContactsFragment.class);
        RecyclerView rows = (RecyclerView) contacts.getView().findViewById(R.id.contacts_rlv);
        Waits.waitFor(() -> rowNamed(rows, R.id.item_user_tv_name, "小汪") != null);
        rowNamed(rows, R.id.item_user_tv_name, "小汪").performClick();

        FriendHomeFragment page = V1Session.top(main, FriendHomeFragment.class);
        TextView name = (TextView) page.getView().findViewById(R.id.fh_tv_name);
        Waits.waitFor(() -> "小汪".equals(name.getText().toString()));

        menu(main, page, R.string.user_set_remark);
        ChangeRemarkFragment remark = V1Session.top(main, ChangeRemarkFragment.class);
        ((EditText) remark.getView().findViewById(R.id.cr_et_name)).setText("徒步搭子");
        remark.getView().findViewById(R.id.tool_bar_right_content).performClick();
        // Saving the remark returns to the friend's page, which must show it at once.
        V1Session.top(main, FriendHomeFragment.class);
        assertEquals("徒步搭子", name.getText().toString());
        // The backend's friend list stores the remark as the friend's nickname.
        assertEquals("徒步搭子", V1Session.post(backend.get(), "user/myFriendList", "userId", "" + me.id)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("nickname").getAsString());

        // Blocking asks for confirmation; afterwards the black list must hold exactly one user.
        menu(main, page, R.string.user_join_black_list);
        Waits.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(HandleTipDialog.class.getName()) != null);
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(HandleTipDialog.class.getName());
        confirm.getDialog().findViewById(R.id.handle_tip_tvb_positive).performClick();
        Waits.waitFor(() -> V1Session.post(backend.get(), "user/findBlackListByuserId", "userId", "" + me.id).getAsJsonArray("data").size() == 1);

        // Removing the relation also goes through a confirmation, after which the friend list is
        // empty.
        Screens.click(page.getView().findViewById(R.id.fh_ib_handle)); // 解除关系
        V1Session.clickIn(main.getSupportFragmentManager(), HandleTipDialog.class.getName(), R.id.handle_tip_tvb_positive);
        Waits.waitFor(() -> V1Session.post(backend.get(), "user/myFriendList", "userId", "" + me.id).getAsJsonArray("data").size() == 0);
        // The same button now leads to the add-friend page.
        Screens.click(page.getView().findViewById(R.id.fh_ib_handle)); // now 加好友
        V1Session.top(main, AddFriendFragment.class);
    }

    /** A system notice from user, as the server sends it: a NotificationDTO as JSON in a text message. */
    private static void notice(V10Api.User user, long to, String content) throws Exception {
        // The sender is sent as a UserDTO with only id and nickname set.
        UserDTO from = new UserDTO();
        from.setId(user.id);
        from.setNickname(user.nickname);
        NotificationDTO n = new NotificationDTO();
        n.setUserInfo(from);
        n.setContent(content);
        // The NotificationDTO goes as JSON inside an encoded TextMessage, read back as a UTF-8
        // string, to the given user's id.
        ImRelay.get().send("00001", "" + to, "system", "RC:TxtMsg",
                new String(new TextMessage(new Gson().toJson(n)).encode(), StandardCharsets.UTF_8));
    }

    @Test
    public void aStrangersBoardShowsOnlyHisOwnMessages() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000043", "secret", "阿汪", 1);
        V10Api.User stranger = api.addUser("13800000044", "secret", "小汪", 0);
        V10Api.User other = api.addUser("13800000045", "secret", "大汪", 1);

        MainActivity main = V1Session.signIn(me);
        // The stranger's page is started directly, since there is no contact row to click.
        main.getTopFragment().start(FriendHomeFragment.newInstance(stranger.id, false, -1));
        FriendHomeFragment page = V1Session.top(main, FriendHomeFragment.class);
        Waits.waitFor(() -> "小汪".equals(((TextView) page.getView().findViewById(R.id.fh_tv_name)).getText().toString()));
        Screens.click(page.getView().findViewById(R.id.fh_ib_chat));
        MessageBoardFragment board = V1Session.top(main, MessageBoardFragment.class);
        MessageBoardAdapter messages = (MessageBoardAdapter) ((RecyclerView) board.getView().findViewById(R.id.mb_rlv)).getAdapter();

        // The other user's notice is sent first, so a board that showed every notice would hold
        // two messages.
        notice(other, me.id, "别人的留言");
        notice(stranger, me.id, "你好");
        // Waits until the last message is the stranger's; a count of one then shows the other
        // user's notice was left out.
        Waits.waitFor(() -> messages.getItemCount() > 0 && "你好".equals(messages.getValueList().get(messages.getItemCount() - 1).getMessage()));
        assertEquals(1, messages.getItemCount());
    }
}
