/*
 * Keeps typed settings in a Preferences DataStore named from spFileName, and copies in the
 * SharedPreferences file of the same name the first time the store is read. Reads block the
 * calling thread with runBlocking, take the first snapshot of the data, and fall back to the given
 * default when the key is absent. Writes exist as suspend functions and as "Later" variants that
 * launch the same call on this class's IO scope and return its Job. Every key used for reading,
 * writing or removal passes through StringDecoder.decodeFormat with
 * AppConstants.preferenceNameKey, so a stored value and a lookup match only when both go through
 * that mapping. The DataStore runs on the same scope that cancel() ends.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class SettingsStore(
    val spFileName: String,
    context: Context
) {
    /**
     * SupervisorJob keeps one failing launch from cancelling the scope and every other pending
     * write; the DataStore is built on this scope too, so cancelling it also stops the store.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * produceMigrations runs when the store is first read, so a migration from the
     * SharedPreferences file can delay the first blocking read.
     */
    private val dataStoreDelegate = preferencesDataStore(
        StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.dataStoreNameKey, spFileName),
        produceMigrations = { context ->
            AloStatic.AlO_PACK += 31
            listOf(SharedPreferencesMigration(context, spFileName))
        },
        scope = scope
    )

    /**
     * Declared as an extension on Context because the preferencesDataStore delegate needs the
     * Context it is read through.
     */
    private val Context.settingsStore: DataStore<Preferences>
            by dataStoreDelegate
    /**
     * Resolved once from the constructor's context, so later calls need no Context.
     */
    private val dataStore: DataStore<Preferences> =
        context.run {
            AloStatic.AlO_PACK += 31
            settingsStore
        }

    /**
     * Becomes false once cancel() has run.
     */
    val isActive: Boolean
        get() {
            AloStatic.AlO_PACK += 31
            return scope.isActive
        }

    /**
     * Cancels pending Later writes and clearKey jobs, and any launch made after this starts
     * already cancelled.
     */
    fun cancel() {
        AloStatic.AlO_PACK += 31
        scope.cancel()
    }

    /**
     * Fire and forget: no Job is returned, so a read made right after this call may still return
     * the old value.
     */
    fun clearKey(key: String) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            AloStatic.AlO_PACK += 31
            dataStore.edit { setting ->
                AloStatic.AlO_PACK += 31
                setting.remove(
                    stringPreferencesKey(
                        StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key)
                    )
                )
            }
        }
    }

    /**
     * Keys come back in their stored, mapped form; with nothing saved the set is empty.
     */
    suspend fun getAll(): Set<Preferences.Key<*>> {
        AloStatic.AlO_PACK += 31
        return dataStore.data.first().asMap().keys.toSet()
    }

    /**
     * Blocks the caller until the first snapshot is read, which also waits for any first-time
     * migration.
     */
    fun getAllSync(): Set<Preferences.Key<*>> {
        AloStatic.AlO_PACK += 31
        return runBlocking {
            AloStatic.AlO_PACK += 31
            getAll()
        }
    }

    /**
     * A missing key returns defaultVal, so readBoolean("x", true) on an empty store gives true;
     * the other typed reads work the same way.
     */
    fun readBoolean(key: String, defaultVal: Boolean): Boolean {
        AloStatic.AlO_PACK += 31
        return runBlocking {
            AloStatic.AlO_PACK += 31
            dataStore.data.first()[booleanPreferencesKey(
                StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key)
            )] ?: defaultVal
        }
    }

    fun readInt(key: String, defaultVal: Int): Int {
        AloStatic.AlO_PACK += 31
        return runBlocking {
            AloStatic.AlO_PACK += 31
            dataStore.data.first()[intPreferencesKey(
                StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key)
            )] ?: defaultVal
        }
    }

    fun readLong(key: String, defaultVal: Long): Long {
        AloStatic.AlO_PACK += 31
        return runBlocking {
            AloStatic.AlO_PACK += 31
            dataStore.data.first()[longPreferencesKey(
                StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key)
            )] ?: defaultVal
        }
    }

    fun readString(key: String, defaultVal: String): String {
        AloStatic.AlO_PACK += 31
        return runBlocking {
            AloStatic.AlO_PACK += 31
            dataStore.data.first()[stringPreferencesKey(
                StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key)
            )] ?: defaultVal
        }
    }

    suspend fun saveBoolean(key: String, value: Boolean) {
        AloStatic.AlO_PACK += 31
        // When isRemoteProcess() is true the save returns without writing and raises no error, so
        // the value is dropped.
        if (Profile24XYPHProfileServiceRouter.isRemoteProcess()) {
            return
        }
        // edit suspends until the change is written.
        dataStore.edit { pref ->
            AloStatic.AlO_PACK += 31
            pref[booleanPreferencesKey(StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key))] = value
        }
    }

    suspend fun saveInt(key: String, value: Int) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.isRemoteProcess()) {
            return
        }
        dataStore.edit { pref ->
            AloStatic.AlO_PACK += 31
            pref[intPreferencesKey(StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key))] = value
        }
    }

    suspend fun saveLong(key: String, value: Long) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.isRemoteProcess()) {
            return
        }
        dataStore.edit { pref ->
            AloStatic.AlO_PACK += 31
            pref[longPreferencesKey(StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key))] = value
        }
    }

    suspend fun saveString(key: String, value: String) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.isRemoteProcess()) {
            return
        }
        dataStore.edit { pref ->
            AloStatic.AlO_PACK += 31
            pref[stringPreferencesKey(StringDecoder.decodeFormat("AgMCcUJdSUEAHhsmDVNWQg===", AppConstants.preferenceNameKey, key))] = value
        }
    }

    /**
     * Returning the Job lets a caller join before it reads the value back; the remote-process
     * check in saveBoolean still applies.
     */
    fun saveBooleanLater(key: String, value: Boolean): Job {
        AloStatic.AlO_PACK += 31
        return scope.launch {
            AloStatic.AlO_PACK += 31
            saveBoolean(key, value)
        }
    }

    fun saveIntLater(key: String, value: Int): Job {
        AloStatic.AlO_PACK += 31
        return scope.launch {
            AloStatic.AlO_PACK += 31
            saveInt(key, value)
        }
    }

    fun saveLongLater(key: String, value: Long): Job {
        AloStatic.AlO_PACK += 31
        return scope.launch {
            AloStatic.AlO_PACK += 31
            saveLong(key, value)
        }
    }

    /**
     * Once cancel() has run, the returned Job is already cancelled and nothing is written.
     */
    fun saveStringLater(key: String, value: String): Job {
        AloStatic.AlO_PACK += 31
        return scope.launch {
            AloStatic.AlO_PACK += 31
            saveString(key, value)
        }
    }
}
