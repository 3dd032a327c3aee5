/*
 * Five Migration objects, one per version step from 1 to 6, all built from the single Step class.
 * Each step reruns the schema callback's table creation for its end version. Room chains them, so
 * a file at version 2 passes through second, third, fourth and fifth.
 */
package dbmigrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.SchemaCallback;

/**
 * The migrations of KcDatabase from version 1 up to 6. Each step adds the tables of the current
 * schema that the file does not have yet; the rows already stored are kept.
 */
public final class DatabaseMigrations {
    public static final Migration first = new Step(1);
    public static final Migration second = new Step(2);
    public static final Migration third = new Step(3);
    public static final Migration fourth = new Step(4);
    public static final Migration fifth = new Step(5);

    private DatabaseMigrations() {
    }

    private static final class Step extends Migration {
        Step(int from) {
            super(from, from + 1);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // endVersion is from + 1, so the step from 3 builds the version 4 table set.
            new SchemaCallback(null, endVersion, 0).createAllTables(db);
        }
    }
}
