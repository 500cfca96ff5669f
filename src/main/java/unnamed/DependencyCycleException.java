/*
 * Signals a dependency cycle; the handlers in it are kept in the public cycle field and listed in
 * the message.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends DependencyResolutionException {

    public final List<Handlers<?>> cycle;

    public DependencyCycleException(List<Handlers<?>> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
