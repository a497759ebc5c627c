/*
 * Drives the group screens under Robolectric against the server reached through V15Backend. Users
 * are signed in, groups are made with newGroup, and the acting user is switched with asUser before
 * each screen is built. Most tests reach GroupInfoActivity through openInfo, which builds the chat
 * room from roomLink's deep link and taps its more button. Each tapped screen is picked up with
 * V15Backend.follow, and outcomes are checked both on screen and through GroupRepository calls
 * made as the acting user. join leaves the joiner as the acting user, so asUser must come after it
 * whenever someone else should act next.
 */
package com.obderix.wangwangsocial.ui.group;

import static com.obderix.wangwangsocial.ui.group.GroupCardActivityTest.asUser;
import static com.obderix.wangwangsocial.ui.group.GroupCardActivityTest.newGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.mironor.view.SwipeMenuLayout;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.conversation.ConversationActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ComplainActivity;
import com.obderix.wangwangsocial.view.FormView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Run a group: the creator opens the group's info from its chat room, sees the discussion group of the label a
 * member joined with, turns on join approval and takes a name in the group (both held by the server), then swipes
 * a member's row open in the member list and removes them. From the group's card he changes its name and cover
 * (kept by the server) and sees who shared it; in the chat room the title gives way (cut short) to the related rooms'
 * heads, one of which opens its room. A forum's head whose upload fails lets go of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text as wide as on a phone, for the room title beside the heads
public class GroupInfoActivityTest {

    @Test
    public void theCreatorChangesTheSettingsAndRemovesAMember() throws Exception {
        Login member = V15Backend.signIn("13800010102", "secret2", "组员");
        Login creator = V15Backend.signIn("13800010101", "secret1", "群主");
        Group group = newGroup("登山队", 0);
        // join ends with the member as the acting user; without switching back to the creator, the
        // info screen and every repository check below would run as the member.
        join(member, group);
        asUser(creator);

        GroupInfoActivity info = openInfo(group);
        RecyclerView grid = info.findViewById(R.id.rv_member_list);
        // With two members the grid holds three items, and the second test's three members give
        // four, so the item after the last member (position 2 here) is the one tapped later to
        // open the full member list.
        Waits.waitFor(Duration.ZERO, () -> grid.getAdapter().getItemCount() == 3);
        // The creator's quit button offers to disband, while a member's offers to leave (see the
        // second test), so this text shows that the screen knows it is run by the creator.
        assertEquals("解散该Fan聊", ((TextView) info.findViewById(R.id.btn_quite_group)).getText().toString());
        RecyclerView forums = info.findViewById(R.id.rv_sub_group_list);
        // join attends with the label 读书, so the sub-group list is expected to carry a discussion
        // group under that label once it loads.
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(forums, "读书") != null);
        assertTrue("the label the member joined with has its discussion group", V15Backend.withText(forums, "读书") != null);

