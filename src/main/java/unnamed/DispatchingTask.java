/*
 * invoke picks a factory by kind. Kind 0 calls TaskRunners.create with TaskOptions, and any other
 * kind calls TracedComponentFactory.invokeTraced with Handlers. The payload must match that type
 * or the cast throws.
 */
package unnamed;

public final class DispatchingTask implements Task2 {
    public final int kind;
    public final String key;
    public final Object payload;

    public DispatchingTask(int kind, String key, Object payload) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object invoke(DependencyContainer container) {
        switch (kind) {
            case 0:
                return TaskRunners.create(this.key, (TaskRunners.TaskOptions) this.payload, container);
            default:
                return TracedComponentFactory.invokeTraced(this.key, (Handlers) this.payload, container);
        }
    }
}
