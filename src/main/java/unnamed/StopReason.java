/*
 * Lists two stop reasons, BoundReached and Finished, with no extra state.
 */
package unnamed;

public enum  StopReason {BoundReached, Finished}
