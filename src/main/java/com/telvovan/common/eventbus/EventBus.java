/*
 * Routes named events to registered listeners. Each listener's background callback runs on an
 * RxJava io thread, and its UI callback then runs on the Android main thread. Listeners are kept
 * per event name in a concurrent map of copy-on-write lists, and events marked sticky are also
 * kept per name in an EventQueue. When a listener registers, any sticky events still queued under
 * that name are replayed to that listener alone, and the queue for that name is then dropped.
 * Delivery is asynchronous, so fireEvent returns before any listener runs.
 */
package com.telvovan.common.eventbus;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p>
 * description: 事件总线-事件广播方式
 * 1.注册订阅的事件名与事件监听
 * 2.广播事件名与携带数据
 * 3.对于在广播过程中未订阅的粘性事件
 * 当被订阅时，广播队列中保存的事件
 * </p>
 */
public class EventBus {
    /**
     * 事件队列（最多存储10个事件，过期自动删除）
     */
    private Map<String, EventQueue> eventQueueMap;
    /**
     * 事件监听器
     */
    private Map<String, List<OnEventListener>> eventListenerMap;

    /**
     * Both maps are concurrent, so firing, registering and unregistering may happen on different
     * threads. The constructor is public, so separate buses with their own listeners can exist
     * beside the shared default.
     */
    public EventBus() {
        eventQueueMap = new ConcurrentHashMap<>();
        eventListenerMap = new ConcurrentHashMap<>();
    }

    private static volatile EventBus sInstance;

