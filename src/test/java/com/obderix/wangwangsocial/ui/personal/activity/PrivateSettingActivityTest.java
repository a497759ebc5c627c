package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * L17 privacy: from the settings, a kind of content is set to friends only on its details screen; the privacy
 * list then says so in the details' words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PrivateSettingActivityTest {

    @Test
    public void aSettingChosenOnItsDetailsReadsTheSameInThePrivacyList() throws Exception {
        V15Backend.signIn("13800009401", "secret1", "我");
        SPManager.newInstance().getSettingSp().showPrivateSetting(true); // the privacy terms were agreed to before
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = open(settings);
        assertEquals("1 所有人可见", ((TextView) list.getChildAt(0)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        PrivateDetailsActivity details = V15Backend.follow(PrivateDetailsActivity.class);
        ListView choices = details.findViewById(R.id.v15_list);
        Waits.waitFor(Duration.ZERO, () -> choices.getChildCount() >= 3);
        assertEquals("好友可见", ((TextView) choices.getChildAt(2)).getText().toString());
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        Waits.waitFor(Duration.ZERO, details::isFinishing);

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        assertEquals("1 好友可见", ((TextView) open(settings).getChildAt(0)).getText().toString());
    }

    private static ListView open(SettingActivity settings) {
        Screens.click(settings.findViewById(R.id.rl_clear_privacy));
        ListView list = V15Backend.follow(PrivateSettingActivity.class).findViewById(R.id.v15_list);
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 3);
        return list;
    }
}
