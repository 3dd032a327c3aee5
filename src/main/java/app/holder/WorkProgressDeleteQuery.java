/*
 * Supplies the SQL for a reusable WorkProgress delete: kind 0 deletes the rows of one work_spec_id
 * bound as parameter 1, and any other kind deletes every row.
 */
package app.holder;

import database.DatabaseTransaction;

public final class WorkProgressDeleteQuery extends sql.SharedStatement {

    public final int kind;

    public WorkProgressDeleteQuery(DatabaseTransaction database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return switch (kind) {
            case 0 -> "DELETE from WorkProgress where work_spec_id=?";
            default -> "DELETE FROM WorkProgress";
        };
    }
}
