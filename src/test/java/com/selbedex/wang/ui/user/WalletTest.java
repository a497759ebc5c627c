/*
 * One test seeds a user with a balance of 50 and a group owned by another user. It pays 8 for the
 * group straight through the backend's user/walletPay endpoint, then signs in and starts
 * WalletFragment from the top fragment. It checks the balance of 42 and a single detail row for
 * the payment. It then enters a top-up of 20, confirms, and checks that the result page shows
 * user_pay_fail and the backend balance is still 42.
 */
package com.selbedex.wang.ui.user;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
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

/** The wallet (reached from no screen: started directly): balance, details, and a top-up the payment stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class WalletTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void balanceDetailsAndAnUnpaidTopUp() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13800000051", "secret", "阿汪", 1);
        V10Api.User owner = api.addUser("13800000052", "secret", "群主", 0);
        V10Api.Group paid = api.addGroup(owner.id, "付费群", 0);
        // Set on the backend record before the payment, so 50 − 8 leaves 42.
        me.balance = 50;
        V1Session.post(backend.get(), "user/walletPay", "userId", "" + me.id, "groupId", "" + paid.id, "money", "8");

        MainActivity main = V1Session.signIn(me);
        main.getTopFragment().start(WalletFragment.newInstance());
        WalletFragment wallet = V1Session.top(main, WalletFragment.class);
        TextView balance = (TextView) wallet.getView().findViewById(R.id.wl_tv_balance);
        // The expected text uses the same money_format resource with 42.0, so the check does not
        // depend on the format's exact layout.
        String shown = String.format(main.getString(R.string.money_format), 42.0);
        // The balance is loaded asynchronously, so the test waits until the view shows the
        // formatted 42.
        Waits.waitFor(() -> shown.equals(balance.getText().toString()));

        wallet.getView().findViewById(R.id.tool_bar_right_content).performClick();
        DetailsFragment details = V1Session.top(main, DetailsFragment.class);
        RecyclerView rows = (RecyclerView) details.getView().findViewById(R.id.details_rlv);
        Waits.waitFor(() -> rows.getChildCount() == 1);
        assertEquals(main.getString(R.string.user_pay_join_group),
                ((TextView) rows.getChildAt(0).findViewById(R.id.item_dt_type)).getText().toString());
        // The 8 paid shows with two decimals, as "8.00".
        assertEquals("8.00", ((TextView) rows.getChildAt(0).findViewById(R.id.item_dt_money)).getText().toString());
        // Popping the details returns to WalletFragment, which is looked up again below because
        // the earlier view references are not reused.
        details.pop();

        V1Session.top(main, WalletFragment.class).getView().findViewById(R.id.wl_tv_recharge).performClick();
        RechargeFragment recharge = V1Session.top(main, RechargeFragment.class);
        ((EditText) recharge.getView().findViewById(R.id.rh_et_money)).setText("20");
        recharge.getView().findViewById(R.id.rh_tb_confirm).performClick();
        PayCompleteFragment done = V1Session.top(main, PayCompleteFragment.class);
        assertEquals(main.getString(R.string.user_pay_fail),
                ((TextView) done.getView().findViewById(R.id.pc_tv_tip)).getText().toString());
        // After the refused top-up of 20, the backend balance is unchanged at 42, within 0.001.
        assertEquals(42.0, me.balance, 0.001);
    }
}
