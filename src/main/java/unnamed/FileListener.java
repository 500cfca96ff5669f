/*
 * A callback that receives a File together with a string and an int.
 */
package unnamed;

import java.io.File;

public interface FileListener {
    void onFile(File file, String str, int i);
}
