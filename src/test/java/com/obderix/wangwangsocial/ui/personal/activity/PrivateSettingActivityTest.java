/*
 * Sets a privacy choice to a group through Robolectric and checks it both on screen and on the
 * server. The test creates a group for the signed-in user and marks the privacy terms as agreed.
 * It then opens the privacy list from the settings and picks the group on the first row's details
 * screen. The list, never rebuilt, must update its first row. A repository read then confirms the
 * server holds the group choice and exactly that group's id.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Privacy: from the settings, a kind of content is set to one of the user's groups on its details screen;
 * the privacy list, still open, then says so in the details' words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PrivateSettingActivityTest {

    @Test
    public void aGroupChosenOnItsDetailsIsKeptAndReadInThePrivacyList() throws Exception {
        V15Backend.signIn("13800009401", "secret1", "我");
        CreateGroupRequest bean = new CreateGroupRequest();
        bean.setGroupName("家人群");
        bean.setIsOpen(1);
        bean.setIsFree(1);
        // The new group's id is kept to compare with the ids the server stores for the setting.
        int groupId = new GroupRepository().createGroup(bean).blockingFirst().getData().transform().getGroupId();
        SPManager.newInstance().getSettingSp().showPrivateSetting(true); // the privacy terms were agreed to before
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.rl_clear_privacy));
        ListView list = V15Backend.follow(PrivateSettingActivity.class).findViewById(R.id.v15_list);
        // The list loads asynchronously and is expected to show three rows.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 3);
        // The first row reads 1 followed by its current choice, which before any change is 所有人可见.
        assertEquals("1 所有人可见", ((TextView) list.getChildAt(0)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        PrivateDetailsActivity details = V15Backend.follow(PrivateDetailsActivity.class);
        ListView choices = details.findViewById(R.id.v15_list);
        Waits.waitFor(Duration.ZERO, () -> choices.getChildCount() == 4);
        // Four choices load, and the only group, 家人群, sits at index 3 after the fixed choices.
        assertEquals("家人群", ((TextView) choices.getChildAt(3)).getText().toString());
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        // Picking a choice closes the details screen, sending control back to the still-open
        // privacy list.
        Waits.waitFor(Duration.ZERO, details::isFinishing);

        // The list is not rebuilt, so the test waits for its first row to update in place.
        Waits.waitFor(Duration.ZERO, () -> "1 部分群组可见".contentEquals(((TextView) list.getChildAt(0)).getText()));
        assertEquals("1 部分群组可见", ((TextView) list.getChildAt(0)).getText().toString());
        PrivacySettingModel stored = new PersonalRepository().getPrivacySetting(1).blockingFirst().getData().transform();
        assertTrue(stored.getGroupFriend());
        // The stored ids must be exactly the new group's, one entry and no other.
        assertEquals(Collections.singletonList(groupId), stored.getGroupIdList());
    }
}
