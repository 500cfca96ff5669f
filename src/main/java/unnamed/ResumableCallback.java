/*
 * Declares reading an Action context, a boolean-returning resume attempt, and completion by token.
 */
package unnamed;

public interface ResumableCallback<R> {
    Action getContext();

    boolean tryResume(Object value, Object idempotent);

    void complete(Object token);
}
