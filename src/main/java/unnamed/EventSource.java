/*
 * Extends EventBase with a getter that returns a set of Encoding values.
 */
package unnamed;

import java.util.Set;

public interface EventSource extends EventBase
{
    Set<Encoding> getEvents ();
}
