package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.testsupport.V15Backend;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.BlackRequestBean;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * L17 settings, blacklist: a user blocked from a friend's page (PersonalRepository.moveToBlack, as the remark
 * screen does) is listed on the blacklist screen; tapping the row unblocks them on the server too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class BlacklistActivityTest {

    @Test
    public void aBlockedUserIsListedAndTappingUnblocksThem() throws Exception {
        Login other = V15Backend.signIn("13800006666", "secret6", "被拉黑的人");
        Login me = V15Backend.signIn("13800007777", "secret7", "我");
        int myId = me.getUserInfo().getUserId();
        int otherId = other.getUserInfo().getUserId();
        new PersonalRepository().moveToBlack(new DeleteBlackRequestBean(myId, otherId)).blockingFirst();

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.v15_list);
        V15Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("被拉黑的人", list.getAdapter().getItem(0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        V15Backend.idleUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, list.getAdapter().getCount());

        BlackRequestBean request = new BlackRequestBean();
        request.setUserId(myId);
        request.setPageNumber(1);
        ListPageEntity<BlackFriendModel> left = new PersonalRepository().getBlackList(request).blockingFirst().getData().transform();
        assertEquals(0, left.getList().size());
    }
}
