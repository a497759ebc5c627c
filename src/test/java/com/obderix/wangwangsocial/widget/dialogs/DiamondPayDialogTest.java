/*
 * Checks the pay-to-unlock path of the photo detail screen. A seller posts a story with a price, a
 * second user opens it, and the detail shows a fragment tagged payDialog. With a short balance the
 * dialog's message reports it and its pay button starts RechargeActivity. The wait and every
 * assertion look the fragment up by that tag, so the tag and the view ids must match what the
 * detail screen and dialog use.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkResourceRequestBean;
import com.obderix.wangwangsocial.ui.personal.activity.RechargeActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/**
 * Pay to unlock: a paid story opened by someone who has not bought it asks for its diamonds; with an
 * empty wallet the dialog says so and its button leads to the recharge screen instead of paying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DiamondPayDialogTest {

    @Test
    public void anUnboughtStoryAsksForDiamondsAndAnEmptyWalletIsSentToRecharge() throws Exception {
        V15Backend.signIn("13800009201", "secret1", "卖故事的人");
        PubStoryRequestBean story = new PubStoryRequestBean();
        story.setContent("付费的故事");
        TalkResourceRequestBean picture = new TalkResourceRequestBean();
        picture.setUrl(System.getProperty("wangwang.upload.url") + "paid.jpg");
        picture.setMediaType(3);
        story.setTalkResource(Collections.singletonList(picture));
        // These two fields set the story's price; the 5 reappears as 5钻 in the dialog message.
        story.setRelateState(1);
        story.setRelateMoney(5);
        int talkId = new StoryRepository().postStory(story).blockingFirst().getData();
        // The second sign-in is the buyer the dialog is shown to; the message expected below is
        // the one for a short balance.
        V15Backend.signIn("13800009202", "secret2", "没钻石的人");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoStoryPhotoDetail(host, talkId);
        StoryDetailPhotoActivity detail = Robolectric.buildActivity(StoryDetailPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The dialog appears after the detail loads, so the wait needs the fragment, its view and
        // a message already containing the shortfall text.
        Waits.waitFor(Duration.ZERO, () -> {
            Fragment pay = detail.getSupportFragmentManager().findFragmentByTag("payDialog");
            return pay != null && pay.getView() != null
                    && ((TextView) pay.getView().findViewById(R.id.dpd_tv_message)).getText().toString().contains("余额不足");
        });
        Fragment pay = detail.getSupportFragmentManager().findFragmentByTag("payDialog");
        // The full message with the price filled in: the 5 set on the story becomes 需要支付5钻.
        assertEquals("本次趣晒需要支付5钻,您的余额不足，请先充值。",
                ((TextView) pay.getView().findViewById(R.id.dpd_tv_message)).getText().toString());

        // With too little balance the pay button starts the recharge screen, read as the detail's
        // next started activity.
        pay.getView().findViewById(R.id.dpd_tvb_pay).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
    }
}
