/*
 * A single-method callback taking a success flag and a File.
 */
package unnamed;

import java.io.File;

public interface ResultCallback4 {
    void result(boolean isSuccess, File resultUri);
}
