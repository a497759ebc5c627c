package com.obderix.wangwangsocial.ui.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.repository.MessageRepository;
import com.obderix.wangwangsocial.data.request.AddFriendRequestBean;
import com.obderix.wangwangsocial.data.request.SystemMessageRequestBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Create a story, friends to take along: the picker the post screen opens (request REQUEST_CODE_STORY_WITH with
 * the "users" picked so far) lists the user's friends from the server; tapping one toggles its dot, and the picked
 * friends are handed back under "users".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WangFriendsActivityTest {

    @Test
    public void aTappedFriendIsHandedBackAsPicked() throws Exception {
        Login me = V15Backend.signIn("13800005501", "secret1", "发故事的人");
        Login friend = V15Backend.signIn("13800005502", "secret2", "老友阿明");
        int myId = me.getUserInfo().getUserId();
        // The friend signed in last, so this request is sent from the friend's session with a zero
        // message id and flag 0, targeting me.
        new MessageRepository().addFriend(new AddFriendRequestBean(0, myId, 0)).blockingFirst();
        V15Backend.signedInAs(me);
        long requestId = new MessageRepository().getSystemMessages(new SystemMessageRequestBean(myId, 1, 20))
                .blockingFirst().getData().transform().getList().get(0).getMessageId();
        // Accepting uses the message's id, the friend's id and flag 1.
        new MessageRepository().addFriend(new AddFriendRequestBean(requestId, friend.getUserInfo().getUserId(), 1)).blockingFirst();

        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty list means nobody is picked yet when the picker opens.
        NavigationManager.gotoWangFriendActivity(post, new ArrayList<UserFriend>());
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(NavigationManager.REQUEST_CODE_STORY_WITH, asked.requestCode);
        WangFriendsActivity picker = Robolectric.buildActivity(WangFriendsActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_friends);
        // Exactly one row is expected, because the user has exactly one friend.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 1);
        assertEquals("老友阿明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_friend_name)).getText().toString());

        // Three taps toggle the friend on, off and on again. Idling after each tap lets that
        // toggle settle before the next; an even count would hand nobody back.
        for (int tap = 0; tap < 3; tap++) {
            list.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        picker.findViewById(R.id.v15_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<UserFriend> picked = (List<UserFriend>) shadowOf(picker).getResultIntent().getSerializableExtra("users");
        assertEquals(1, picked.size());
        assertEquals(friend.getUserInfo().getUserId(), picked.get(0).getFriendId());
    }
}
