/*
 * Subscribes two listeners for different event classes into one CompositeDisposable, posts an
 * ExitForumEvent from a background thread and then drains the main Looper. Only the matching
 * listener may receive it, and on the main thread. After the disposables are cleared, a further
 * post must reach nobody.
 */
package com.obderix.base.rx.rxbus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.event.ExitForumEvent;
import com.obderix.wangwangsocial.event.RemoteLoginEvent;
import com.selbedex.base.bus.rxbus.OnEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The v1.5 screens listen to each other through RxBusHelper (e.g. leaving a forum, being signed in elsewhere):
 * an event posted from any thread reaches the subscribers of its class on the main thread, and none after the
 * screen clears its disposables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RxBusHelperTest {

    @Test
    public void anEventPostedOffTheMainThreadReachesItsSubscriberOnTheMainThread() throws Exception {
        CompositeDisposable disposables = new CompositeDisposable();
        AtomicReference<Object> got = new AtomicReference<>();
        // Records which thread delivered the event, so it can be compared with the main looper's
        // thread.
        AtomicReference<Thread> on = new AtomicReference<>();
        AtomicReference<Object> other = new AtomicReference<>();
        RxBusHelper.onEventMainThread(ExitForumEvent.class, disposables, new OnEventListener<ExitForumEvent>() {
            @Override
            public void onEvent(ExitForumEvent event) {
                got.set(event);
                on.set(Thread.currentThread());
            }

            @Override
            public void onError(Exception error) {
            }
        });
        // Subscribed only to show that delivery goes by event class: this listener must stay
        // empty.
        RxBusHelper.onEventMainThread(RemoteLoginEvent.class, disposables, new OnEventListener<RemoteLoginEvent>() {
            @Override
            public void onEvent(RemoteLoginEvent event) {
                other.set(event);
            }

            @Override
            public void onError(Exception error) {
            }
        });

        ExitForumEvent event = new ExitForumEvent(7);
        // Posting from a new thread checks the switch onto the main thread, not just delivery.
        Thread poster = new Thread(() -> RxBusHelper.post(event));
        poster.start();
        // join makes sure the post has happened before the looper is drained; otherwise idle()
        // could run before anything is queued.
        poster.join();
        // Robolectric's main looper runs queued work only when told to; idle() runs what the post
        // scheduled there.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(event, got.get());
        assertSame(Looper.getMainLooper().getThread(), on.get());
        assertNull(other.get());

        // clear disposes both subscriptions but leaves the container usable.
        disposables.clear();
        got.set(null);
        // With the subscription gone, draining the looper after this post must deliver nothing.
        RxBusHelper.post(new ExitForumEvent(8));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(got.get());
    }
}
