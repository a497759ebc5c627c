/*
 * Covers the two ways a group's creator invites someone from the group home: from the friend list
 * and from a search by phone number. Each test seeds a group with the signed-in creator as its
 * only member and opens it with GroupHomeTest.openFirstCard. It then goes through InviteFragment
 * to the chosen list and taps invite on the first row. The result is read from the stub backend as
 * the notices the invitee received, which must be exactly one line naming the inviter and the
 * group.
 */
package com.selbedex.wang.ui.group;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.top;
import static org.junit.Assert.assertEquals;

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
import com.selbedex.wang.ui.MainActivity;

import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From a small group's home the creator invites a friend, or a user found by phone number, who gets the invitation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class InviteTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void aFriendIsInvitedFromTheGroupHome() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000081", "pw", "邀请人", 0);
        V10Api.User friend = api.addUser("13900000082", "pw", "好朋友", 1);
        // Befriending puts the friend on the inviter's friend list, as the only row the test
        // expects there.
        api.befriend(me.id, friend.id);
        api.addGroup(me.id, "钓鱼群", 0);

        MainActivity main = V1Session.signIn(me);
        GroupHomeFixLayoutFragment home = GroupHomeTest.openFirstCard(main);
        Waits.waitFor(() -> "钓鱼群".equals(V1Session.text(home, R.id.tv_group_name)));
        // With five members or fewer this button invites rather than opening the member list, so a
        // lone creator gets the invite screen.
        click(home, R.id.iv_invite_or_more); // five members or fewer: invite
        click(top(main, InviteFragment.class), R.id.sil_friends);

        InviteFriendsFragment friends = top(main, InviteFriendsFragment.class);
        RecyclerView list = (RecyclerView) friends.getView().findViewById(R.id.rv_invite_list);
        // The friend list loads asynchronously, so the test waits for its first row to be bound.
        Waits.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView row = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);
        assertEquals("好朋友", row.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite).performClick();
        // The invitation reaches the stub asynchronously; waiting for any notice and then
        // comparing the whole list also proves that only one was sent.
        Waits.waitFor(() -> !api.noticesOf(friend.id).isEmpty());
        // The notice joins the inviter's nickname, a fixed phrase and the group's name.
        assertEquals(Collections.singletonList("邀请人邀请你加入钓鱼群"), api.noticesOf(friend.id));
    }

    @Test
    public void aUserFoundByPhoneNumberIsInvited() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000083", "pw", "群主", 0);
        // The stranger is not befriended, so only the phone search can find him.
        V10Api.User stranger = api.addUser("13900000084", "pw", "陌生人", 1);
        api.addGroup(me.id, "爬山群", 0);

        MainActivity main = V1Session.signIn(me);
        GroupHomeFixLayoutFragment home = GroupHomeTest.openFirstCard(main);
        Waits.waitFor(() -> "爬山群".equals(V1Session.text(home, R.id.tv_group_name)));
        click(home, R.id.iv_invite_or_more);
        Screens.click(top(main, InviteFragment.class).getView().findViewById(R.id.sil_search));

        InviteSearchFragment search = top(main, InviteSearchFragment.class);
        TextView box = (TextView) search.getView().findViewById(R.id.tool_bar_search);
        // Waits until the search box has been laid out before tapping it.
        Waits.waitFor(() -> box.getWidth() > 0);
        Screens.click(box);
        // Setting the text is enough to start the search; no search button is pressed before the
        // results are awaited.
        box.setText("13900000084");
        RecyclerView list = (RecyclerView) search.getView().findViewById(R.id.rv_invite_list);
        Waits.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Search rows show the name in tv_user_name_upper, not the tv_user_name that friend rows
        // use.
        assertEquals("陌生人", ((TextView) row.findViewById(R.id.tv_user_name_upper)).getText().toString());
        Screens.click(row.findViewById(R.id.tv_invite));
        Waits.waitFor(() -> !api.noticesOf(stranger.id).isEmpty());
        assertEquals(Collections.singletonList("群主邀请你加入爬山群"), api.noticesOf(stranger.id));
    }
}
