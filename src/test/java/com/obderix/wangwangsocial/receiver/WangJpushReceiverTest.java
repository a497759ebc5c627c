/*
 * Broadcasts a JPush custom message to AppContext and checks the receiver's three effects: the
 * unread system-message count and flag in SPManager's message preferences, a JpushMessageEvent on
 * RxBus that is collected into posted, and a notification recorded by the NotificationManager
 * shadow. The RxBus subscription is made before each test and disposed after it, and posted is an
 * instance field, so each test starts with an empty list. Bus events and broadcast delivery run
 * only when the main looper is idled, so the checks come only after idle. The foreground case
 * keeps GuideActivity open while it broadcasts.
 */
package com.obderix.wangwangsocial.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.event.JpushMessageEvent;
import com.obderix.wangwangsocial.ui.guidepage.GuideActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push: a JPush custom message (a friend request) broadcast to the app while it is in the background raises
 * the stored system-message count, is posted on the bus for the message screens and shows as a notification; in
 * the foreground it is only posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WangJpushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<SystemMessage> posted = new ArrayList<>();
    /**
     * setPackage limits delivery to this app's receivers; the JSON in EXTRA_EXTRA carries type 1
     * and sendUserId 42, which the asserts read back as FRIEND_APPLY and origin user 42.
     */
    private final Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
            .putExtra(JPushInterface.EXTRA_MESSAGE, "小明请求添加你为好友")
            .putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":7,\"type\":1,\"sendUserId\":42,\"nickname\":\"小明\",\"content\":\"小明请求添加你为好友\"}");
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private final CompositeDisposable listening = new CompositeDisposable();

    @After
    public void stopListening() {
        // Releases the bus subscription made in listen, so a later test's list gets nothing from
        // this test's subscriber.
        listening.dispose();
    }

    @Before
    public void listen() {
        // onEventMainThread delivers on the main thread, so events appear in posted only after the
        // main looper is idled.
        RxBusHelper.onEventMainThread(JpushMessageEvent.class, listening, new OnEventListener<JpushMessageEvent>() {
            @Override
            public void onEvent(JpushMessageEvent event) {
                posted.add(event.getPushMessageModel());
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Test
    public void aPushedFriendRequestIsCountedPostedAndNotified() {
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is read after the first push, so the check on the second push measures exactly
        // one increase whatever the count started at.
        int unread = SPManager.newInstance().getMessageSp().system_msg_unread_count();
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPManager.newInstance().getMessageSp().system_msg_unread());
        assertEquals(unread + 1, SPManager.newInstance().getMessageSp().system_msg_unread_count());
        assertEquals(2, posted.size());
        assertEquals(SystemMessage.MessageType.FRIEND_APPLY, posted.get(0).getMessageType());
        assertEquals(42, posted.get(0).getOriginUserId());

        // Two pushes leave one notification, stored under id 1, whose text is the message body.
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("小明请求添加你为好友", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void inTheForegroundThePushIsPostedButNotNotified() {
        // An open, resumed activity puts the app in the foreground while the push arrives.
        ActivityController<GuideActivity> open = Robolectric.buildActivity(GuideActivity.class).setup();
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the activity down after the broadcast has been handled, not before.
        open.pause().stop().destroy();

        assertEquals(1, posted.size());
        assertEquals(0, shadowOf(nm).size());
    }
}
