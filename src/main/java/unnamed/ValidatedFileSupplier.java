/*
 * Wraps a file-producing function so that each invoke calls it and returns the file only when its
 * extension equals PreferencesSerializer's file extension. Otherwise it throws
 * IllegalStateException naming the file and the required extension.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.io.File;
import kotlin.io.FilesKt;
import androidx.datastore.preferences.core.PreferencesSerializer;

public final class ValidatedFileSupplier extends Lambda<File> implements Function0<File> {
    public final Function0<File> produceFile;

    public ValidatedFileSupplier(Function0<? extends File> produceFile) {
        super(0);
        this.produceFile = (Function0<File>) produceFile;
    }

    /**
     * The check runs on each call, not at construction, so the wrapped supplier is not called
     * until the file is first requested.
     */
    @Override
    public final File invoke() {
        String extension;
        File file = produceFile.invoke();
        extension = FilesKt.getExtension(file);
        if (!Intrinsics.areEqual(extension, PreferencesSerializer.INSTANCE.getFileExtension())) {
            throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesSerializer.INSTANCE.getFileExtension()).toString());
        }
        return file;
    }
}
