/*
 * Turns outgoing events into upload records and hands them to a transport. initialize creates a
 * single component lazily with double-checked locking, and getInstance reads the repository from
 * it, so initialize must run first. createEvent builds a factory carrying the target's supported
 * payload formats and a config key made from its name and extras. sendEvent stamps each event with
 * times from two time providers and dispatches it under a key that carries the event's priority.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * 事件上报仓库实现类。
 *
 */
public final class EventRepository implements EventRuntime {
    public final PayloadHandler transport;
    public final FetchWorker timeSource;
    public final TimeProvider primaryStore;
    public final TimeProvider secondaryStore;

    /**
     * volatile so that the double-checked locking in initialize publishes the fully built
     * component to other threads.
     */
    public static volatile EventComponent sComponent;

    public EventRepository(
            TimeProvider primaryStore,
            TimeProvider secondaryStore,
            PayloadHandler transport,
            FetchWorker timeSource,
            WorkSetup scheduler) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.transport = transport;
        this.timeSource = timeSource;
        // Starting the scheduler inside the constructor means that building a repository also
        // starts its scheduler.
        scheduler.start();
    }

    public static EventRepository getInstance() {
        EventComponent component = sComponent;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.getRepository();
    }

    private UploadRecord buildRequest(OutgoingEvent eventInternal) {
        // Both timestamps are read fresh for each event, when the record is built.
        return UploadRecord.builder()
                .setPrimaryTime(primaryStore.getTime())
                .setSecondaryTime(secondaryStore.getTime())
                .setEventName(eventInternal.getEventName())
                .setPayload(new Payload(eventInternal.getPayloadType(), eventInternal.getPayloadData()))
                .setCode(eventInternal.getEvent().getCode())
                .build();
    }

    private static Set<PayloadFormat> supportedEncodings(EventTarget event) {
        if (event instanceof EventSource) {
            return Collections.unmodifiableSet(((EventSource) event).getEvents());
        }
        // A target that is not an EventSource gets only the format named proto; an EventSource
        // gets a read-only view of its own set.
        return Collections.singleton(PayloadFormat.named("proto"));
    }

    /**
     * 初始化事件上报Sdk。
     */
    public static void initialize(Context applicationContext) {
        // Once a component exists, later calls, even with another context, keep the first one.
        if (sComponent == null) {
            synchronized (EventRepository.class) {
                if (sComponent == null) {
                    sComponent =
                            DaggerApplicationComponent.builder()
                                    .setContext(applicationContext)
                                    .build();
                }
            }
        }
    }

    public FetchWorker getTimeSource() {
        return timeSource;
    }

    public ServiceFactory2 createEvent(EventTarget event) {
        return new DefaultServiceFactory(
                supportedEncodings(event),
                ConfigKey2.builder().setName(event.getName()).setExtras(event.getExtras()).build(),
                this);
    }

    public void sendEvent(OutgoingEvent eventInternal, SendCallback callback) {
        ConfigKey2 processedEventWithCEventKey = eventInternal.getConfigKey()
                .withPriority(eventInternal.getEvent().getPriority());
        UploadRecord eventUpload = buildRequest(eventInternal);
        // The key passed here is a copy of the event's config key with the priority applied; the
        // callback is handed to the transport as is.
        transport.dispatch(processedEventWithCEventKey, eventUpload, callback);
    }
}
