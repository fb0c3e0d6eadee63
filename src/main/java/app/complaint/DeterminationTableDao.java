package app.complaint;

import androidx.room.RoomDatabase;

/**
 * Room DAO holder for determination, built by MyDB_Impl.getFilterDao. It has no query methods:
 * the logout code (badge/MainTask) empties the table itself through primary and secondary. The DAO
 * role of the R8-merged BindableQuery, whose other roles (Room's SimpleSQLiteQuery, a dialog
 * holder, JTS, AndroidX and GMS internals) stay there.
 */
public final class DeterminationTableDao {
    public final RoomDatabase primary;
    // Kind 4: delete from determination.
    public final WriteStatement secondary;

    /**
     * Only the statement built with 4 is kept; the insert adapter (kind 10) and the statements 5
     * and 6 are built and dropped, as in the shipped code.
     */
    public DeterminationTableDao(RoomDatabase myDB_Impl) {
        this.primary = myDB_Impl;
        new InsertAdapter(myDB_Impl, 10);
        this.secondary = new WriteStatement(myDB_Impl, 4);
        new WriteStatement(myDB_Impl, 5);
        new WriteStatement(myDB_Impl, 6);
    }
}
