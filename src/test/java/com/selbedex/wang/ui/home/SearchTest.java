/*
 * Checks the search page opened from the main page's toolbar. It covers the starting list of hot
 * groups, a search by word over groups, the join page a non-member reaches by tapping a group, and
 * the switch to users. shown turns the adapter's current values into display names, so each step
 * compares the list by content. idleSeconds moves the main looper's clock past the switch's tap
 * guard.
 */
package com.selbedex.wang.ui.home;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.group.GroupAttendFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search page shows the hot groups, finds groups and users by a word and opens a group to join. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class SearchTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Each value is read as a GroupEntity if it is one and is otherwise cast to UserEntity, so
        // the same helper serves the group list and the user list; any other type would fail the
        // cast.
        for (Object o : ((BaseAdapter<?>) list.getAdapter()).getValueList()) {
            names.add(o instanceof GroupEntity ? ((GroupEntity) o).getGroupName() : ((UserEntity) o).getNickname());
        }
        return names;
    }

    private static void idleSeconds(int s) {
        // Advances Robolectric's main-looper clock by s seconds, running every task that falls due
        // in that time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(s));
    }

    @Test
    public void hotGroupsThenGroupsAndUsersFoundByAWord() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000041", "pw", "找群的", 0);
        V10Api.User hiker = api.addUser("13900000042", "pw", "徒步达人", 1);
        V10Api.User third = api.addUser("13900000043", "pw", "路人", 1);
        V10Api.Group small = api.addGroup(hiker.id, "徒步小群", 0);
        V10Api.Group big = api.addGroup(hiker.id, "徒步大群", 0);
        // The join gives 徒步大群 one more member than either other group, so it leads the hot list.
        api.join(big.id, third.id);
        api.addGroup(third.id, "读书会", 0);

        MainActivity main = V1Session.signIn(me);
        click(top(main, HeadFragment.class), R.id.tool_bar_right_content);
        SearchFragment search = top(main, SearchFragment.class);
        RecyclerView list = (RecyclerView) search.getView().findViewById(R.id.search_list_rlv);
        // Three groups exist, so the hot list settles at three rows.
        Waits.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("徒步大群", shown(list).get(0)); // the most members first

        type(search, R.id.tool_bar_search, "徒步");
        // Once a word has been typed, the toolbar's right button reads 搜索.
        assertEquals("搜索", V1Session.text(search, R.id.tool_bar_right_content));
        Screens.click(search.getView().findViewById(R.id.tool_bar_right_content));
        // Only the two names containing 徒步 match, so 读书会 drops out; here the results are in
        // creation order, not ordered by member count.
        Waits.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[徒步小群, 徒步大群]", shown(list).toString());

        Waits.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        V1Session.tap(list, 0); // not a member: the page to join it
        GroupAttendFragment attend = top(main, GroupAttendFragment.class);
        // The join page receives the group id as a string argument under group_id.
        assertEquals(String.valueOf(small.id), attend.getArguments().getString("group_id"));

        attend.pop();
        top(main, SearchFragment.class);
        idleSeconds(2); // the switch ignores taps closer than its guard time (SafeClickListener)
        // module_iv_handle switches the same word's search to users, and only 徒步达人 has 徒步 in its
        // nickname.
        click(search, R.id.module_iv_handle);
        Waits.waitFor(() -> shown(list).toString().equals("[徒步达人]"));
    }
}
