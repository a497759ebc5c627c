/*
 * Runs group creation and paying a group fee on MainActivity against one TestBackend shared by all
 * tests of the class. Users and their balances are made through V10Api, the screens are driven
 * through V1Session helpers, and results are checked on the backend's stored group and user
 * objects. The creation test goes from the home page through the name and cover page and the
 * settings page to the success page. The payment test starts the payment page itself, once with an
 * empty wallet and once with money in it.
 */
package com.selbedex.wang.ui.group;

import static com.obderix.testsupport.V1Session.click;
import static com.obderix.testsupport.V1Session.text;
import static com.obderix.testsupport.V1Session.top;
import static com.obderix.testsupport.V1Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.widget.dialog.CenterLabelEditDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Creating a group from the main page (name, cover, label, a fee to join) and paying a fee: the wallet pays from its balance only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class CreateGroupTest {

    /**
     * Static and class-wide, so data from earlier tests stays; each test signs up with its own
     * phone number.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void aChargedGroupIsCreatedWithNameCoverAndLabel() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000051", "pw", "建群的", 0);
        MainActivity main = V1Session.signIn(me);
        // The second right-hand toolbar item of the home page opens the create-group page.
        click(top(main, HeadFragment.class), R.id.tool_bar_right_second_content);

        CreateGroupFragment create = top(main, CreateGroupFragment.class);
        type(create, R.id.et_set_group_name, "夜跑团");
        // Pressing next with a name but no cover is refused with a toast.
        click(create, R.id.tool_bar_right_content);
        assertEquals("请先设置群封面", ShadowToast.getTextOfLatestToast());
        click(create, R.id.iv_cover);
        V1Session.pickPhoto();
        // Next is pressed on every poll until the settings page is on top, so the test does not
        // depend on when handling of the picked photo ends.
        Waits.waitFor(() -> {
            create.getView().findViewById(R.id.tool_bar_right_content).performClick();
            return main.getTopFragment() instanceof CreateGroupSettingFragment;
        });

        CreateGroupSettingFragment setting = top(main, CreateGroupSettingFragment.class);
        ViewGroup tags = (ViewGroup) setting.getView().findViewById(R.id.atl_group_labels);
        // The label row needs at least two children; the label is typed into the EditText held by
        // the second-to-last one.
        Waits.waitFor(() -> tags.getChildCount() >= 2);
        ((EditText) ((ViewGroup) tags.getChildAt(tags.getChildCount() - 2)).getChildAt(0)).setText("跑步");
        // Turns charging on; the next click picks the five-yuan option.
        Screens.click(setting.getView().findViewById(R.id.sil_group_charge).findViewById(R.id.lsi_swb)); // 收费入群
        Screens.click(setting.getView().findViewById(R.id.rb_charge_second)); // 5元
        click(setting, R.id.tool_bar_right_content);

        CreateGroupSuccessFragment success = top(main, CreateGroupSuccessFragment.class);
        // The group id is read from the success page's first argument, whatever its key, and
        // parsed as a long.
        long id = Long.parseLong(success.getArguments().getString(success.getArguments().keySet().iterator().next()));
        V10Api.Group made = api.groupOf(id);
        assertEquals("夜跑团", made.groupName);
        assertEquals(me.id, made.createUserId);
        assertTrue(made.lableIds, made.lableIds.contains("跑步"));
        // Charging switched on is stored as 1, and the chosen option as a price of 5.
        assertEquals(1, made.charge);
        assertEquals(5, made.price, 0.001);
        // The cover must be an upload served by this backend, under its v1files path.
        assertTrue(made.groupCoverPlan, made.groupCoverPlan.startsWith(backend.get().baseUrl() + "v1files/"));
    }

    @Test
    public void theLabelDialogShowsAndReturnsTheLabelsItIsGiven() {
        MainActivity main = V1Session.signIn(V10Api.of(backend.get()).addUser("13900000053", "pw", "标签汪", 0));
        CenterLabelEditDialog dialog = new CenterLabelEditDialog();
        dialog.setInitLabels(Arrays.asList("跑步", "夜跑"));
        List<String> confirmed = new ArrayList<>();
        dialog.setOnConfirmListener(labels -> confirmed.addAll(Arrays.asList(labels)));
        dialog.show(main.getSupportFragmentManager(), "labels");
        V1Session.clickIn(main.getSupportFragmentManager(), "labels", R.id.tv_confirm);
        assertEquals("[跑步, 夜跑, null]", confirmed.toString()); // the last slot is the add button's
    }

    /**
     * Starts the payment page from the current top fragment and returns it once it is on top.
     */
    private static CreateGroupPaymentFragment openPayment(MainActivity main) {
        // nothing in the app opens the payment page yet, so it is started here
        main.getTopFragment().start(CreateGroupPaymentFragment.newInstance(CreateGroupPaymentFragment.PAY_TYPE_CREATE_GROUP,
                "夜跑团", "建群的", 5, 0, null));
        return top(main, CreateGroupPaymentFragment.class);
    }

    /**
     * Starts with a balance of 0, so the wallet cannot pay and the Alipay path is taken.
     */
    @Test
    public void theFeeIsPaidFromTheWalletBalanceAndNotByAlipay() {
        V10Api api = V10Api.of(backend.get());
        V10Api.User me = api.addUser("13900000052", "pw", "付费的", 0);
        MainActivity main = V1Session.signIn(me);

        CreateGroupPaymentFragment pay = openPayment(main);
        Waits.waitFor(() -> text(pay, R.id.cgp_tv_balance).contains("0"));
        assertFalse(pay.getView().findViewById(R.id.cgp_tb_pay).isEnabled()); // no balance: the wallet can't pay
        // Choosing Alipay and paying ends on the result page with the failure text.
        click(pay, R.id.cgp_ll_alipy);
        click(pay, R.id.cgp_tb_pay);
        JoinPayCompleteFragment unpaid = top(main, JoinPayCompleteFragment.class);
        assertEquals(main.getString(R.string.ww_pay_fail), text(unpaid, R.id.jpc_tv_result));

        // Sets the user's balance to 12 on the backend object; after paying the fee of 5 it must
        // be 12 − 5 = 7.
        me.balance = 12;
        CreateGroupPaymentFragment again = openPayment(main);
        Waits.waitFor(() -> again.getView().findViewById(R.id.cgp_tb_pay).isEnabled());
        click(again, R.id.cgp_tb_pay);
        JoinPayCompleteFragment paid = top(main, JoinPayCompleteFragment.class);
        // A new result page is pushed, not the failed one reused.
        assertTrue(paid != unpaid);
        assertEquals(main.getString(R.string.ww_pay_success), text(paid, R.id.jpc_tv_result));
        assertEquals(7, me.balance, 0.001);
    }
}
