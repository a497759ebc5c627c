/*
 * Exercises two edits by a group's creator. The first switches on member invitations in the group
 * settings, reached from a card's settings menu. The second rewrites the introduction from the
 * group home. Both are checked on the stub backend's group object, and the introduction also on
 * the home screen after returning to it.
 */
package com.selbedex.wang.ui.group;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.pickMenu;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.view.layout.SwitchItemLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The creator lets members invite others from the group settings and edits the group's introduction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class GroupSettingTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void settingsAndIntroductionAreSaved() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000071", "pw", "管理员", 0);
        V10Api.Group group = api.addGroup(me.id, "摄影小组", 0);
        // Starts with member invitations off, so the switch has something to change.
        group.groupMeberAdd = 0;

        MainActivity main = V1Session.signIn(me);
        HeadFragment head = top(main, HeadFragment.class);
        RecyclerView cards = (RecyclerView) head.getView().findViewById(R.id.rv_head_cards);
        Waits.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_setting).performClick();
        // The settings icon opens a menu in a dialog tagged head_card, and the group settings
        // entry is picked from it.
        pickMenu(head.getFragmentManager(), "head_card", R.string.setting_group_setting);

        GroupSettingFragment setting = top(main, GroupSettingFragment.class);
        ((SwitchItemLayout) setting.getView().findViewById(R.id.sil_can_member_invite_others)).getSwitchButton().setChecked(true);
        // Lets the main looper run anything the switch change queued before save is pressed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(setting, R.id.tool_bar_right_content);
        // Saving reaches the stub asynchronously, so the test waits until its group shows
        // invitations on; the other settings must come back unchanged, with charge 0 and gender
        // setting 2.
        Waits.waitFor(() -> group.groupMeberAdd == 1);
        assertEquals(0, group.charge);
        assertEquals(2, group.genderSetting); // anyone may join
        setting.pop();

        // Reopens the group through the shared helper from GroupHomeTest.
        GroupHomeFixLayoutFragment home = GroupHomeTest.openFirstCard(main);
        Waits.waitFor(() -> "摄影小组".equals(V1Session.text(home, R.id.tv_group_name)));
        click(home, R.id.iv_edit);
        ModGroupDescriptionFragment edit = top(main, ModGroupDescriptionFragment.class);
        type(edit, R.id.et_group_description, "每周六早上拍日出");
        click(edit, R.id.tool_bar_right_content);
        top(main, GroupHomeFixLayoutFragment.class);
        // The stub already holds the new text once the home is back on top, while the home's own
        // text view updates later, hence the wait that follows.
        assertEquals("每周六早上拍日出", group.description);
        Waits.waitFor(() -> "每周六早上拍日出".equals(V1Session.text(home, R.id.tv_group_intro)));
    }
}
