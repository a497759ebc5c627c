/*
 * Checks the blacklist and two settings actions through Robolectric against accounts seeded with
 * V15Backend. The first test blocks one user through PersonalRepository, then opens the blacklist
 * screen and waits for its row. It taps move-out and confirms the removal both in the adapter and
 * in a fresh server query. It also checks that the settings screen closes by its back icon. The
 * second test taps 检查新版本 and reads the message in the dialog that opens.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, blacklist: a user blocked from a friend's page (PersonalRepository.moveToBlack, as the remark
 * screen does) is listed on the blacklist screen; tapping the row's move-out unblocks them on the server too. The
 * settings screen closes by its toolbar's back icon; its 检查新版本 answers from the server's version record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class BlacklistActivityTest {

    @Test
    public void aBlockedUserIsListedAndTappingUnblocksThemAndSettingsCloseByItsBackIcon() throws Exception {
        Login other = V15Backend.signIn("13800006666", "secret6", "被拉黑的人");
        // The sign-in that comes last is 我, who owns the blacklist read below.
        Login me = V15Backend.signIn("13800007777", "secret7", "我");
        int myId = me.getUserInfo().getUserId();
        int otherId = other.getUserInfo().getUserId();
        // Blocks directly through the repository, with my id first and the blocked user's id
        // second, so the screen only has to list it.
        new PersonalRepository().moveToBlack(new DeleteBlackRequestBean(myId, otherId)).blockingFirst();

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_blacklist);
        // Rows appear after an asynchronous load, so the test waits for exactly one.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 1);
        assertEquals("被拉黑的人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_move_out).performClick();
        // The adapter's count reflects the data, so it shows the row was removed from the list
        // itself.
        Waits.waitFor(Duration.ZERO, () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        BlackRequestBean request = new BlackRequestBean();
        request.setUserId(myId);
        request.setPageNumber(1);
        // Page 1 of my blacklist, read from the server, shows the unblock reached the backend and
        // not just the screen.
        ListPageEntity<BlackFriendModel> left = new PersonalRepository().getBlackList(request).blockingFirst().getData().transform();
        assertEquals(0, left.getList().size());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        android.view.View back = settings.findViewById(R.id.toolbar_ivb_left);
        // A width above zero is required along with isShown, since a shown view laid out at zero
        // width could not be tapped.
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void checkingForANewVersionComparesTheServersRecordWithThisBuild() throws Exception {
        V15Backend.signIn("13800007778", "secret8", "我");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.lay_give_good));
        // The wait needs a dialog holding tv_give_info, so an earlier, unrelated dialog cannot
        // satisfy it.
        Waits.waitFor(Duration.ZERO, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_info) != null);
        // the record is 1.5.6, this build 3.0.0 (the manifest's), and the app tells any difference as new
        assertEquals("发现新版本\n请到应用市场更新！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_info)).getText().toString());
    }
}
