/*
 * A holder of source, payload and timestamp that implements three callback interfaces. Each
 * interface method casts source and payload to different types, so an instance must be built with
 * the types that the called method expects. applyDatabase inserts an entry into a SQLite database,
 * execute runs a FetchWorker, and fetchConfig passes the handler, timestamp and headers to the
 * remote config handler.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseTask
implements ConfigCallback.Listener,
ConfigDatabaseStore.Callback,
SuspendTask {
    public final Object payload;
    public final Object source;
    public final long timestamp;

    public DatabaseTask(Object source, Object payload, long timestamp) {
        this.source = source;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Here source is the remote config handler and payload is the header map, the shape that
     * fetchConfig reads.
     */
    public DatabaseTask(com.google.firebase.remoteconfig.internal.c handler, long timestamp, HashMap headers) {
        this.source = handler;
        this.timestamp = timestamp;
        this.payload = headers;
    }

    @Override
    public final Object applyDatabase(Object database) {
        // If the instance was built for another callback, these casts throw ClassCastException.
        return ConfigDatabaseStore.insertEntry((String) this.source, (EventRecord.Entry) this.payload, this.timestamp, (SQLiteDatabase) database);
    }

    @Override
    public final Object execute() {
        return FetchWorker.run((FetchWorker) this.source, (ConfigKey2) this.payload, this.timestamp);
    }

    @Override
    public final Object fetchConfig(ConfigRequest request) {
        com.google.firebase.remoteconfig.internal.c handler = (com.google.firebase.remoteconfig.internal.c) this.source;
        Map headers = (Map) this.payload;
        return com.google.firebase.remoteconfig.internal.c.c(handler, this.timestamp, headers, request);
    }
}
