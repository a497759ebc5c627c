package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obderix.base.bean.ListPageEntity;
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

/**
 * L17 settings, blacklist: a user blocked from a friend's page (PersonalRepository.moveToBlack, as the remark
 * screen does) is listed on the blacklist screen; tapping the row's move-out unblocks them on the server too. The
 * settings screen closes by its toolbar's back icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class BlacklistActivityTest {

    @Test
    public void aBlockedUserIsListedAndTappingUnblocksThemAndSettingsCloseByItsBackIcon() throws Exception {
        Login other = V15Backend.signIn("13800006666", "secret6", "被拉黑的人");
        Login me = V15Backend.signIn("13800007777", "secret7", "我");
        int myId = me.getUserInfo().getUserId();
        int otherId = other.getUserInfo().getUserId();
        new PersonalRepository().moveToBlack(new DeleteBlackRequestBean(myId, otherId)).blockingFirst();

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_blacklist);
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 1);
        assertEquals("被拉黑的人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_move_out).performClick();
        Waits.waitFor(Duration.ZERO, () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        BlackRequestBean request = new BlackRequestBean();
        request.setUserId(myId);
        request.setPageNumber(1);
        ListPageEntity<BlackFriendModel> left = new PersonalRepository().getBlackList(request).blockingFirst().getData().transform();
        assertEquals(0, left.getList().size());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        android.view.View back = settings.findViewById(R.id.toolbar_ivb_left);
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        assertTrue(settings.isFinishing());
    }
}
