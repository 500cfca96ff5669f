/*
 * Callback interface with a single method that receives a ChangeEvent.
 */
package unnamed;

public interface Listener2 {

  void onChanged(ChangeEvent event);
}
