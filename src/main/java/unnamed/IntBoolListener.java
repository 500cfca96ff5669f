/*
 * Callback that receives an int value and a boolean flag together in a single call.
 */
package unnamed;

public interface IntBoolListener {
    void onChanged(int value, boolean flag);
}
