/*
 * Builds the withdraw screen, the account page and the cash page directly under Robolectric with
 * their intent extras, then checks what each shows, refuses or closes. start passes the balance
 * the wallet shows as the myNumber extra. ask fills the amount and account, taps submit and waits
 * for a toast or dialog, and dialogText reads the latest dialog's message. The screen's own checks
 * answer in a dialog or a toast, while the server's refusal needs a signed-in user.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Wallet: asking to withdraw money to an Alipay account. The screen checks the amount (at least 10,
 * at most what the wallet shows) and the account before it asks the server, which checks the balance again.
 * The cash page 我的账户's 提现 opens states its limit in 元, and its confirm dialog closes on 取消; 我的账户's
 * notice that the balance is too small to withdraw leaves with the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WithDrawActivityTest {

    /**
     * The shown balance is only a string extra, so the screen's upper limit comes from the caller
     * and not from the server; start("100") shows 100 and caps requests at 100.
     */
    private WithDrawActivity start(String shownBalance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("myNumber", shownBalance);
        return Robolectric.buildActivity(WithDrawActivity.class, intent).setup().get();
    }

    private static void ask(WithDrawActivity activity, String amount, String account) throws Exception {
        ((EditText) activity.findViewById(R.id.wd_money_number)).setText(amount);
        ((EditText) activity.findViewById(R.id.wd_alipay_number)).setText(account);
        // Validation runs on the toolbar's right button, and nothing is sent until both fields
        // pass.
        activity.findViewById(R.id.toolbar_tvb_right).performClick();
        // && binds tighter than ||, so the wait ends on a toast while the screen is still open, or
        // on any dialog at all.
        Waits.waitFor(Duration.ZERO, () -> false == activity.isFinishing() && ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() != null);
    }

    private static String dialogText() {
        // The latest dialog is expected to use the tv_give_info message view; a dialog without it
        // fails the read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_give_info)).getText().toString();
    }

    @Test
    public void amountsOutsideTheWalletAreStoppedOnTheScreen() throws Exception {
        WithDrawActivity activity = start("100");
        assertEquals("100", ((TextView) activity.findViewById(R.id.my_have_number)).getText().toString());

        // 5 is below the minimum of 10.
        ask(activity, "5", "13800004444");
        assertEquals("提现金额至少10元", dialogText());

        // 150 is more than the shown balance of 100.
        ask(activity, "150", "13800004444");
        assertEquals("请输入小于等于余额的数字", dialogText());

        // The toast is reset so that the account check's toast is the latest one read below.
        ShadowToast.reset();
        // 50 passes both amount checks, so only the account format is left to fail.
        ask(activity, "50", "not-an-account");
        assertEquals("请输入正确的支付宝账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgainAndTheScreenStaysOpen() throws Exception {
        WithDrawActivity activity = start("100");
        ShadowToast.reset();
        // A lone decimal point is not a number, so the amount check answers with a toast instead
        // of a dialog.
        ask(activity, ".", "13800004444");
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theServerRefusesMoreThanTheBalanceAndTheScreenStaysOpen() throws Exception {
        // A signed-in user is needed because this request reaches the server.
        V15Backend.signIn("13800005555", "secret5", "钱包");
        WithDrawActivity activity = start("100");
        ShadowToast.reset();
        // 50 is within the shown 100, so the screen sends the request, and the server refuses it
        // against its own balance.
        ask(activity, "50", "13800005555");
        Waits.waitFor(Duration.ZERO, () -> ShadowToast.getLatestToast() != null);

        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After the refusal the submit button is enabled again, so the user can retry.
        assertTrue(activity.findViewById(R.id.toolbar_tvb_right).isEnabled());
    }

    @Test
    public void theAccountPagesWithdrawNoticeLeavesWithThePage() throws Exception {
        V15Backend.signIn("13800005556", "secret6", "没钱");
        // The withdraw button on this freshly signed-in account shows the minimum-amount notice
        // instead of opening a screen.
        ActivityController<MyAccountActivity> page = Robolectric.buildActivity(MyAccountActivity.class).setup();
        Screens.click(page.get().findViewById(R.id.bt_withdraw));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("提现金额至少10元", dialogText());
        // Destroying the page must take its notice down with it.
        page.pause().stop().destroy(); // left (or turned) within the notice's two seconds
        assertFalse(notice.isShowing());
    }

    @Test
    public void theCashPageCountsInYuanAndCancelClosesItsAsk() throws Exception {
        // as 我的账户's 提现 opens it: 40 diamonds, 60 元 of cash
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiamondCashActivity.class)
                .putExtra(DiamondCashActivity.EXTRA_DIAMOND_COUNT, 40.0).putExtra(DiamondCashActivity.EXTRA_CASH_LIMIT, 60.0);
        // The limit extra is shown in 元 with one decimal, so 60.0 reads as 60.0.
        DiamondCashActivity cash = Robolectric.buildActivity(DiamondCashActivity.class, intent).setup().get();
        assertEquals("最多可提现60.0元", ((TextView) cash.findViewById(R.id.adc_tv_limit)).getText().toString());
        ((EditText) cash.findViewById(R.id.adc_et_cash_money)).setText("50");
        ((EditText) cash.findViewById(R.id.adc_et_cash_account)).setText("13800006666");
        Screens.click(cash.findViewById(R.id.adc_tvb_apply));
        shadowOf(Looper.getMainLooper()).idle(); // the dialog fragment shows on the next frame
        Dialog ask = ShadowDialog.getLatestDialog();
        // Tapping the negative button of the confirmation must close it without submitting.
        Screens.click(ask.findViewById(R.id.handle_tip_tvb_negative));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
    }
}
