/*
 * Interface for an object reporting its width, height and an h7-keyed Integer map.
 */
package unnamed;

import java.util.Map;

public interface oi2 {
    void c();

    Map<h7, Integer> g();

    int getHeight();

    int getWidth();
}
