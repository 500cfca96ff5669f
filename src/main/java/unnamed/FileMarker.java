/*
 * Uses an empty file, named name in directory's common area, as a flag: create makes the file,
 * isPresent checks that it exists and remove deletes it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileMarker {

    public final String name;
    public final FileStore directory;

    public FileMarker(String name, FileStore directory) {
        this.name = name;
        this.directory = directory;
    }

    private File getMarkerFile() {
        return directory.getCommonFile(name);
    }

    public boolean create() {
        try {
            // createNewFile returns false if the file already exists, so a second create reports
            // false; an I/O failure is logged and also returns false.
            return getMarkerFile().createNewFile();
        } catch (IOException e) {
            CrashLogger logger = CrashLogger.getLogger();
            logger.e("Error creating marker: " + name, e);
        }
        return false;
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }

}
