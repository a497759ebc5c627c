/*
 * Drives the apply-to-join screen end to end under Robolectric, against a stub backend shared by
 * the class through a class rule. Each test seeds users and groups through V10Api, signs in and
 * walks to GroupAttendFragment. It then calls fillAndSend and reads the owner's newest message
 * back from the stub to check what was sent. The free path reaches the screen from the main page's
 * search, while the paid path starts the payment screen directly and continues from its completion
 * screen. fillAndSend and field are static, so other tests can reuse them.
 */
package com.selbedex.wang.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obderix.stub.backend.V10Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.testsupport.V1Session;
import com.obderix.testsupport.Waits;
import com.selbedex.wang.R;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.home.SearchFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A group found from the main page's search is applied to with name, photo, reason and label; its owner is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WWApplication.class)
public class GroupAttendTest {
    /**
     * Both tests share this one stub backend, which is why each seeds its users with different
     * phone numbers.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Reads a private field by reflection, looking only at fields declared on the object's own
     * class and not its superclasses; a missing field or denied access becomes an AssertionError,
     * so the test fails instead of throwing a checked exception.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Name, reason and photo (the label the user has is picked by the screen), then send. */
    public static void fillAndSend(GroupAttendFragment attend) throws Exception {
        // Waits for the screen's createUserId to be set, the sign that it has loaded the group,
        // before typing into it.
        Waits.waitFor(() -> field(attend, "createUserId") != null);
        ((EditText) attend.getView().findViewById(R.id.et_my_nickname)).setText("汪汪");
        ((EditText) attend.getView().findViewById(R.id.et_attend_intro)).setText("想一起徒步");
        // The following wait holds until picking the photo has set avatarUrl, so the application
        // goes out with a photo.
        V1Session.pickPhoto();
        Waits.waitFor(() -> field(attend, "avatarUrl") != null);
        // Sends the application; the screen then closes, which the next wait detects either as the
        // fragment being removed or as its view already gone.
        attend.getView().findViewById(R.id.tool_bar_right_content).performClick();
        Waits.waitFor(() -> attend.isRemoving() || attend.getView() == null);
    }

    @Test
    public void applyingToAGroupReachesItsOwner() throws Exception {
        V10Api api = V10Api.of(backend.get());
        // The applicant carries the label 北线, which matches both the group's lableIds and the name
        // of the sub group added below.
        V10Api.User owner = api.addUser("13800000071", "secret", "群主", 0);
        V10Api.User me = api.addUser("13800000072", "secret", "阿汪", 0);
        me.labels = "北线";
        V10Api.Group group = api.addGroup(owner.id, "周末徒步", 0);
        group.lableIds = "北线";
        // A genderSetting of 2 leaves the group open to either gender, so choosing the women's
        // option must not raise the men-only toast checked further down.
        group.genderSetting = 2; // 不限性别
        V10Api.Group north = api.addGroup(owner.id, "北线", group.id);

        MainActivity main = V1Session.signIn(me);
        main.findViewById(R.id.tool_bar_right_content).performClick();
        SearchFragment search = V1Session.top(main, SearchFragment.class);
        RecyclerView rows = (RecyclerView) search.getView().findViewById(R.id.search_list_rlv);
        // Only one group exists, so the search list must settle at a single row before it is
        // tapped.
        Waits.waitFor(() -> rows.getChildCount() == 1);
        V1Session.tap(rows, rows.getChildAt(0));

        GroupAttendFragment attend = V1Session.top(main, GroupAttendFragment.class);
        Waits.waitFor(() -> field(attend, "createUserId") != null);
        V1Session.click(attend, R.id.rb_girls_only); // she joins as a woman; the group is open to both
        fillAndSend(attend);
        assertFalse(ShadowToast.showedToast("此群已设置只能以男性身份加入"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject told = V1Session.post(backend.get(), "user/myMessagePage", "userId", "" + owner.id)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // operateType 6 is the message kind for a free application; the paid test expects 15 for
        // the same action after payment.
        assertEquals(6, told.get("operateType").getAsInt());
        assertEquals("想一起徒步", told.get("content").getAsString());
        // The label 北线 is resolved to the sub group of the same name, so the message carries that
        // sub group's id rather than the label text.
        assertEquals("" + north.id, told.get("lableIds").getAsString());
        assertEquals(me.id, told.getAsJsonObject("userInfo").get("id").getAsLong());
        // Applying only notifies the owner; the applicant is not yet a member of the group.
        assertFalse(V1Session.post(backend.get(), "group/isAddGroupMember", "userId", "" + me.id, "groupId", "" + group.id)
                .getAsJsonObject("data").get("isGroupMember").getAsInt() == 1);
    }

    /** The payment screen (reached from no screen: started directly) pays from the balance the test gave, then the paid application goes out. */
    @Test
    public void aPaidGroupIsPaidFromTheWalletThenAppliedTo() throws Exception {
        V10Api api = V10Api.of(backend.get());
        V10Api.User owner = api.addUser("13800000073", "secret", "群主", 0);
        V10Api.User me = api.addUser("13800000074", "secret", "阿汪", 1);
        me.labels = "南线";
        // With a balance of 30 and a price of 20, paying leaves 10, which is checked below; charge
        // 1 marks the group as a paid one.
        me.balance = 30;
        V10Api.Group group = api.addGroup(owner.id, "付费徒步", 0);
        group.charge = 1;
        group.price = 20;
        group.lableIds = "南线";
        api.addGroup(owner.id, "南线", group.id);

        MainActivity main = V1Session.signIn(me);
        // The arguments are the join pay type, the group name, the owner's name, the price, the
        // group id and the owner id, followed by null for the last parameter.
        main.getTopFragment().start(CreateGroupPaymentFragment.newInstance(CreateGroupPaymentFragment.PAY_TYPE_JOIN_GROUP,
                "付费徒步", "群主", 20, group.id, owner.id, null));
        CreateGroupPaymentFragment pay = V1Session.top(main, CreateGroupPaymentFragment.class);
        // Waits for the screen to enable the pay button before tapping it.
        Waits.waitFor(() -> pay.getView().findViewById(R.id.cgp_tb_pay).isEnabled());
        pay.getView().findViewById(R.id.cgp_tb_pay).performClick();

        JoinPayCompleteFragment paid = V1Session.top(main, JoinPayCompleteFragment.class);
        assertEquals(main.getString(R.string.ww_pay_success),
                ((android.widget.TextView) paid.getView().findViewById(R.id.jpc_tv_result)).getText().toString());
        // The payer's 30 minus the price of 20 leaves 10, and the owner's balance reads 20
        // afterwards.
        assertEquals(10, me.balance, 0.001);
        assertEquals(20, owner.balance, 0.001);
        // jpc_tb_set leads from the completion screen on to the application screen.
        paid.getView().findViewById(R.id.jpc_tb_set).performClick();
        fillAndSend(V1Session.top(main, GroupAttendFragment.class));

        JsonObject told = V1Session.post(backend.get(), "user/myMessagePage", "userId", "" + owner.id)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // 15 marks a paid application: its content puts the group name between # signs before the
        // reason, and a non-null outTradeNo ties the message to the payment.
        assertEquals(15, told.get("operateType").getAsInt());
        assertEquals("申请加入#付费徒步#：想一起徒步", told.get("content").getAsString());
        assertFalse(told.get("outTradeNo").isJsonNull());
    }
}
