/*
 * One test seeds two users and blocks the second for the first by posting straight to the
 * backend's user/addUserBlackList endpoint. It then signs in and reaches the black list by tapping
 * settings, then strategy, then black. It checks the single row's name and where the list sits
 * under the toolbar. Finally it taps the row's 移出 text and confirms the list is empty both in the
 * adapter and on the backend.
 */
package com.selbedex.wang.ui.setting;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.ui.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings → strategy → black list: the blocked user is listed and taken off it with the row's 移出. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class SettingTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void theBlackListShowsTheBlockedUserAndLetsThemGo() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000061", "secret", "阿汪", 1);
        V10Api.User pest = api.addUser("13800000062", "secret", "烦人精", 0);
        // Blocking is done on the backend before sign-in, so the list already holds the blocked
        // user when BlackListFragment loads. The ids are sent as strings.
        V1Session.post(backend.get(), "user/addUserBlackList", "userId", "" + me.id, "friendId", "" + pest.id);

        MainActivity main = V1Session.signIn(me);
        main.findViewById(R.id.tv_head_setting).performClick();
        V1Session.top(main, SettingFragment.class).getView().findViewById(R.id.setting_sil_strategy).performClick();
        V1Session.top(main, StrategyFragment.class).getView().findViewById(R.id.strategy_sil_black).performClick();
        BlackListFragment black = V1Session.top(main, BlackListFragment.class);
        RecyclerView rows = (RecyclerView) black.getView().findViewById(R.id.black_list_rlv);
        // Rows arrive asynchronously. Exactly one child is expected, since only one user was
        // blocked.
        Waits.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("烦人精", ((TextView) rows.getChildAt(0).findViewById(R.id.item_bl_tv_name)).getText().toString());
        // the list begins under the bar, inside its pull-to-refresh frame
        assertEquals(black.getView().findViewById(R.id.toolbar).getBottom(), ((android.view.View) rows.getParent()).getTop());

        TextView letGo = (TextView) rows.getChildAt(0).findViewById(R.id.sd_tv_delete);
        assertEquals("移出", letGo.getText().toString()); // shown in the row, not a blank strip
        Screens.click(letGo);
        // Waits on the adapter's item count, the list's data, rather than on child views.
        Waits.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // Asking the backend for the list again and finding an empty data array shows the removal
        // reached the server, not just the screen.
        assertEquals(0, V1Session.post(backend.get(), "user/findBlackListByuserId", "userId", "" + me.id).getAsJsonArray("data").size());
    }
}