    /**
     * Lazily creates the shared bus with double-checked locking. sInstance is volatile, so a
     * thread that skips the lock still sees a fully built instance.
     */
    public static EventBus getDefault() {
        if (sInstance == null) {
            synchronized (EventBus.class) {
                if (sInstance == null) {
                    sInstance = new EventBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清空事件队列和监听器
     */
    public void clearAll() {
        eventQueueMap.clear();
        eventListenerMap.clear();
    }

    /**
     * Builds a non-sticky event, so it reaches only listeners registered at the moment of firing
     * and is never stored.
     */
    public void fireEvent(String eventName, Object... params) {
        Event event = new Event();
        event.setName(eventName);
        event.setParams(params);
        fireEvent(event);
    }

    /**
     * Same as fireEvent, but marks the event sticky so it is also stored for listeners that
     * register later.
     */
    public void fireStickyEvent(String eventName, Object... params) {
        Event event = new Event();
        event.setName(eventName);
        event.setParams(params);
        event.setSticky(true);
        fireEvent(event);
    }

    /**
     * 发送事件
     *
     * @param event
     */
    public void fireEvent(Event event) {
        if (event != null) {
            if (event.isSticky()) {//粘性事件：存入队列，供之后注册的监听接收
                addEventToQueue(event);
            }
            // A sticky event is both queued and delivered now, so a listener already registered
            // gets it at once and a later one gets it on registration. When nobody has registered
            // for the name, get returns null and the dispatch is skipped.
            fireEvent(Arrays.asList(event), eventListenerMap.get(event.getName()));
        }
    }

    /**
     * 注册事件监听
     *
     * @param eventName
     * @param listener
     */
    public void registerListener(String eventName, OnEventListener listener) {
        // Registering first means events fired from here on also reach the listener through the
        // normal path.
        addEventListener(eventName, listener);
        //将该事件队列中保存的事件发送给该监听
        EventQueue eventQueue = eventQueueMap.get(eventName);
        if (eventQueue != null) {
            // Replays only to the new listener. For example, with three queued sticky events it
            // gets three background and three UI callbacks, and other listeners get none.
            fireEvent(eventQueue.getEventList(), Arrays.asList(listener));
            // Dropping the queue means a queued sticky event is replayed to only one late
            // registrant; a listener that registers afterwards for the same name receives nothing
            // from it.
            clearEvents(eventName);
        }
    }

    /**
     * 取消监听
     *
     * @param eventName
     */
    public void unregisterEventName(String eventName) {
        // Removes every listener for the name. Queued sticky events stay and will be replayed to
        // the next registrant.
        eventListenerMap.remove(eventName);
    }

    /**
     * 取消事件接收监听
     *
     * @param eventName
     * @param listener
     */
    public void unregisterListener(String eventName, OnEventListener listener) {
        List<OnEventListener> list = eventListenerMap.get(eventName);
        if (list != null) {
            // Removal uses equals, the same test as the duplicate check in addEventListener. A
            // name whose list becomes empty keeps its map entry.
            list.remove(listener);
        }
    }

    /**
     * 清空指定类型事件
     *
     * @param eventName
     */
    public void clearEvents(String eventName) {
        eventQueueMap.remove(eventName);
    }

    /**
     * 根据事件名，将事件加入对应的事件队列
     *
     * @param event
     */
    private synchronized void addEventToQueue(Event event) {
        // Synchronized so that two threads firing the same sticky name cannot each create a queue
        // and have one overwrite the other's events.
        String name = event.getName();
        EventQueue eventQueue = eventQueueMap.get(name);
        if (eventQueue == null) {
            eventQueue = new EventQueue();
            eventQueueMap.put(name, eventQueue);
        }
        eventQueue.addEvent(event);
    }

    /**
     * 根据事件名，添加事件监听
     *
     * @param eventName
     * @param listener
     */
    private synchronized void addEventListener(String eventName, OnEventListener listener) {
        // Same check-then-put as addEventToQueue, kept under the lock. The copy-on-write list lets
        // dispatch iterate while listeners are added or removed.
        List<OnEventListener> list = eventListenerMap.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            eventListenerMap.put(eventName, list);
        }
        // A listener already registered for this name, compared by equals, is not added twice, so
        // it receives each event once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * 发送事件
     *
     * @param events
     * @param listeners
     */
    private void fireEvent(Collection<Event> events, Collection<OnEventListener> listeners) {
        // Nothing is scheduled when there are no events or no listeners, which covers an event
        // name nobody has registered.
        if (events == null || events.isEmpty() || listeners == null || listeners.isEmpty())
            return;
        try {
            // Dispatch is asynchronous. Exceptions caught here come only from setting up the
            // stream, not from the listeners, which run on other threads.
            new MyTask(events, listeners).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 任务实体类
     */
    private static class TaskItem {
        /**
         * Pairs a listener with one event so that the main-thread stage knows which callback to
         * invoke for each item.
         */
        private OnEventListener listener;
        private Event event;

        public TaskItem(OnEventListener listener, Event event) {
            this.listener = listener;
            this.event = event;
        }

        public OnEventListener getListener() {
            return listener;
        }

        public void setListener(OnEventListener listener) {
            this.listener = listener;
        }

        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }
    }

    /**
     * 异步任务
     */
    private static class MyTask {
        private Collection<Event> events;
        private Collection<OnEventListener> listeners;

        private MyTask(Collection<Event> events, Collection<OnEventListener> listeners) {
            this.events = events;
            this.listeners = listeners;
        }

        private void execute() {
            // Produces one item per listener-event pair. With 2 listeners and 3 events,
            // onEventInBg runs 6 times on an io thread and onEventInUI runs 6 times on the main
            // thread. The boolean results of both callbacks are ignored.
            Observable.from(listeners)
                    .flatMap(onEventListener ->
                            Observable.from(events).map(event -> {
                                // Catching here keeps one failing listener from ending the stream,
                                // so the remaining pairs still run and this pair still reaches the
                                // UI stage.
                                try {
                                    onEventListener.onEventInBg(event);//后台线程处理事情
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return new TaskItem(onEventListener, event);
                            }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<TaskItem>() {
                        @Override
                        public void onCompleted() {
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error here ends delivery for all remaining pairs. Callback
                            // exceptions never arrive here because both callbacks are wrapped.
                            e.printStackTrace();
                            unsubscribe();
                        }

                        @Override
                        public void onNext(TaskItem taskItem) {
                            // Runs on the main thread because of observeOn. A throwing UI callback
                            // is logged and the next pair continues.
                            try {
                                taskItem.getListener().onEventInUI(taskItem.getEvent());//UI线程
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        public void onEventError(Throwable e) {
            e.printStackTrace();
        }
    }
}
