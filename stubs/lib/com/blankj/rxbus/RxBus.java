// Stand-in for RxBus 1.x com.blankj.rxbus.RxBus (library not served): only the members the app calls.
// post(event, tag) calls onEvent, on the main thread, on every callback subscribed under that tag
// whose type argument accepts the event.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> mSubscriptions = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (mSubscriptions) {
            mSubscriptions.add(new Subscription(subscriber, tag, callback));
        }
    }

    public void post(final Object event, String tag) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (final Subscription s : targets) {
            mainHandler.post(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    synchronized (mSubscriptions) {
                        if (!mSubscriptions.contains(s)) {
                            return; // unregistered before delivery
                        }
                    }
                    ((Callback<Object>) s.callback).onEvent(event);
                }
            });
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            for (Iterator<Subscription> it = mSubscriptions.iterator(); it.hasNext(); ) {
                if (it.next().subscriber == subscriber) {
                    it.remove();
                }
            }
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> eventType;

        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
            this.eventType = eventType(callback.getClass());
        }

        /** The T of Callback<T> as given by the callback's class, or Object if not a plain class. */
        private static Class<?> eventType(Class<?> c) {
            for (; c != Callback.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType
                        && ((ParameterizedType) superType).getRawType() == Callback.class) {
                    Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    return arg instanceof Class ? (Class<?>) arg : Object.class;
                }
            }
            return Object.class;
        }
    }
}
