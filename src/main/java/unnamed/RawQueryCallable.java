/*
 * Deferred query: call() makes the database controller ready, then passes the table, column and
 * value to its store's query and returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RawQueryCallable implements Callable {

    public final String columnName;
    public final Presenter database;
    public final String value;
    public final String tableName;

    public RawQueryCallable(Presenter database, String tableName, String columnName, String value) {
        this.database = database;
        this.tableName = tableName;
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        Presenter db = this.database;
        // ensureReady has to run before getStore is reached; the controller is looked up again for
        // the query rather than kept in a local.
        Presenter.getController(db).ensureReady();
        return Presenter.getController(db).getStore().query(this.tableName, this.columnName, this.value);
    }
}
