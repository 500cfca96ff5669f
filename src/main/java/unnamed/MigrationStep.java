/*
 * Wraps an index so that one callback class can stand for each database migration step. migrate
 * picks one of five static steps in DatabaseMigrations by that index.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class MigrationStep implements DatabaseMigrations.MigrationCallback {
    /**
     * Fixed at construction, so every call to migrate runs the same step.
     */
    public final int migrationIndex;

    public MigrationStep(int i) {
        this.migrationIndex = i;
    }

    // Runs the migration chosen by the index; any index above 3 runs the last one.
    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        switch (this.migrationIndex) {
            case 0:
                DatabaseMigrations.applyFirstMigration(sQLiteDatabase);
                return;
            case 1:
                DatabaseMigrations.applySecondMigration(sQLiteDatabase);
                return;
            case 2:
                DatabaseMigrations.applyThirdMigration(sQLiteDatabase);
                return;
            case 3:
                DatabaseMigrations.applyFourthMigration(sQLiteDatabase);
                return;
            // The default case also catches negative indices, so any index outside 0 to 3 runs the
            // fifth migration without an error.
            default:
                DatabaseMigrations.applyFifthMigration(sQLiteDatabase);
                return;
        }
    }
}
