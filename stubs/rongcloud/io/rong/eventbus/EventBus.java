/*
 * Stand-in for RongCloud's bundled EventBus (io.rong.eventbus): subscribers register, and each posted event goes
 * to their public one-argument methods named onEvent / onEventMainThread whose parameter type accepts it;
 * onEventMainThread methods run on the main looper.
 */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        // This stub ignores a second registration of the same subscriber, unlike EventBus, which
        // throws.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object s : subscribers) {
            for (Method m : methods(s.getClass(), event.getClass())) {
                if (m.getName().equals("onEventMainThread") && Looper.myLooper() != Looper.getMainLooper()) {
                    main.post(() -> invoke(s, m, event));
                } else {
                    invoke(s, m, event);
                }
            }
        }
    }

    private void invoke(Object subscriber, Method m, Object event) {
        if (!subscribers.contains(subscriber)) {
            return;
        }
        try {
            m.setAccessible(true);
            m.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // This stub passes a subscriber's exception on to the poster. By default EventBus logs
            // it and posts a SubscriberExceptionEvent.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new IllegalStateException(t);
        }
    }

    private static List<Method> methods(Class<?> type, Class<?> eventType) {
        List<Method> out = new ArrayList<>();
        for (Method m : type.getMethods()) {
            if ((m.getName().equals("onEvent") || m.getName().equals("onEventMainThread"))
                    && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isAssignableFrom(eventType)) {
                out.add(m);
            }
        }
        return out;
    }
}