        Screens.click(info.findViewById(R.id.tv_group_setting));
        GroupSettingActivity setting = V15Backend.follow(GroupSettingActivity.class);
        ((EditText) setting.findViewById(R.id.et_nick_name)).setText("老大");
        ((CompoundButton) setting.findViewById(R.id.sb_switch_apply)).setChecked(true);
        // Only the toolbar's back is tapped and there is no explicit save, so the two server reads
        // below are what show that leaving the screen stored the switch and the nickname.
        Screens.click(setting.findViewById(R.id.toolbar_ivb_left));
        Waits.waitFor(Duration.ZERO, setting::isFinishing);
        GroupRepository groups = new GroupRepository();
        // The group card's validation flag is expected to follow the join-approval switch ticked
        // above.
        assertTrue(groups.getGroupCard(group.getGroupId()).blockingFirst().getData().transform().getValidation());
        // The group settings are read as the creator, so the nickname in their own user info is
        // the one just typed.
        assertEquals("老大", groups.getGroupSettingInfo(group.getGroupId()).blockingFirst().getData().transform().getGroupUserInfo().getNickname());

        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // tap waits for the holder to exist.
        Waits.waitFor(Duration.ZERO, () -> grid.findViewHolderForAdapterPosition(2) != null);
        Screens.click(grid.findViewHolderForAdapterPosition(2).itemView);
        GroupMemberActivity list = V15Backend.follow(GroupMemberActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_member_list);
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(rows, "组员") != null);
        // rowOf climbs from the name's text view to its swipe row, and a positive scrollX after
        // the drag means the delete menu was pulled into view.
        SwipeMenuLayout row = swipeOpen(rowOf(rows, "组员"));
        assertTrue("the creator can swipe a member's row open", row.getScrollX() > 0);
        Screens.click(row.findViewById(R.id.tv_delete));
        // A dialog shown earlier could still be the latest one, so the wait also requires the
        // confirmation's message view to be present.
        Waits.waitFor(Duration.ZERO, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_info) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("将该成员移出Fan聊，\n同时会移出以下Mi聊，确定移出？", ((TextView) confirm.findViewById(R.id.tv_give_info)).getText().toString());
        Screens.click(confirm.findViewById(R.id.tv_sure));
        // The row vanishing from the list is the on-screen sign that the removal went through
        // after confirmation.
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(rows, "组员") == null);

        assertEquals(null, V15Backend.withText(rows, "组员"));
        // memberIds reads as the creator, who stays in the group while the removed member is gone.
        assertFalse(memberIds(group).contains(member.getUserInfo().getUserId()));
        assertTrue(memberIds(group).contains(creator.getUserInfo().getUserId()));
    }

    @Test
    public void aMemberCannotRemoveOthersButLeavesTheGroupHimself() throws Exception {
        Login creator = V15Backend.signIn("13800010201", "secret1", "群主");
        Group group = newGroup("夜跑团", 0);
        Login other = V15Backend.signIn("13800010202", "secret2", "跑友");
        join(other, group);
        Login me = V15Backend.signIn("13800010203", "secret3", "新人");
        // The last join leaves the newest member as the acting user, so the info screen below
        // opens as a plain member and not as the creator.
        join(me, group);

        GroupInfoActivity info = openInfo(group);
        RecyclerView grid = info.findViewById(R.id.rv_member_list);
        // Three members make four grid items; the wait also needs position 3 bound, because that
        // item is tapped next to open the member list.
        Waits.waitFor(Duration.ZERO, () -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(3) != null);
        assertEquals("退出该Fan聊", ((TextView) info.findViewById(R.id.btn_quite_group)).getText().toString());
        // A member sees the report entry that the third test taps.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_group_accusation).getVisibility());

        Screens.click(grid.findViewHolderForAdapterPosition(3).itemView);
        GroupMemberActivity list = V15Backend.follow(GroupMemberActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_member_list);
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(rows, "跑友") != null);
        // Both the other member's row and the creator's row keep a scrollX of 0 after a full drag,
        // so a member gets no delete menu on any row.
        assertEquals("a member's rows don't open", 0, swipeOpen(rowOf(rows, "跑友")).getScrollX());
        assertEquals(0, swipeOpen(rowOf(rows, "群主")).getScrollX());
        // The refusal is checked by calling the removal endpoint directly as the member, so the
        // server's rule is checked separately from the hidden menu.
        assertFalse("the server refuses a member's removal too",
                new GroupRepository().removeUserInGroup(other.getUserInfo().getUserId(), group.getGroupId()).blockingFirst().isSuccess());
        assertTrue(memberIds(group).contains(other.getUserInfo().getUserId()));

        Screens.click(info.findViewById(R.id.btn_quite_group));
        // The confirmation is a fragment added under the activity's class name as its tag, and it
        // may appear only after the click is handled, hence the wait.
        Waits.waitFor(Duration.ZERO, () -> info.getSupportFragmentManager().findFragmentByTag(GroupInfoActivity.class.getName()) != null);
        View tip = info.getSupportFragmentManager().findFragmentByTag(GroupInfoActivity.class.getName()).getView();
        assertEquals("确认退出该Fan聊?", ((TextView) tip.findViewById(R.id.handle_tip_tv_msg)).getText().toString());
        tip.findViewById(R.id.handle_tip_tvb_positive).performClick();
        Waits.waitFor(Duration.ZERO, info::isFinishing);
        assertTrue(info.isFinishing());
        // The leaver can no longer read the group's members, so membership is checked as the
        // creator.
        asUser(creator);
        assertFalse(memberIds(group).contains(me.getUserInfo().getUserId()));
        assertTrue(memberIds(group).contains(other.getUserInfo().getUserId()));
    }

    @Test
    public void aMemberReportsTheGroupOnceAReasonIsChosen() throws Exception {
        Login creator = V15Backend.signIn("13800010301", "secret1", "群主");
        Group group = newGroup("钓鱼群", 0);
        Login me = V15Backend.signIn("13800010302", "secret2", "钓友");
        join(me, group);

        GroupInfoActivity info = openInfo(group);
        TextView quit = info.findViewById(R.id.btn_quite_group);
        // Tapping before the quit button reads as a member's would report before the group's
        // details have loaded; the wait makes sure the details are in.
        Waits.waitFor(Duration.ZERO, () -> "退出该Fan聊".contentEquals(quit.getText()));
        Screens.click(info.findViewById(R.id.tv_group_accusation));
        ComplainActivity complain = V15Backend.follow(ComplainActivity.class);
        // The report screen receives type 1, the creator's id as the reported user and the group
        // id as passportId; the defaults -1 and 0 make a missing extra fail these checks.
        assertEquals(1, complain.getIntent().getIntExtra("type", -1));
        assertEquals(creator.getUserInfo().getUserId(), complain.getIntent().getIntExtra("byReportUserId", 0));
        assertEquals(group.getGroupId(), complain.getIntent().getIntExtra("passportId", 0));

        // Submitting with no reason chosen must only show a toast and keep the screen open.
        complain.findViewById(R.id.toolbar_tvb_right).performClick();
        assertEquals("请选择投诉内容", ShadowToast.getTextOfLatestToast());
        assertFalse(complain.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        complain.findViewById(R.id.tv_complain_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        complain.findViewById(R.id.toolbar_tvb_right).performClick();
        // After a reason is picked, the submission goes to the server, and the screen finishing
        // marks its answer.
        Waits.waitFor(Duration.ZERO, complain::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCreatorDisbandsRatherThanLeaves() throws Exception {
        // The creator is the group's only member, so the button offers disbanding.
        V15Backend.signIn("13800010401", "secret1", "群主");
        Group group = newGroup("合唱团", 0);

        GroupInfoActivity info = openInfo(group);
        TextView quit = info.findViewById(R.id.btn_quite_group);
        Waits.waitFor(Duration.ZERO, () -> "解散该Fan聊".contentEquals(quit.getText()));
        Screens.click(quit);
        Waits.waitFor(Duration.ZERO, () -> info.getSupportFragmentManager().findFragmentByTag(GroupInfoActivity.class.getName()) != null);
        View tip = info.getSupportFragmentManager().findFragmentByTag(GroupInfoActivity.class.getName()).getView();
        assertEquals("确认解散该Fan聊?", ((TextView) tip.findViewById(R.id.handle_tip_tv_msg)).getText().toString());
        tip.findViewById(R.id.handle_tip_tvb_positive).performClick();
        Waits.waitFor(Duration.ZERO, info::isFinishing);
        assertEquals("已解散该Fan聊", ShadowToast.getTextOfLatestToast());
        // Once the group is disbanded, reading its card no longer succeeds.
        assertFalse("the group is gone", new GroupRepository().getGroupCard(group.getGroupId()).blockingFirst().isSuccess());
    }

    @Test
    public void theCreatorEditsTheGroupFromItsCardAndSeesWhoSharedIt() throws Exception {
        Login creator = V15Backend.signIn("13800010601", "secret1", "群主");
        Group group = newGroup("徒步群", 0);
        join(V15Backend.signIn("13800010602", "secret2", "转发的人"), group);
        // The share record is added while the joiner is still the acting user, so the record list
        // later shows that user's name.
        new GroupRepository().addShareRecord(String.valueOf(group.getGroupId()), 3).blockingFirst(); // as the card's 分享 records it
        // Editing from the card needs the creator, so the acting user is switched back after the
        // share is recorded.
        asUser(creator);

        // The card is opened by group id alone, passed as the EXTRA_GROUP_CARD extra.
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupCardActivity.class).putExtra("EXTRA_GROUP_CARD", group.getGroupId())).setup().get();
        TextView name = card.findViewById(R.id.tv_group_name);
        Waits.waitFor(Duration.ZERO, () -> "徒步群".contentEquals(name.getText()));
        menu(card, "修改群组");
        // The intent the card started is rebuilt through parcelled before building the edit
        // screen, so its extras arrive as they would on a device.
        GroupModActivity mod = Robolectric.buildActivity(GroupModActivity.class, parcelled(V15Backend.nextScreen())).setup().get();
        ((EditText) mod.findViewById(R.id.et_group_name)).setText("周末徒步群");
        Screens.click(mod.findViewById(R.id.riv_group_cover));
        Waits.waitFor(Duration.ZERO, () -> mod.getSupportFragmentManager().findFragmentByTag(GroupModActivity.class.getName()) != null);
        // The cover picker is a dialog fragment tagged with the edit screen's class name, and its
        // entry 往往图库 is found by its text inside the dialog's container.
        Screens.click(V15Backend.withText(((DialogFragment) mod.getSupportFragmentManager().findFragmentByTag(GroupModActivity.class.getName())).getDialog()
                .findViewById(R.id.dbl_ll_container), "往往图库"));
        // The cover URL is built from the wangwang.upload.url system property plus a file name, so
        // the server holds a URL under that base.
        String cover = System.getProperty("wangwang.upload.url") + "mountain.jpg";
        // The gallery's answer is handed back to the exact intent the edit screen started for a
        // result, carrying the chosen URL in the extra the screen reads.
        shadowOf(mod).receiveResult(shadowOf(mod).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_URL", cover));
        Screens.click(mod.findViewById(R.id.toolbar_tvb_right));
        // The card stays open under the edit screen, and its name changing shows that it refreshed
        // after the save.
        Waits.waitFor(Duration.ZERO, () -> "周末徒步群".contentEquals(name.getText()));
        assertTrue(mod.isFinishing());
        // The stored cover is read back from the server and must equal the URL handed back by the
        // gallery.
        assertEquals(cover, new GroupRepository().getGroupCard(group.getGroupId()).blockingFirst().getData().transform().getCoverPlan());

        menu(card, "分享记录");
        RecyclerView records = V15Backend.follow(GroupShareRecordActivity.class).findViewById(R.id.rv_share_record);
        Waits.waitFor(Duration.ZERO, () -> V15Backend.withText(records, "转发的人") != null);
        assertTrue(V15Backend.withText(records, "转发的人").isShown());
    }

    @Test
    public void aGroupEditedToNoAgeIsNotSavedButAsksForOne() throws Exception {
        V15Backend.signIn("13800010701", "secret1", "群主");
        Group group = newGroup("骑行群", 0);
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupCardActivity.class).putExtra("EXTRA_GROUP_CARD", group.getGroupId())).setup().get();
        Waits.waitFor(Duration.ZERO, () -> "骑行群".contentEquals(((TextView) card.findViewById(R.id.tv_group_name)).getText()));
        menu(card, "修改群组");
        GroupModActivity mod = Robolectric.buildActivity(GroupModActivity.class, parcelled(V15Backend.nextScreen())).setup().get();
        // Tapping the age condition opens a dialog fragment; idling the main looper lets it show
        // before its dialog is looked up by tag.
        Screens.click(mod.findViewById(R.id.rl_mod_group_condition));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ages = ((DialogFragment) mod.getSupportFragmentManager().findFragmentByTag(GroupModActivity.class.getName())).getDialog();
        // Each of the five age boxes is tapped once, which takes every one from ticked to
        // unticked.
        for (int age : new int[] {R.id.cb_ages_60, R.id.cb_ages_70, R.id.cb_ages_80, R.id.cb_ages_90, R.id.cb_ages_00}) {
            Screens.click(ages.findViewById(age)); // every age unticked
        }
        ages.cancel(); // a touch outside keeps the choice
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        Screens.click(mod.findViewById(R.id.toolbar_tvb_right));

        // Saving with no age ticked gives this toast and keeps the edit screen open.
        assertEquals("请设置年龄", ShadowToast.getTextOfLatestToast());
        assertFalse(mod.isFinishing());
        // The server still holds five allowed ages, so the edit with none was never sent.
        assertEquals(5, new GroupRepository().getGroupCard(group.getGroupId()).blockingFirst().getData().transform().getAllowAges().size());
    }

    /** The intent as Android hands it to the screen it starts: through a parcel (a group's gender "不限", null, arrives as -1). */
    private static Intent parcelled(Intent intent) {
        // The intent is written whole into a fresh parcel, which is rewound before it is read
        // back, so every extra goes through its parceling path.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been made from it.
        parcel.recycle();
        // Without Group's class loader, the copy's extras could not be unmarshalled into the app's
        // parcelable types when the screen reads them.
        out.setExtrasClassLoader(Group.class.getClassLoader());
        return out;
    }

    /** Opens the card's menu (its toolbar's more) and taps the item. */
    private static void menu(GroupCardActivity card, String item) {
        // The toolbar's right button shows the card's menu as a dialog fragment tagged with the
        // card's class name; the wait covers the fragment being added after the click.
        Screens.click(card.findViewById(R.id.toolbar_ivb_right));
        Waits.waitFor(Duration.ZERO, () -> card.getSupportFragmentManager().findFragmentByTag(GroupCardActivity.class.getName()) != null);
        DialogFragment menu = (DialogFragment) card.getSupportFragmentManager().findFragmentByTag(GroupCardActivity.class.getName());
        // The item is found by its text among the menu dialog's rows, so a label absent from the
        // menu fails here.
        Screens.click(V15Backend.withText(menu.getDialog().findViewById(R.id.dbl_ll_container), item));
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void theRoomsTitleGivesWayToItsRoomsHeadsAndAHeadOpensItsRoom() throws Exception {
        // The 320dp-wide screen with native graphics makes the long group name compete with the
        // heads for room in the toolbar.
        Login creator = V15Backend.signIn("13800010501", "secret1", "群主");
        Group group = newGroup("城西山地越野骑行队", 0);
        asUser(V15Backend.signIn("13800010502", "secret2", "骑友"));
        // A second user attends with the two labels 读书 and 电影, and the room then shows three
        // heads, tagged 0 to 2.
        new GroupRepository().attendGroup(group.getGroupId(), "读书,电影").blockingFirst();
        asUser(creator);

        ConversationActivity room = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW, roomLink(group))).setup().get();
        FormView heads = room.findViewById(R.id.cvg_fv_groups);
        TextView title = room.findViewById(R.id.cvg_tv_title);
        // All three heads must be laid out with a width, and the share icon shown, before any
        // geometry is measured.
        Waits.waitFor(() -> heads.getChildCount() == 3 && heads.getChildAt(0).getWidth() > 0 && room.findViewById(R.id.cv_iv_share).isShown());
        assertShownBeside(title, "城西山地越野骑行队", heads);

        Screens.click(heads.findViewWithTag(1)); // the heads spread out
        // After the first tap the title is gone, and head 1 sits more than 32 pixels to the right
        // of head 0.
        Waits.waitFor(() -> title.getVisibility() == View.GONE && heads.findViewWithTag(1).getX() > heads.findViewWithTag(0).getX() + 32);
        Screens.click(heads.findViewWithTag(1)); // the room 读书
        // Switching rooms rebuilds the heads, so the wait needs three laid-out heads again as well
        // as the new title.
        Waits.waitFor(() -> "读书".contentEquals(title.getText()) && title.isShown() && heads.getChildCount() == 3 && heads.getChildAt(0).getWidth() > 0);
        assertShownBeside(title, "读书", heads);
        // A title as short as 读书 has no ellipsized characters on its first line.
        assertEquals("a short title is shown whole", 0, title.getLayout().getEllipsisCount(0));
    }

    @Test
    public void aFailedHeadUploadInAForumLetsGoOfTheScreen() throws Exception {
        V15Backend.signIn("13800010601", "secret1", "群主");
        Group group = newGroup("夜跑团", 0);
        // The forum is opened by the group id as a string plus a display name; no chat room is
        // involved.
        Intent toForum = new Intent(RuntimeEnvironment.getApplication(), ForumActivity.class)
                .putExtra(ForumActivity.EXTRA_IM_FORUM_ID, String.valueOf(group.getGroupId())).putExtra(ForumActivity.EXTRA_IM_FORUM_NAME, "夜跑团");
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class, toForum).setup().get();
        for (int whose : new int[] {101, 100}) { // the member's head, the forum's head
            // The toast is reset each round, so the wait sees this round's failure and not the
            // previous one.
            ShadowToast.reset();
            // The selected path does not exist, so each head upload fails; 101 and 100 choose
            // which head is being set.
            forum.onActivityResult(whose, 24, new Intent().putExtra("extra_select", "/no/such/head.jpg"));
            Waits.waitFor(Duration.ZERO, () -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
            // The progress dialog shown for the upload must be dismissed when the failure toast
            // appears.
            assertFalse("the progress is dismissed", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** The title is shown (cut short if need be), each head of a room shows whole and none lies over the title. */
    private static void assertShownBeside(TextView title, String text, FormView heads) {
        // The title's full text is compared, so ellipsizing is judged by the visible rect and not
        // by the string.
        assertEquals(text, title.getText().toString());
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is false when no part of the title is on screen, and a zero width
        // would mean it is fully squeezed out.
        assertTrue(title.isShown() && title.getGlobalVisibleRect(shown) && shown.width() > 0);
        for (int i = 0; i < heads.getChildCount(); i++) {
            android.graphics.Rect head = new android.graphics.Rect();
            View disc = heads.findViewWithTag(i).findViewById(R.id.ctg_civ_head);
            // A head counts as whole when its visible width equals its laid-out width, so a head
            // clipped by the toolbar's edge fails.
            assertTrue("head " + i + " shows whole", disc.getGlobalVisibleRect(head) && head.width() == disc.getWidth());
            // Each head's visible rect is tested against the title's, and any overlap fails with
            // both rects in the message.
            assertFalse("a head lies over the title: " + head + " on " + shown, android.graphics.Rect.intersects(shown, head));
        }
    }

    static void join(Login who, Group group) {
        // The joiner stays the acting user after this call, and callers must switch back
        // themselves.
        asUser(who);
        // Attending with the single label 读书 is what makes the info screen list that label's
        // discussion group.
        new GroupRepository().attendGroup(group.getGroupId(), "读书").blockingFirst();
    }

    /** The group's chat room, as the app's deep link opens it, then its "more" button. */
    static GroupInfoActivity openInfo(Group group) {
        // The room is built from the deep link as an ACTION_VIEW intent, and its more button
        // starts the info screen, which follow then picks up.
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW, roomLink(group))).setup().get();
        conversation.findViewById(R.id.cvg_iv_more).performClick();
        return V15Backend.follow(GroupInfoActivity.class);
    }

    /** The link the app opens a group's chat room by. */
    static Uri roomLink(Group group) {
        // The host is the app's process name, and the target id is the group id with a -0 suffix;
        // group 42 named 登山队 gives targetId 42-0 and title 登山队.
        return Uri.parse("wang://" + RuntimeEnvironment.getApplication().getApplicationInfo().processName + "/conversation/group")
                .buildUpon().appendQueryParameter("targetId", group.getGroupId() + "-0").appendQueryParameter("title", group.getName()).build();
    }

    static List<Integer> memberIds(Group group) {
        List<Integer> ids = new ArrayList<>();
        // The members are read from the group settings as the acting user, so a user who has left
        // must not be the one reading.
        for (GroupUserInfo u : new GroupRepository().getGroupSettingInfo(group.getGroupId()).blockingFirst().getData().transform().getMembers()) {
            ids.add(u.getUserId());
        }
        return ids;
    }

    static SwipeMenuLayout rowOf(RecyclerView rows, String name) {
        // The name must be shown in some row: otherwise v is null and getParent throws at once.
        View v = V15Backend.withText(rows, name);
        while (!(v instanceof SwipeMenuLayout)) v = (View) v.getParent();
        return (SwipeMenuLayout) v;
    }

    /** A finger drawn from the right edge of the row to its left. */
    static SwipeMenuLayout swipeOpen(SwipeMenuLayout row) {
        // All events share one down time, so the row sees them as a single gesture.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // Starting 5 pixels inside the right edge keeps the touch within the row's bounds.
        float right = row.getWidth() - 5;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves step the finger left by a fifth of the start each time; a 1080-pixel row
            // starts at 1075, then reaches 860, 645, 430, 215 and 0, 10 ms apart.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, right - i * right / 5, y, 0));
        }
        // The finger lifts at 5 pixels from the left, 60 ms after the down, ending the drag across
        // almost the whole row.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 5, y, 0));
        return row;
    }
}
