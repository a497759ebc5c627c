/*
 * Checks the home page's group cards and the AvatarContainerView they use. Card tests create users
 * and groups through V10Api on a shared TestBackend, sign in, and wait for HeadCardAdapter to hold
 * the groups. They open a card's menu through its settings icon, pick items from the "head_card"
 * menu, and then check both the adapter's group names and the backend's group objects. Avatar
 * tests build or find an AvatarContainerView and measure and lay it out by hand with exact specs,
 * so each setter's effect on child sizes, positions and order can be read straight after.
 */
package com.selbedex.wang.ui.home;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.clickIn;
import static com.obderix.testsupport.V1Session.pickMenu;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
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
import com.selbedex.wang.adapter.GroupListSortAdapter;
import com.selbedex.wang.adapter.HeadCardAdapter;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.group.CreateGroupFragment;
import com.selbedex.wang.ui.group.CreateGroupSettingFragment;
import com.selbedex.wang.ui.group.GroupListFragment;
import com.selbedex.wang.view.AvatarContainerView;
import com.selbedex.wang.widget.dialog.HandleTipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main page's group cards and their menu: cover, sort, quit and dismiss. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class MyGroupsTest {

    /**
     * One backend for the whole class, so each test signs up with its own phone number.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * After each test the session helper closes the main pages opened during it.
     */
    @After
    public void closeMainPages() {
        V1Session.closeAll();
    }

    /**
     * Reads names from the adapter's data, not from views, so cards scrolled off screen count too,
     * in adapter order.
     */
    private static List<String> cardNames(RecyclerView cards) {
        List<String> names = new ArrayList<>();
        for (GroupEntity g : ((HeadCardAdapter) cards.getAdapter()).getValueList()) names.add(g.getGroupName());
        return names;
    }

    /**
     * Scrolls first so the card's view holder is bound, waits for it, clicks its settings icon,
     * and idles the looper so the menu is showing before pickMenu looks for it.
     */
    private static void openCardMenu(RecyclerView cards, int position) {
        cards.scrollToPosition(position);
        Waits.waitFor(() -> cards.findViewHolderForAdapterPosition(position) != null);
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsChangeCoverOrderAndLeaveGroups() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000031", "pw", "群主汪", 0);
        V10Api.User other = api.addUser("13900000032", "pw", "别人", 1);
        // The last argument is 0 for top-level groups; the sub-group test passes a group's id
        // there.
        V10Api.Group mine = api.addGroup(me.id, "我的群", 0);
        V10Api.Group theirs = api.addGroup(other.id, "别人的群", 0);
        V10Api.Group second = api.addGroup(me.id, "第二个群", 0);
        api.join(theirs.id, me.id);

        MainActivity main = V1Session.signIn(me);
        HeadFragment head = top(main, HeadFragment.class);
        FragmentManager fm = head.getFragmentManager();
        RecyclerView cards = (RecyclerView) head.getView().findViewById(R.id.rv_head_cards);
        Waits.waitFor(() -> cards.getAdapter().getItemCount() == 3);
        assertEquals("[我的群, 别人的群, 第二个群]", cardNames(cards).toString());

        // a new cover from the card menu: the picked photo is uploaded and set
        openCardMenu(cards, 0);
        pickMenu(fm, "head_card", R.string.setting_group_cover);
        // A 30 by 20 PNG written to the cache directory; posting a PhotoEvent with its path is
        // what the card's photo pick delivers.
        File photo = Screens.writePng(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888),
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png"));
        PhotoEvent picked = new PhotoEvent();
        picked.setPath(photo.getAbsolutePath());
        String oldCover = mine.groupCoverPlan;
        V1Session.post(picked);
        // Waits until the backend's stored cover changes from the old one.
        Waits.waitFor(() -> !oldCover.equals(mine.groupCoverPlan));
        assertTrue(mine.groupCoverPlan, mine.groupCoverPlan.startsWith(backend.get().baseUrl() + "v1files/"));
        // the cards are reloaded with the new cover (a rebind gives each card a new menu)
        Waits.waitFor(() -> mine.groupCoverPlan.equals(((HeadCardAdapter) cards.getAdapter()).getValueList().get(0).getGroupCoverPlan()));

        // sort: drag the first group below the second and leave the list
        openCardMenu(cards, 0);
        pickMenu(fm, "head_card", R.string.setting_group_sort_and_list);
        GroupListFragment list = top(main, GroupListFragment.class);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.rv_group_list);
        Waits.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        // The long click starts the drag mode; the move from position 0 to 1 is then reported
        // straight to the adapter.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_container).performLongClick();
        ((GroupListSortAdapter) rows.getAdapter()).onMoved(0, 1); // what the drag's touch callback reports
        // Leaving the list with the back button makes the new order reach the home page: 我的群 and
        // 别人的群 swap, 第二个群 stays last.
        click(list, R.id.tool_bar_left_content);
        top(main, HeadFragment.class);
        Waits.waitFor(() -> cardNames(cards).toString().equals("[别人的群, 我的群, 第二个群]"));

        // quit the group of another user, dismiss an own one
        openCardMenu(cards, 0);
        pickMenu(fm, "head_card", R.string.setting_dismiss_and_quite_group);
        clickIn(fm, HandleTipDialog.class.getName(), R.id.handle_tip_tvb_positive);
        Waits.waitFor(() -> cardNames(cards).toString().equals("[我的群, 第二个群]"));
        // After the quit the cards are [我的群, 第二个群], so card 1 is the user's own 第二个群 and the same
        // item dismisses it.
        openCardMenu(cards, 1);
        pickMenu(fm, "head_card", R.string.setting_dismiss_and_quite_group);
        clickIn(fm, HandleTipDialog.class.getName(), R.id.handle_tip_tvb_positive);
        Waits.waitFor(() -> cardNames(cards).toString().equals("[我的群]"));
        // A dismissed group is gone from the backend, while a group only quit still exists.
        assertEquals(null, api.groupOf(second.id));
        assertTrue(api.groupOf(theirs.id) != null);
    }

    @Test
    public void aCancelledCoverPickLeavesTheCoverToPhotosPickedOnOtherScreens() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000035", "pw", "封面汪", 0);
        V10Api.Group mine = api.addGroup(me.id, "我的群", 0);
        String oldCover = mine.groupCoverPlan;

        MainActivity main = V1Session.signIn(me);
        HeadFragment head = top(main, HeadFragment.class);
        RecyclerView cards = (RecyclerView) head.getView().findViewById(R.id.rv_head_cards);
        Waits.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        openCardMenu(cards, 0);
        pickMenu(head.getFragmentManager(), "head_card", R.string.setting_group_cover);
        // The card's photo picker lives in the home page's child fragment manager under the tag
        // HeadCardViewHolder; cancelling it leaves no cover pick pending.
        clickIn(head.getChildFragmentManager(), "HeadCardViewHolder", R.id.tv_cancle); // the cover's photo picker, cancelled

        // a cover picked for a new group: the new group's cover only
        click(head, R.id.tool_bar_right_second_content);
        CreateGroupFragment create = top(main, CreateGroupFragment.class);
        type(create, R.id.et_set_group_name, "夜跑团");
        click(create, R.id.iv_cover);
        V1Session.pickPhoto();
        Waits.waitFor(() -> {
            create.getView().findViewById(R.id.tool_bar_right_content).performClick();
            return main.getTopFragment() instanceof CreateGroupSettingFragment;
        });
        // The photo picked for the new group did not change the cancelled card's cover.
        assertEquals(oldCover, mine.groupCoverPlan);
    }

    @Test
    public void aGroupWhoseCreatorHasNoAccountShowsItsCard() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000033", "pw", "成员汪", 1);
        // Creator id 0 has no account, so the group list arrives without user info for this group.
        V10Api.Group group = api.addGroup(0, "公共群", 0); // the server then sends no userInfo
        api.join(group.id, me.id);

        MainActivity main = V1Session.signIn(me);
        RecyclerView cards = (RecyclerView) top(main, HeadFragment.class).getView().findViewById(R.id.rv_head_cards);
        Waits.waitFor(() -> cards.getAdapter().getItemCount() == 1 && cards.findViewHolderForAdapterPosition(0) != null);
        assertEquals("公共群", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_group_name)).getText().toString());
    }

    @Test
    public void subGroupAvatarsStartAtTheirRowsEdgeAndKeepTheirPlacesWhenOverlain() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000034", "pw", "房间汪", 0);
        V10Api.Group group = api.addGroup(me.id, "三个房间", 0);
        // Three sub-groups under the parent give its card three avatars.
        for (String room : new String[]{"一", "二", "三"}) api.addGroup(me.id, room, group.id);

        MainActivity main = V1Session.signIn(me);
        RecyclerView cards = (RecyclerView) top(main, HeadFragment.class).getView().findViewById(R.id.rv_head_cards);
        Waits.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        AvatarContainerView avatars = (AvatarContainerView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.acv_avatar_container);
        // Waits for three children and a laid-out width before reading positions.
        Waits.waitFor(() -> avatars.getChildCount() == 3 && avatars.getWidth() > 0);
        assertTrue(avatars.getLeft() > 0); // inside the card's padding
        assertEquals(0, avatars.getChildAt(0).getLeft());

        // With overlay on, two full measure-and-layout passes must leave the same view first; a
        // layout that reversed the children each pass would swap them on the second.
        avatars.setOverLay(true);
        List<View> firstOfEachLayout = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            avatars.requestLayout();
            avatars.measure(View.MeasureSpec.makeMeasureSpec(avatars.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(avatars.getHeight(), View.MeasureSpec.EXACTLY));
            avatars.layout(avatars.getLeft(), avatars.getTop(), avatars.getRight(), avatars.getBottom());
            firstOfEachLayout.add(avatars.getChildAt(0));
        }
        assertEquals(firstOfEachLayout.get(0), firstOfEachLayout.get(1)); // not reversed again
    }

    @Test
    public void avatarSizeGapAndOverlaySetAfterTheFirstLayoutAreLaidOut() {
        // A stand-alone view with three sub-group avatars, laid out at 600 by 56 before any setter
        // is called.
        AvatarContainerView avatars = new AvatarContainerView(RuntimeEnvironment.getApplication());
        avatars.setSubGroup("", 3, false);
        int width = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY);
        avatars.measure(width, height);
        avatars.layout(0, 0, 600, 56);
        View first = avatars.getChildAt(0);
        // Pixel sizes of 40 dp and 10 dp; for example, if they come to 40 and 10 px, the overlain
        // second child sits at 30 and the spaced one at 50.
        int size = AvatarContainerView.dp2px(RuntimeEnvironment.getApplication(), 40);
        int gap = AvatarContainerView.dp2px(RuntimeEnvironment.getApplication(), 10);

        // the parent measures again with the same specs, as it does when only these setters ran
        avatars.setChildrenDimen(40f);
        avatars.setOverLay(true);
        avatars.setGap(10f);
        // The same measure specs as before, so only the setters' changes can move the children.
        avatars.measure(width, height);
        avatars.layout(0, 0, 600, 56);
        assertEquals(size, avatars.getChildAt(1).getWidth());
        assertEquals(size - gap, avatars.getChildAt(1).getLeft()); // overlain: stepped back by the gap

        // Turning overlay off must bring back spacing by the gap and the original child order.
        avatars.setOverLay(false);
        avatars.measure(width, height);
        avatars.layout(0, 0, 600, 56);
        assertEquals(size + gap, avatars.getChildAt(1).getLeft());
        assertEquals(first, avatars.getChildAt(0)); // order put back
    }

    @Test
    public void aClickListenerAfterSubGroupsReplacedTheUsersDoesNotCrash() {
        // Three users are set first, then two sub-groups replace them.
        AvatarContainerView avatars = new AvatarContainerView(RuntimeEnvironment.getApplication());
        List<UserEntity> users = new ArrayList<>();
        for (int i = 0; i < 3; i++) users.add(new UserEntity());
        avatars.setUsers(users, true);
        avatars.setSubGroup("", 2, true);
        // Setting the listener afterwards must not crash, and it leaves the first child without a
        // click listener.
        avatars.setOnItemClickListener(user -> { }, true);
        assertFalse(avatars.getChildAt(0).hasOnClickListeners()); // no users shown, none reported
    }
}
