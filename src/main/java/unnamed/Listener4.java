/*
 * Callback interface that receives a SessionEvent through its single accept method.
 */
package unnamed;

public interface Listener4 {

    void accept(SessionEvent event);

}
