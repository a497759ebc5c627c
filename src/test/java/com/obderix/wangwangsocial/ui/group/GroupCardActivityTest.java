/*
 * Tests the group card and joining a group through the screens, with each step of the flow
 * asserted against what the backend stores. Groups are made with newGroup, which always gives the
 * two labels "读书" and "电影" and a fee of 5, and is free unless a paid creation's application id is
 * passed. asUser switches the signed-in account by writing its token and id into the app's
 * preferences. After that, both the screens and the repository calls act for that account. A
 * label's view tag is read as the room state: 1 for the room he is in, 0 otherwise. The tap helper
 * sends real touch events, so a label is exercised the way a finger would.
 */
package com.obderix.wangwangsocial.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;
import com.obderix.wangwangsocial.ui.conversation.ConversationActivity;
import com.obderix.wangwangsocial.ui.conversation.NotificationActivity;
import com.obderix.wangwangsocial.view.FormView;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * View a group card and join: a group that asks for approval shows "申请加入"; the apply screen sends the
 * labels and the text; the creator's notices name the group applied to, he agrees from the system message, and the
 * card then offers the chat room, the label chosen on applying marked as a room he is in. A paid group without
 * approval takes the payer in on paying from his diamonds, into the room he chose, which the chat then heads. The
 * join screen of a paid group opens with a fee that has a fraction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class GroupCardActivityTest {

    @Test
    public void anApplicantJoinsOnceTheCreatorAgrees() throws Exception {
        // The creator makes a group with validation 1, one that asks for approval; the test then
        // acts as the applicant.
        Login creator = V15Backend.signIn("13800008201", "secret1", "群主");
        Group group = newGroup("读书会", 1);
        Login applicant = V15Backend.signIn("13800008202", "secret2", "申请人");

        // The card reads the group id from the EXTRA_GROUP_CARD extra.
        Intent toCard = new Intent(RuntimeEnvironment.getApplication(), GroupCardActivity.class).putExtra("EXTRA_GROUP_CARD", group.getGroupId());
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, toCard).setup().get();
        Button attend = card.findViewById(R.id.btn_attend);
        // The button's text is set only once the card has loaded, so the test waits for it.
        Waits.waitFor(Duration.ZERO, () -> "申请加入".contentEquals(attend.getText()));
        assertEquals("读书会", ((TextView) card.findViewById(R.id.tv_group_name)).getText().toString());
        assertTrue("the card shows every label", V15Backend.withText(card.findViewById(R.id.fl_labels), "电影") != null);
        Screens.click(attend);

        // The attend button starts the apply screen, which is built from that intent.
        GroupAttendActivity apply = Robolectric.buildActivity(GroupAttendActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        assertTrue("the join screen offers every label", V15Backend.withText(apply.findViewById(R.id.tfl_labels), "电影") != null);
        ((CheckBox) V15Backend.withText(apply.findViewById(R.id.tfl_labels), "读书")).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_attend_desc)).setText("我也喜欢读书，想一起交流");
        Screens.click(apply.findViewById(R.id.btn_confirm));
        // The screen finishes once the application has been sent.
        Waits.waitFor(Duration.ZERO, apply::isFinishing);
        assertTrue(apply.isFinishing());
        // He is not in the group yet, since the creator has not agreed.
        assertFalse(new GroupRepository().getGroupCard(group.getGroupId()).blockingFirst().getData().transform().isInGroup());

        // From here on the repository and the screens act for the creator.
        asUser(creator);
        // The first system message on the creator's first page is expected to be this application.
        SystemMessage request = new MessageRepository().getSystemMessages(new SystemMessageRequestBean(creator.getUserInfo().getUserId(), 1, 10))
                .blockingFirst().getData().transform().getList().get(0);
        assertEquals("我也喜欢读书，想一起交流", request.getApplyInfo());
        // The inbox row's text names the applicant and the group, as built by
        // NotificationActivity.
        RecyclerView inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.fsm_rlv);
        Waits.waitFor(Duration.ZERO, () -> inbox.findViewHolderForAdapterPosition(0) != null);
        assertEquals("申请人 申请加入群组「读书会」",
                ((TextView) inbox.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lsm_message)).getText().toString());
        // Agreeing takes the order number and the message id of the application message.
        new GroupRepository().agreeJoinGroup(request.getOrderNum(), request.getMessageId()).blockingFirst();

        asUser(applicant);
        // The card is opened again as the applicant, reusing the same intent, so it loads his new
        // membership.
        GroupCardActivity again = Robolectric.buildActivity(GroupCardActivity.class, toCard).setup().get();
        Button enter = again.findViewById(R.id.btn_attend);
        Waits.waitFor(Duration.ZERO, () -> "进入聊天室".contentEquals(enter.getText()));
        assertEquals("进入聊天室", enter.getText().toString());
        // The label he checked on applying is tagged 1, his room; the other label stays 0.
        assertEquals("the chosen label's room", 1, V15Backend.withText(again.findViewById(R.id.fl_labels), "读书").getTag());
        assertEquals(0, V15Backend.withText(again.findViewById(R.id.fl_labels), "电影").getTag());
    }

    @Test
    public void aPaidJoinTakesUpTheChosenRoom() throws Exception {
        Login creator = V15Backend.signIn("13800008203", "secret1", "群主");
        // The creator needs 500 diamonds to pay for the paid creation's application.
        V15Backend.giveDiamonds(creator, 500);
        int applyId = new GroupRepository().createPayGroupApply().blockingFirst().getData().transform().getApplyId();
        // The application is paid with a diamond order of 500 against its id before the group is
        // created with it.
        new PersonalRepository().createDiamondOrder(500, "creategroup", applyId, "amount").blockingFirst();
        Group group = newGroup("付费读书会", 0, applyId);
        // The payer gets 5 diamonds, exactly the fee newGroup sets.
        V15Backend.giveDiamonds(V15Backend.signIn("13800008204", "secret2", "付费人"), 5);

        Intent toCard = new Intent(RuntimeEnvironment.getApplication(), GroupCardActivity.class).putExtra("EXTRA_GROUP_CARD", group.getGroupId());
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, toCard).setup().get();
        // A paid group without approval offers payment in place of applying.
        Waits.waitFor(Duration.ZERO, () -> "去支付".contentEquals(((Button) card.findViewById(R.id.btn_attend)).getText()));
        Screens.click(card.findViewById(R.id.btn_attend));
        GroupAttendActivity apply = Robolectric.buildActivity(GroupAttendActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        ((CheckBox) V15Backend.withText(apply.findViewById(R.id.tfl_labels), "读书")).setChecked(true);
        Screens.click(apply.findViewById(R.id.btn_confirm));
        // The pay dialog is added under its own class name as the tag, and appears only after
        // confirming.
        Waits.waitFor(Duration.ZERO, () -> apply.getSupportFragmentManager().findFragmentByTag(DiamondPayDialog.class.getName()) != null);
        Screens.click(apply.getSupportFragmentManager().findFragmentByTag(DiamondPayDialog.class.getName()).getView().findViewById(R.id.dpd_tvb_pay));
        // Paying takes him in at once, so the apply screen finishes.
        Waits.waitFor(Duration.ZERO, apply::isFinishing);

        GroupCardActivity again = Robolectric.buildActivity(GroupCardActivity.class, toCard).setup().get();
        Waits.waitFor(Duration.ZERO, () -> "进入聊天室".contentEquals(((Button) again.findViewById(R.id.btn_attend)).getText()));
        assertEquals("the chosen label's room", 1, V15Backend.withText(again.findViewById(R.id.fl_labels), "读书").getTag());
        Screens.click(again.findViewById(R.id.btn_attend)); // the card was viewed before joining: the chat still heads every room
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        FormView heads = chat.findViewById(R.id.cvg_fv_groups);
        // The chat's room headers are filled in asynchronously, so the test waits for the first
        // one.
        Waits.waitFor(Duration.ZERO, () -> heads.getChildCount() > 0);
        assertTrue("the chosen label's room is headed in the chat", V15Backend.withText(heads, "读书") != null);
    }

    @Test
    public void aMemberTapsALabelToTakeUpItsRoom() throws Exception {
        V15Backend.signIn("13800008205", "secret1", "群主");
        Group group = newGroup("影迷会", 0);
        V15Backend.signIn("13800008206", "secret2", "成员");
        // The member joins with the label "读书" before viewing the card, so "电影" is not yet his.
        new GroupRepository().attendGroup(group.getGroupId(), "读书").blockingFirst();

        Intent toCard = new Intent(RuntimeEnvironment.getApplication(), GroupCardActivity.class).putExtra("EXTRA_GROUP_CARD", group.getGroupId());
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, toCard).setup().get();
        Waits.waitFor(Duration.ZERO, () -> "进入聊天室".contentEquals(((Button) card.findViewById(R.id.btn_attend)).getText()));
        View film = V15Backend.withText(card.findViewById(R.id.fl_labels), "电影");
        assertEquals(0, film.getTag());
        // A real tap and not performClick, so the test goes through the label's touch handling.
        tap(film);
        // The confirmation dialog is added with GroupCardActivity's class name as its tag.
        HandleTipDialog ask = (HandleTipDialog) card.getSupportFragmentManager().findFragmentByTag(GroupCardActivity.class.getName());
        assertTrue("a tap on a label he has not taken up asks to add it", ask != null);
        Screens.click(ask.getView().findViewById(R.id.handle_tip_tvb_positive));
        // The tag changes only after the server has answered, so the test waits for it.
        Waits.waitFor(Duration.ZERO, () -> Integer.valueOf(1).equals(film.getTag()));
        assertEquals("the tapped label's room", 1, film.getTag());
    }

    @Test
    public void aFeeWithAFractionOpensTheJoinScreen() throws Exception {
        V15Backend.signIn("13800008207", "secret7", "付费人");
        // The fee "5.5" has a fraction, with check type TYPE_MONEY and a group id of "12".
        Intent toJoin = new Intent(RuntimeEnvironment.getApplication(), JoinGroupCheckActivity.class)
                .putExtra("CheckType", JoinGroupCheckActivity.TYPE_MONEY).putExtra("GroupId", "12").putExtra("PayMoney", "5.5");
        JoinGroupCheckActivity join = Robolectric.buildActivity(JoinGroupCheckActivity.class, toJoin).setup().get();
        Button sure = join.findViewById(R.id.bt_join_sure);
        // The confirm button turns enabled only once the balance has been fetched.
        Waits.waitFor(Duration.ZERO, sure::isEnabled);
        assertTrue("the balance answered", sure.isEnabled());
    }

    /** A finger's tap (down, up): unlike performClick, it does nothing on a disabled view. */
    private static void tap(View view) {
        // Down and up land on the same point, 50 ms apart, so they form a tap and not a long
        // press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // The click that the up event posts runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A free group: a paid application id of 0.
     */
    static Group newGroup(String name, int validation) {
        return newGroup(name, validation, 0);
    }

    /** paidApplyId: the paid creation's application, for a group that costs 5 diamonds to join; 0: a free group. */
    static Group newGroup(String name, int validation, int paidApplyId) {
        CreateGroupRequest bean = new CreateGroupRequest();
        bean.setGroupName(name);
        bean.setGroupCoverPlan("");
        bean.setLabel("读书,电影");
        bean.setAgeRange("60,70,80,90,00");
        // 0 makes a free group; any other id makes it paid, at the fixed total fee of 5 below.
        bean.setIsFree(paidApplyId == 0 ? 1 : 0);
        bean.setTotalFee(5);
        bean.setApplyId(paidApplyId);
        bean.setIsOpen(1);
        bean.setValidation(validation);
        // Created as whichever account is signed in at the moment, and returned as the transformed
        // group model.
        return new GroupRepository().createGroup(bean).blockingFirst().getData().transform();
    }

    static void asUser(Login login) {
        // Writes the token and user id that the app reads for the signed-in account.
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
    }
}
