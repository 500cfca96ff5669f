/*
 * Task built from a TaskConfig that carries a service and a request; running it passes both to the
 * static TaskService.handleRequest and does nothing else.
 */
package unnamed;

public final class DispatchTask extends BaseTask {
    public final TaskService service;
    public final ConnectionResultParcel request;

    public DispatchTask(WeakResultCallback callback, TaskConfig config, TaskService service, ConnectionResultParcel request) {
        super(config);
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        TaskService.handleRequest(service, request);
    }
}
