/*
 * Declares one load operation taking an id, a flag and a ColorSpaces2 transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public interface ProfileLoader {
    void load(long id, boolean flag, Function1<? super ColorSpaces2, ColorSpaces2> transform);
}
