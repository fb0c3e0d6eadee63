package app.complaint;

import androidx.room.RoomDatabase;

/**
 * Room DAO for checkOutCargoCustomer, built by MyDB_Impl.getCarDao. The config import fills the
 * table one row at a time through database and insertAdapter (ServiceHolder.insertRoadNames).
 * The schema has no delete or update statement for this table.
 */
public final class CheckOutCargoCustomerDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CheckOutCargoCustomerDao(RoomDatabase database) {
        this.database = database;
        // Kind 7: INSERT OR REPLACE INTO checkOutCargoCustomer (id, name).
        this.insertAdapter = new InsertAdapter(database, 7);
    }
}
