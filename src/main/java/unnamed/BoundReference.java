/*
 * Adds nothing to Reference2; the constructor forwards all five arguments unchanged.
 */
package unnamed;

public class BoundReference extends Reference2 {
    public BoundReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
