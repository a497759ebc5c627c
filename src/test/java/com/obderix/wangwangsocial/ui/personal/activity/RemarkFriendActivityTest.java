/*
 * Checks the remark screen through Robolectric, entered from a friend's profile. The test first
 * makes two accounts friends by sending and accepting a request through the repositories,
 * switching sign-ins between the steps. It then opens the profile through NavigationManager with a
 * bare host activity. openRemark reaches the remark screen from the profile's right toolbar icon.
 * The remark is saved first and checked on the profile and in the friend list. The screen is then
 * reopened to switch on blacklist, and the block is confirmed by a server query.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.AddFriendMessageSendBean;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Remarks and blacklist: from a friend's profile page the remark screen saves a remark name (the profile
 * and the friend list show it); switched to blacklist there, the friend is blocked on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RemarkFriendActivityTest {

    private static RemarkFriendActivity openRemark(UserInfoActivity profile) throws Exception {
        // The right toolbar icon starts the remark screen, which is then built from that started
        // intent so it gets the profile's extras.
        profile.findViewById(R.id.toolbar_ivb_right).performClick();
        RemarkFriendActivity remark = Robolectric.buildActivity(RemarkFriendActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Waits for the latest dialog to close, so the screen has finished loading. This needs a
        // dialog to have been shown, since getLatestDialog is dereferenced.
        Waits.waitFor(Duration.ZERO, () -> !ShadowDialog.getLatestDialog().isShowing());
        return remark;
    }

    @Test
    public void aRemarkIsSavedAndTheBlacklistSwitchBlocksTheFriend() throws Exception {
        // The sign-ins alternate: 我 sends the request, 小明 signs in again to accept it, and 我 signs
        // in last for the screens below.
        int otherId = V15Backend.signIn("13800009101", "secret1", "小明", "1992-05-05", "电影").getUserInfo().getUserId();
        int myId = V15Backend.signIn("13800009102", "secret2", "我", "1991-01-01", "电影").getUserInfo().getUserId();
        new PersonalRepository().addFriendMessageSend(new AddFriendMessageSendBean(myId, otherId, "加个好友")).blockingFirst();
        V15Backend.signIn("13800009101", "secret1", "小明", "1992-05-05", "电影");
        MessageRepository messages = new MessageRepository();
        // The first system message for 小明 is taken to be the friend request just sent.
        SystemMessage request = messages.getSystemMessages(new SystemMessageRequestBean(otherId, 1, 10)).blockingFirst().getData().transform().getList().get(0);
        messages.addFriend(new AddFriendRequestBean(request.getMessageId(), myId, 1)).blockingFirst();
        V15Backend.signIn("13800009102", "secret2", "我", "1991-01-01", "电影");

        // A bare Activity hosts gotoUserInfo, and its started intent builds the profile, so the
        // profile gets the same extras the app's navigation gives it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoUserInfo(host, otherId);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = profile.findViewById(R.id.user_name);
        // The birthday shows once the profile has loaded, and the remark screen is opened only
        // after that.
        Waits.waitFor(Duration.ZERO, () -> "1992-05-05".contentEquals(((TextView) profile.findViewById(R.id.user_birthday)).getText()));

        RemarkFriendActivity remark = openRemark(profile);
        ((EditText) remark.findViewById(R.id.et_remark_name)).setText("老同学");
        // The left toolbar icon is what saves the remark and closes the screen, with no separate
        // save button.
        remark.findViewById(R.id.toolbar_ivb_left).performClick();
        Waits.waitFor(Duration.ZERO, remark::isFinishing);
        assertTrue(remark.isFinishing());
        // The name view was taken before the remark screen opened, so the profile updated the same
        // view in place.
        assertEquals("老同学", name.getText().toString());
        List<UserFriend> friends = new PersonalRepository().getUserFriendsList(new UserIdBean(myId, 1, 20)).blockingFirst().getData().transform().getList();
        // In the friend list the remark takes the place of the nickname.
        assertEquals("老同学", friends.get(0).getNickname());

        RemarkFriendActivity again = openRemark(profile);
        SwitchButton black = again.findViewById(R.id.black_swb);
        // Flips the switch directly instead of tapping it, and saving then happens through the
        // same left icon.
        black.setChecked(true);
        again.findViewById(R.id.toolbar_ivb_left).performClick();
        Waits.waitFor(Duration.ZERO, again::isFinishing);
        BlackRequestBean blacklist = new BlackRequestBean();
        blacklist.setUserId(myId);
        blacklist.setPageNumber(1);
        List<BlackFriendModel> blocked = new PersonalRepository().getBlackList(blacklist).blockingFirst().getData().transform().getList();
        assertEquals(1, blocked.size());
        // The blacklist shows the friend's own nickname, not the remark saved earlier.
        assertEquals("小明", blocked.get(0).getNickname());
    }
}
