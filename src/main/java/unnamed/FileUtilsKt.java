/*
 * Two helpers on File: deleteRecursively removes a whole tree and reports whether anything
 * remains, and getNameWithoutExtension keeps the file name up to its last dot.
 */
package unnamed;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;

public class FileUtilsKt {
    public static boolean deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Iterator<File> it = FilesKt.walkBottomUp(file).iterator();
        boolean allDeleted = true;
        while (it.hasNext()) {
            File entry = it.next();
            // The walk visits children before their directory, so each directory is already empty
            // when deleted. An entry that fails to delete but no longer exists still counts as
            // removed.
            if (!entry.delete() && entry.exists()) {
                allDeleted = false;
            }
        }
        return allDeleted;
    }

    public static String getNameWithoutExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringSearchUtil.substringBeforeLast(name, '.', name);
    }
}
