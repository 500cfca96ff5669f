/*
 * Builds a Preferences DataStore through a single shared instance. create checks the migrations,
 * scope and file supplier for null and wraps the supplier in ValidatedFileSupplier, so the
 * produced file's extension is checked when the file is requested. It passes these to
 * DataStoreFactory with PreferencesSerializer and wraps the store it gets back in
 * PreferenceDataStore.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.List;

public final class PreferenceDataStoreFactory {
    public static final PreferenceDataStoreFactory INSTANCE = new PreferenceDataStoreFactory();

    private PreferenceDataStoreFactory() {
        super();
    }

    /**
     * Only corruptionHandler may be null; a null migrations, scope or produceFile fails at once
     * through the Intrinsics checks.
     */
    public final DataStore<Preferences> create(ReplaceFileCorruptionHandler<Preferences> corruptionHandler, List<? extends DataMigration<Preferences>> migrations, CoroutineScope scope, Function0<? extends File> produceFile) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(produceFile, "produceFile");
        return new PreferenceDataStore(DataStoreFactory.INSTANCE.create(PreferencesSerializer.INSTANCE, corruptionHandler, migrations, scope, new ValidatedFileSupplier(produceFile)));
    }
}
