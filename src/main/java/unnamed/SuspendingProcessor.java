/*
 * One process method taking a ProcessInput and an md0 continuation, returning Object.
 */
package unnamed;

import kotlin.Unit;
public interface SuspendingProcessor {

    Object process(ProcessInput input, md0<? super Unit> continuation);
}
