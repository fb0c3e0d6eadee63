package app.complaint;

import androidx.room.RoomDatabase;

/**
 * Room DAO holder for addressTable, built by MyDB_Impl.getCityDao. It has no query methods: the
 * logout code (badge/MainTask) empties the table itself through binding and dialog. The DAO role
 * of the R8-merged DialogLocationHelper, whose other roles (a dialog holder, GMS location and
 * Moshi internals, a grid row count) stay there.
 */
public final class AddressTableDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase binding;
    // Kind 0: delete from addressTable.
    public WriteStatement dialog;
}
