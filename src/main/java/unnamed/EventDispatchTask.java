/*
 * Runnable that hands a tracking event to the measurement service's remote binder. When run, it
 * fetches the binder and, if none is available, logs an error and drops the data. Otherwise it
 * sends the event with the callback target and then tells the service the dispatch is finished.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {

    public final MeasurementService owner;
    public final ActionTarget callback;
    public final boolean clearTarget;
    public final TrackingEvent payload;

    public EventDispatchTask(
            MeasurementService owner,
            boolean unusedFlag,
            ActionTarget callback,
            boolean clearTarget,
            TrackingEvent payload,
            String unusedName) {
        this.owner = owner;
        this.callback = callback;
        this.clearTarget = clearTarget;
        this.payload = payload;
    }

    @Override
    public void run() {
        MeasurementService service = this.owner;
        SyncRemoteService binder = MeasurementService.getRemoteService(service);
        if (binder == null) {
            CommonUtils.reportError(service.runtime, "Discarding data. Failed to send event to service");
            return;
        }
        ActionTarget callbackTarget = this.callback;
        ArgumentValidator.checkNotNull(callbackTarget);
        // When clearTarget is true, the stored payload is replaced by null before sending, so only
        // the callback target goes to the service.
        TrackingEvent payload = clearTarget ? null : this.payload;
        service.sendEvent(binder, payload, callbackTarget);
        // Reached only after a successful send; the early return above skips it when no binder
        // exists.
        MeasurementService.finishDispatch(service);
    }
}
