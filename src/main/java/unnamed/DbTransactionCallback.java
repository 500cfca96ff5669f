/*
 * One Transform that covers two database operations, chosen by kind: 0 passes the stored argument
 * and a SQLiteDatabase to applyToDatabase, and any other kind passes it and a Cursor to
 * readFromCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DbTransactionCallback implements ConfigDatabaseStore.Transform {
    public final int kind;
    public final long argument;

    public DbTransactionCallback(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // unnamed.ConfigDatabaseStore.Transform
    public final Object apply(Object obj) {
        int i = this.kind;
        long argument = this.argument;
        switch (i) {
            case 0:
                return ConfigDatabaseStore.applyToDatabase(argument, (SQLiteDatabase) obj);
            // Any kind other than 0, such as 1, casts the input to Cursor, so an input of the
            // wrong type throws ClassCastException.
            default:
                return ConfigDatabaseStore.readFromCursor(argument, (Cursor) obj);
        }
    }
}
