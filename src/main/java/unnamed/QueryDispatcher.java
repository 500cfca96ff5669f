/*
 * Puts three ConfigDatabaseStore operations behind one Operation object; the kind fixed at
 * construction chooses which one runs, and the argument is cast to the type that operation
 * expects.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class QueryDispatcher implements ConfigDatabaseStore.Operation {
    public final int kind;
    public final ConfigDatabaseStore owner;

    public QueryDispatcher(ConfigDatabaseStore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Forwards to the store operation selected by kind.
    @Override
    public final Object dispatch(Object arg) {
        // Kind 0 expects an SQLiteDatabase and kind 1 a Cursor; any other value, negative ones
        // included, goes to collectFromCursor with a Cursor. A mismatched argument throws
        // ClassCastException.
        int kind = this.kind;
        ConfigDatabaseStore owner = this.owner;

        switch (kind) {
            case 0:
                return ConfigDatabaseStore.applyToDatabase(owner, (SQLiteDatabase) arg);
            case 1:
                return ConfigDatabaseStore.readFromCursor(owner, (Cursor) arg);
            default:
                return ConfigDatabaseStore.collectFromCursor(owner, (Cursor) arg);
        }
    }
}
