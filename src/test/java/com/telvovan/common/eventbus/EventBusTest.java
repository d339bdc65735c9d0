/*
 * Robolectric tests of the default EventBus. They use a Recorder listener that logs, for each
 * callback, the event's first parameter and whether the callback ran on the main looper. Each test
 * waits with TestHost.waitUntil until the expected number of entries has arrived and then checks
 * their order. Both tests share the singleton bus, so each uses its own event names to keep them
 * apart.
 */
package com.telvovan.common.eventbus;

import android.os.Looper;

import com.telvovan.patient.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/** Listeners get events in the background, then on the main thread; sticky events wait in a queue. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /** Writes down each call as "bg|ui <first param> <thread>". */
    private static class Recorder implements OnEventListener {
        /**
         * Copy-on-write because the background callback adds entries from a worker thread while
         * the test thread reads the log.
         */
        final List<String> log = new CopyOnWriteArrayList<>();

        @Override
        public boolean onEventInBg(Event event) {
            log.add("bg " + event.getParams()[0] + " " + thread());
            return true;
        }

        @Override
        public boolean onEventInUI(Event event) {
            log.add("ui " + event.getParams()[0] + " " + thread());
            return true;
        }

        List<String> ui() {
            List<String> ui = new ArrayList<>();
            // Keeps only the parameter of the UI entries; for example, "ui S main" becomes "S".
            for (String entry : log) if (entry.startsWith("ui ")) ui.add(entry.split(" ")[1]);
            return ui;
        }

        private static String thread() {
            return Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker";
        }
    }

    @Test
    public void firedEventReachesListenerInBackgroundThenOnMainThreadUntilUnregistered() {
        EventBus bus = EventBus.getDefault();
        Recorder listener = new Recorder();
        bus.registerListener("l1.order", listener);
        bus.fireEvent("l1.order", "A1");
        TestHost.waitUntil(() -> listener.log.size() == 2);
        // The background callback must come first, on a worker thread, and the UI callback second,
        // on the main looper.
        assertEquals(Arrays.asList("bg A1 worker", "ui A1 main"), listener.log);

        bus.unregisterListener("l1.order", listener);
        Recorder other = new Recorder();
        bus.registerListener("l1.order", other);
        bus.fireEvent("l1.order", "A2");
        TestHost.waitUntil(() -> other.log.size() == 2);
        // Waiting for the other listener's two entries proves that A2 was delivered, so the first
        // listener still having 2 entries shows that it got nothing after unregistering.
        assertEquals(2, listener.log.size());
    }

    @Test
    public void stickyEventsWaitForTheFirstLaterListenerOnlyTenAndUnexpired() {
        EventBus bus = EventBus.getDefault();
        bus.fireStickyEvent("l1.sticky", "S");
        Recorder first = new Recorder();
        bus.registerListener("l1.sticky", first);
        // The sticky event, fired before any listener existed, reaches the first listener when it
        // registers.
        TestHost.waitUntil(() -> first.log.size() == 2);
        Recorder second = new Recorder();
        bus.registerListener("l1.sticky", second);
        bus.fireEvent("l1.sticky", "N");
        // The second listener gets only N, so the sticky S was used up by the first listener.
        TestHost.waitUntil(() -> second.log.size() == 2 && first.log.size() == 4);
        assertEquals(Arrays.asList("S", "N"), first.ui());
        assertEquals(Arrays.asList("N"), second.ui());

        // 12 sticky events, the 11th already stale: the queue keeps the last 10 of them, less the stale one.
        for (int i = 1; i <= 12; i++) {
            Event event = new Event();
            event.setName("l1.queue");
            event.setParams(String.valueOf(i));
            event.setSticky(true);
            // A valid time already in the past makes event 11 stale before it is fired.
            if (i == 11) event.setValidTime(System.currentTimeMillis() - 1);
            bus.fireEvent(event);
        }
        Recorder late = new Recorder();
        bus.registerListener("l1.queue", late);
        TestHost.waitUntil(() -> late.ui().size() == 10);
        // The expected list shows that the stale event takes no place among the ten: only event 1
        // is dropped as the oldest, and the rest arrive in firing order.
        assertEquals(Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "10", "12"), late.ui());
    }
}
