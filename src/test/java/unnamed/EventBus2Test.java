package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBus2Test {
    /** A removed listener gets no more events of its type. */
    @Test
    public void removedListenerGetsNoMoreEvents() {
        EventBus2 bus = new EventBus2(Runnable::run);
        bus.flushQueue();
        List<String> seen = new ArrayList<>();
        Publisher<String> listener = event -> seen.add(event.getPayload());
        bus.addListener(String.class, Runnable::run, listener);

        bus.post(new Event<>(String.class, "first"));
        bus.removeListener(String.class, listener);
        bus.post(new Event<>(String.class, "second"));

        assertEquals(List.of("first"), seen);
    }
}
