/*
 * Declares stop, begin, onPause and an indexed setLevel taking a double.
 */
package unnamed;

public interface MediaController {
  void stop();

  void setLevel(int index, double value);

  void begin();

  void onPause();
}
