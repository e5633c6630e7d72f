/*
 * Event bus that multicasts posted objects through one serialized PublishSubject and lets
 * subscribers filter them by class. It also keeps the last posted object of each exact runtime
 * class as a sticky event. postSticky stores the event and then posts it, and toObservableSticky
 * gives a new subscriber the stored value alongside live events. All access to the sticky map
 * locks on the map itself.
 */
package com.jalrilio.duanju.bus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    /**
     * Wrapped with toSerialized so post may be called from several threads without overlapping
     * onNext calls reaching observers.
     */
    public final Subject<Object> subject;
    /**
     * Keyed by the event's exact runtime class, so an event of a subclass is not found by looking
     * up its superclass.
     */
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    public static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) { // 双重检查锁定
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    // 获取粘性事件
    public <T> T getSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Gives null when nothing is stored for eventType, since cast passes null through.
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public RxBus() {
        subject = PublishSubject.<Object>create().toSerialized(); // 使用 PublishSubject
    }

    // 判断是否有被订阅者
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    // 普通事件订阅
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType drops objects that are not instances of eventType, so subclass instances also
        // arrive; nothing posted before subscription is replayed.
        return subject.ofType(eventType);
    }


    //粘性事件支持
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    //粘性订阅
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = subject.ofType(eventType);
            // The sticky value is read when this method is called, not at subscription, so a later
            // postSticky reaches the subscriber only through the live stream.
            final Object event = stickyEvents.get(eventType);

            if (event != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    //清除所有粘性事件
    public void removeAllSticky() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    /**
     * 移除粘性事件
     */
    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    //重置单例
    public void reset() {
        instance = null;
    }
}
