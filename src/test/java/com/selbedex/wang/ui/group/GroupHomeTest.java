/*
 * Checks the group home screen, and the screens it opens, against a stub backend. Each test seeds
 * a group owned by the signed-in user, with members and sub groups, then reaches
 * GroupHomeFixLayoutFragment through openFirstCard. The first test goes on to the member list, a
 * member's page and a sub group's home, checking that recycled rows show only their own member's
 * data. The second checks which sub groups fill the home's numbered slots. openFirstCard is public
 * and static, and other test classes reuse it.
 */
package com.selbedex.wang.ui.group;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.text;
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
import com.selbedex.wang.adapter.GroupMemberAdapter;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.ui.user.FriendHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A card opens the group's home: name, count, its sub group's home and the member list, whose rows open a member's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class GroupHomeTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /** Opens the home of the first card of the main page. */
    public static GroupHomeFixLayoutFragment openFirstCard(MainActivity main) {
        HeadFragment head = top(main, HeadFragment.class);
        RecyclerView cards = (RecyclerView) head.getView().findViewById(R.id.rv_head_cards);
        // Waits until the first card is bound to a view holder, since before that there is nothing
        // to tap.
        Waits.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover).performClick();
        return top(main, GroupHomeFixLayoutFragment.class);
    }

    @Test
    public void theHomeShowsTheGroupItsSubGroupAndMembers() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000061", "pw", "群主", 0);
        V10Api.Group group = api.addGroup(me.id, "周末骑行", 0);
        me.labels = "领骑,摄影";
        List<String> names = new ArrayList<>();
        Map<String, String> labels = new HashMap<>();
        names.add("群主");
        labels.put("群主", me.labels);
        // Adds 21 members in join order with alternating gender. Only every third member (3, 6 …
        // 21) gets a label: 骑友3 gets 爬坡3, while 骑友4 gets an empty string. Labelled and unlabelled
        // rows are therefore mixed in the recycled list. names keeps the expected order, with the
        // owner first and then the members as they joined.
        for (int i = 1; i <= 21; i++) {
            V10Api.User u = api.addUser(String.valueOf(13900000061L + i), "pw", "骑友" + i, i % 2);
            u.labels = i % 3 == 0 ? "爬坡" + i : "";
            api.join(group.id, u.id);
            names.add("骑友" + i);
            labels.put("骑友" + i, u.labels);
        }
        // A single sub group, expected in the home's first slot.
        api.addGroup(me.id, "骑行东线", group.id);

        MainActivity main = V1Session.signIn(me);
        GroupHomeFixLayoutFragment home = openFirstCard(main);
        Waits.waitFor(() -> "周末骑行".equals(text(home, R.id.tv_group_name)));
        // The 21 members plus the owner give 22.
        assertEquals("22", text(home, R.id.tv_group_num));
        Waits.waitFor(() -> "骑行东线".equals(text(home, R.id.tv_first)));

        click(home, R.id.iv_invite_or_more); // more than five members: the member list
        GroupMemberFragment members = top(main, GroupMemberFragment.class);
        RecyclerView list = (RecyclerView) members.getView().findViewById(R.id.rv_group_member_list);
        // The adapter is set and filled asynchronously, so the test waits for both before reading
        // it.
        Waits.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (UserEntity u : ((GroupMemberAdapter) list.getAdapter()).getValueList()) shown.add(u.getNickname());
        // The member list must keep the owner first and then the join order.
        assertEquals(names, shown);
        // a member's row (head, name and labels in one card) opens his page
        Screens.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_card));
        // Position 1 is 骑友1, the first member after the owner; popping his page returns to the
        // member list.
        top(main, FriendHomeFragment.class).pop();
        // scrolled down, rows are reused: each shows 群主 only for the owner, and only its own member's labels
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String name = ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString();
                assertEquals(name.equals("群主") ? "群主" : "", ((TextView) row.findViewById(R.id.tv_title_in_group)).getText().toString());
                assertEquals(labels.get(name), ((TextView) row.findViewById(R.id.tv_user_intro)).getText().toString());
            }
        }

        // Popping the list returns to the same home instance, which the following clicks still
        // use.
        members.pop();
        top(main, GroupHomeFixLayoutFragment.class);
        // av_first opens the sub group in the first slot, whose home shows both its own name and
        // the parent group's name.
        click(home, R.id.av_first);
        GroupSubHomeFixLayoutFragment subHome = top(main, GroupSubHomeFixLayoutFragment.class);
        Waits.waitFor(() -> "骑行东线".equals(text(subHome, R.id.tv_group_name)));
        assertEquals("周末骑行", text(subHome, R.id.tv_group_name_main));
    }

    @Test
    public void aHomeWithSixSubGroupsShowsTheFirstFive() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000091", "pw", "队长", 0);
        V10Api.Group group = api.addGroup(me.id, "城市徒步", 0);
        group.description = "每周六早上出发";
        // Six sub groups are created in order, for slots that run tv_first to tv_fifth.
        for (int i = 1; i <= 6; i++) api.addGroup(me.id, "分队" + i, group.id);

        MainActivity main = V1Session.signIn(me);
        GroupHomeFixLayoutFragment home = openFirstCard(main);
        // Waiting on the fifth slot and then checking the first shows the slots follow creation
        // order, 分队1 to 分队5.
        Waits.waitFor(() -> "分队5".equals(text(home, R.id.tv_fifth)));
        assertEquals("分队1", text(home, R.id.tv_first));
        // the rest of the home, set after the sub groups, shows too
        Waits.waitFor(() -> "每周六早上出发".equals(text(home, R.id.tv_group_intro)));
    }
}
