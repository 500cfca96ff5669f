/*
 * Robolectric test of EventDispatcher2: a listener subscribed to types 7 and 9 must get the type-9
 * message and not the type-8 one, and must get nothing once it unsubscribes. Work queued on the
 * main looper runs only when the test idles that looper, so the test sleeps and idles in turns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventDispatcher2Test {
    /**
     * Polls every 10 ms for up to 5 seconds, then returns quietly, leaving the next assertEquals
     * to report a timeout.
     */
    private static void deliver(List<Integer> seen, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (seen.size() < expected && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A subscriber gets the events of its types on the main thread, and none after it leaves. */
    @Test
    public void subscribersGetTheirTypesUntilTheyUnsubscribe() throws InterruptedException {
        EventDispatcher2 bus = EventDispatcher2.getInstance();
        bus.start();
        List<Integer> seen = new ArrayList<>();
        EventDispatcher2.Listener listener = message -> seen.add(message.type);
        bus.subscribe(listener, 7, 9);

        bus.post3(new EventDispatcher2.Message2(8));
        bus.post3(new EventDispatcher2.Message2(9));
        // Waits for a single delivery, since type 8 is not among the subscribed types.
        deliver(seen, 1);
        assertEquals(List.of(9), seen);

        bus.unsubscribe(listener);
        bus.post3(new EventDispatcher2.Message2(7));
        // With no count to wait for, a fixed pause and one idle give a stray delivery the chance
        // to show up.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(9), seen);
    }
}
