/*
 * Single-method callback that receives a Command through onResult.
 */
package unnamed;

public interface ResultCallback2 {
	void onResult(Command command);
}
