/*
 * Holds the sticky events for one name in arrival order in a lock-free queue, pruning on each add
 * and each read. Pruning first drops the oldest entries until at most validSize remain, then drops
 * any event whose valid time has passed.
 */
package com.telvovan.common.eventbus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * <p>
 * description: 事件队列（线程安全，最大不能超过10个，过期自动删除)
 * 1.最后收到的事件排在queue后
 * 2.最多存储10个事件。超过10个，最前面的会被删除
 * 3.在取出事件的时候，会将那些过期事件删除
 * </p>
 */
public class EventQueue {
    private ConcurrentLinkedQueue<Event> eventQueue;
    /**
     * Cap on stored events. With 11 queued, one poll removes the earliest one offered.
     */
    private int validSize = 10;

    public EventQueue() {
        eventQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * 添加事件
     *
     * @param event 事件
     */
    public void addEvent(Event event) {
        // A null event is ignored, but pruning still runs.
        if (event != null) {
            eventQueue.offer(event);
        }
        clearInvalidEvent();
    }

    /**
     * 移除事件
     *
     * @param event
     */
    public void removeEvent(Event event) {
        if (event != null) {
            eventQueue.remove(event);
        }
    }

    /**
     * 获得所有事件
     *
     * @return
     */
    public List<Event> getEventList() {
        clearInvalidEvent();
        // Returns a copy taken after pruning, so the caller's list is unaffected by later adds or
        // removals.
        return new ArrayList<>(eventQueue);
    }

    /**
     * 删除所有事件
     */
    public void clearEvents() {
        eventQueue.clear();
    }

    /**
     * 清除无效的事件
     */
    public void clearInvalidEvent() {
        // poll removes from the head, which holds the oldest event.
        while (eventQueue.size() > validSize) {
            eventQueue.poll();
        }
        long curTime = System.currentTimeMillis();
        Iterator<Event> iterator = eventQueue.iterator();
        while (iterator.hasNext()) {
            Event event = iterator.next();
            long validTime = event.getValidTime();
            // An event whose valid time equals the current millisecond is kept; it is removed only
            // once the clock has passed it.
            if (curTime > validTime)
                iterator.remove();
        }
    }
}
