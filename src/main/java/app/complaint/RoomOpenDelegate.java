package app.complaint;

import ir.cybevik.operator.dataBase.MyDB_Impl;

import util.WindowUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the schema of the 21 tables behind MyDB_Impl. It creates and drops them, checks an
 * existing database against the expected columns and index, and runs the create and open hooks.
 */
public final class RoomOpenDelegate extends androidx.room.r {
    public final MyDB_Impl database;

    /**
     * The database is kept for its callback lists and for onOpen, which stores the opened
     * connection on it.
     */
    public RoomOpenDelegate(MyDB_Impl database) {
        super(21);
        this.database = database;
    }

    @Override
    public final void createAllTables(t0.a_2 _db) {
        // Every statement goes through this cast. A connection of any other type fails here with
        // ClassCastException before any table is created.
        u0.c_2 db = (u0.c_2)_db;
        // Every statement uses IF NOT EXISTS. Against a database that already has some of these
        // tables, those tables and their rows stay untouched and only the missing ones are added.
        // No column declares a default and every column is NOT NULL, so each insert must supply a
        // value for every column.
        db.g("CREATE TABLE IF NOT EXISTS `carType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `carClass` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `cargoType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Four tables use AUTOINCREMENT keys: determination, addressTable, tblFilterPackageNames
        // and dispatchingCalledDrivers, and SQLite assigns their keys. Every other table takes its
        // key from the caller. Inserting an existing key there fails unless the insert states how
        // to resolve the conflict.
        db.g("CREATE TABLE IF NOT EXISTS `determination` (`myKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `mongoId` TEXT NOT NULL, `priceable` INTEGER NOT NULL, `cityCode` INTEGER NOT NULL, `voipId` TEXT NOT NULL, `voipLink` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
        db.g("CREATE TABLE IF NOT EXISTS `cargoWeight` (`id` INTEGER NOT NULL, `weight` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `checkOutCargoCustomer` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `cargoCost` (`id` INTEGER NOT NULL, `cost` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `serviceType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `cityTable` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `addressTable` (`addressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `mongoId` TEXT NOT NULL, `sqlId` INTEGER NOT NULL, `station` TEXT NOT NULL, `address` TEXT NOT NULL, `isEdited` INTEGER NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_addressTable_address` ON `addressTable` (`address`)");
        db.g("CREATE TABLE IF NOT EXISTS `stationTable` (`stationId` INTEGER NOT NULL, `stationCode` INTEGER NOT NULL, `stationName` TEXT NOT NULL, PRIMARY KEY(`stationId`))");
        db.g("CREATE TABLE IF NOT EXISTS `complaintReason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCustomerReason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblReasonCancel` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `carClass` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblFilterPackageNames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        db.g("CREATE TABLE IF NOT EXISTS `dispatchingTable` (`serviceId` INTEGER NOT NULL, `isFill` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `carTypeName` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `saveDate` TEXT NOT NULL, `price` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, `carClassName` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `sourceAddress` TEXT NOT NULL, `destinationAddress` TEXT NOT NULL, `customerPhoneNumber` TEXT NOT NULL, `customerMobile` TEXT NOT NULL, `status` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `carModel` TEXT NOT NULL, `sourceStation` INTEGER NOT NULL, `callDriver` INTEGER NOT NULL, `callCustomer` INTEGER NOT NULL, `discount` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
        db.g("CREATE TABLE IF NOT EXISTS `dispatchingCalledDrivers` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `isCalled` INTEGER NOT NULL)");
        db.g("CREATE TABLE IF NOT EXISTS `tblChat` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `senderUserId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `message` TEXT NOT NULL, `saveDate` TEXT NOT NULL, `senderName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblSurveyAnswers` (`id` INTEGER NOT NULL, `surveyTemplateId` INTEGER NOT NULL, `surveyTemplateQuestionId` INTEGER NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `typedAnswer` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblSurveyQuestions` (`id` INTEGER NOT NULL, `surveyTemplateId` INTEGER NOT NULL, `questionText` TEXT NOT NULL, `surveyPoolId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblServiceFailureReason` (`id` INTEGER NOT NULL, `subject` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `tblSurveyActions` (`id` INTEGER NOT NULL, `answerId` INTEGER NOT NULL, `actionLabel` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but never dropped in dropAllTables, so its row
        // outlives a drop of the other tables.
        db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42. Running this again overwrites the
        // stored hash instead of failing on the primary key. The hash literal stays paired with
        // this exact set of CREATE statements.
        db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd30af937e2d0e8ada81cd5fe9c7595e')");
    }

    @Override
    public final void dropAllTables(t0.a_2 _db) {
        u0.c_2 db = (u0.c_2)_db;
        // Drops the same 21 tables that createAllTables makes. A table added there must also be
        // added here, or it survives a drop. Dropping addressTable also removes its index, which
        // is why no DROP INDEX appears.
        db.g("DROP TABLE IF EXISTS `carType`");
        db.g("DROP TABLE IF EXISTS `carClass`");
        db.g("DROP TABLE IF EXISTS `cargoType`");
        db.g("DROP TABLE IF EXISTS `determination`");
        db.g("DROP TABLE IF EXISTS `cargoWeight`");
        db.g("DROP TABLE IF EXISTS `checkOutCargoCustomer`");
        db.g("DROP TABLE IF EXISTS `cargoCost`");
        db.g("DROP TABLE IF EXISTS `serviceType`");
        db.g("DROP TABLE IF EXISTS `cityTable`");
        db.g("DROP TABLE IF EXISTS `addressTable`");
        db.g("DROP TABLE IF EXISTS `stationTable`");
        db.g("DROP TABLE IF EXISTS `complaintReason`");
        db.g("DROP TABLE IF EXISTS `tblReasonCancel`");
        db.g("DROP TABLE IF EXISTS `tblFilterPackageNames`");
        db.g("DROP TABLE IF EXISTS `dispatchingTable`");
        db.g("DROP TABLE IF EXISTS `dispatchingCalledDrivers`");
        db.g("DROP TABLE IF EXISTS `tblChat`");
        db.g("DROP TABLE IF EXISTS `tblSurveyAnswers`");
        db.g("DROP TABLE IF EXISTS `tblSurveyQuestions`");
        db.g("DROP TABLE IF EXISTS `tblServiceFailureReason`");
        db.g("DROP TABLE IF EXISTS `tblSurveyActions`");
        // Reached only after all tables have been dropped. A null list skips the loop and an empty
        // one ends it at once, so only a non-empty list throws.
        List callbackList = MyDB_Impl.getCallbacks(database);
        if (callbackList != null) {
            // Throws as soon as any callback is registered.
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) throw WindowUtils.nextError(iterator);
        }
    }

    @Override
    public final void onCreate(t0.a_2 _db) {
        // With a null or empty list this method does nothing. The first registered callback ends
        // it by throwing whatever nextError returns.
        List callbackList = MyDB_Impl.getCallbacks2(database);
        if (callbackList != null) {
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) throw WindowUtils.nextError(iterator);
        }
    }

    @Override
    public final void onOpen(t0.a_2 _db) {
        u0.c_2 db = (u0.c_2)_db;
        // The connection is stored on the database and the invalidation tracker is initialised
        // before the callbacks are reached. Even when the callback list throws, those two steps
        // have already taken effect.
        MyDB_Impl.setDatabase(database, db);
        this.database.internalInitInvalidationTracker(_db);
        // A null or empty list lets onOpen finish normally; any entry makes it throw.
        List callbackList = MyDB_Impl.getCallbacks3(database);
        if (callbackList != null) {
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) throw WindowUtils.nextError(iterator);
        }
    }

    @Override
    public final void onPreMigrate(t0.a_2 _db) {
        a.a_2.l(_db);
    }

    /**
     * Empty, so this class does no work after a migration.
     */
    @Override
    public final void onPostMigrate(t0.a_2 _db) {}

    // Compares each table's expected schema with the one found in the database.
    @Override
    public final androidx.room.s_2 onValidateSchema(t0.a_2 db) {
        // Each map is created with its table's column count, here 3 for id, name and carClassId.
        HashMap _columnsCarType = new HashMap<>(3);
        // The fourth argument is 1 only for the column declared PRIMARY KEY in createAllTables and
        // 0 for every other column. Names and types here mirror the CREATE TABLE statements, so a
        // change to a column must be made in both places or validation fails.
        _columnsCarType.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCarType.put("name", new r0.a_2("name", "TEXT", true, 0, null, 1));
        // Every table adds its last column through putAndNewSet rather than put, and the set it
        // returns goes in the foreign-keys slot. The other columns go in directly. A new table or
        // a new last column keeps this pattern only if it follows the same route.
        HashSet _foreignKeysCarType = WindowUtils.putAndNewSet(_columnsCarType, "carClassId", new r0.a_2("carClassId", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesCarType = new HashSet<>(0);
        r0.e_2 _infoCarType = new r0.e_2("carType", _columnsCarType, _foreignKeysCarType, _indicesCarType);
        r0.e_2 _existingCarType = r0.e_2.a(db, "carType");
        // Validation stops at the first table whose expected and found descriptions differ. One
        // run therefore reports only that table, even if later tables differ too. The message
        // joins the table name, the entity class name and both descriptions, and passes false as
        // the second argument.
        if (!_infoCarType.equals(_existingCarType))return new androidx.room.s_2(WindowUtils.concat("carType(ir.cybevik.operator.dataBase.CarTypeTable).\n Expected:\n", _infoCarType, "\n Found:\n", _existingCarType), false);
        HashMap _columnsCarClass = new HashMap<>(3);
        _columnsCarClass.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCarClass.put("name", new r0.a_2("name", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysCarClass = WindowUtils.putAndNewSet(_columnsCarClass, "isActive", new r0.a_2("isActive", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesCarClass = new HashSet<>(0);
        r0.e_2 _infoCarClass = new r0.e_2("carClass", _columnsCarClass, _foreignKeysCarClass, _indicesCarClass);
        r0.e_2 _existingCarClass = r0.e_2.a(db, "carClass");
        if (!_infoCarClass.equals(_existingCarClass))return new androidx.room.s_2(WindowUtils.concat("carClass(ir.cybevik.operator.dataBase.CarClassTable).\n Expected:\n", _infoCarClass, "\n Found:\n", _existingCarClass), false);
        HashMap _columnsCargoType = new HashMap<>(2);
        _columnsCargoType.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet _foreignKeysCargoType = WindowUtils.putAndNewSet(_columnsCargoType, "name", new r0.a_2("name", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesCargoType = new HashSet<>(0);
        r0.e_2 _infoCargoType = new r0.e_2("cargoType", _columnsCargoType, _foreignKeysCargoType, _indicesCargoType);
        r0.e_2 _existingCargoType = r0.e_2.a(db, "cargoType");
        if (!_infoCargoType.equals(_existingCargoType))return new androidx.room.s_2(WindowUtils.concat("cargoType(ir.cybevik.operator.dataBase.CargoTypeTable).\n Expected:\n", _infoCargoType, "\n Found:\n", _existingCargoType), false);
        HashMap _columnsDetermination = new HashMap<>(8);
        _columnsDetermination.put("myKey", new r0.a_2("myKey", "INTEGER", true, 1, null, 1));
        _columnsDetermination.put("serviceId", new r0.a_2("serviceId", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("mongoId", new r0.a_2("mongoId", "TEXT", true, 0, null, 1));
        _columnsDetermination.put("priceable", new r0.a_2("priceable", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("cityCode", new r0.a_2("cityCode", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("voipId", new r0.a_2("voipId", "TEXT", true, 0, null, 1));
        _columnsDetermination.put("voipLink", new r0.a_2("voipLink", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysDetermination = WindowUtils.putAndNewSet(_columnsDetermination, "createdAt", new r0.a_2("createdAt", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesDetermination = new HashSet<>(0);
        r0.e_2 _infoDetermination = new r0.e_2("determination", _columnsDetermination, _foreignKeysDetermination, _indicesDetermination);
        r0.e_2 _existingDetermination = r0.e_2.a(db, "determination");
        if (!_infoDetermination.equals(_existingDetermination))return new androidx.room.s_2(WindowUtils.concat("determination(ir.cybevik.operator.dataBase.DeterminationTable).\n Expected:\n", _infoDetermination, "\n Found:\n", _existingDetermination), false);
        HashMap _columnsCargoWeight = new HashMap<>(2);
        _columnsCargoWeight.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet _foreignKeysCargoWeight = WindowUtils.putAndNewSet(_columnsCargoWeight, "weight", new r0.a_2("weight", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesCargoWeight = new HashSet<>(0);
        r0.e_2 _infoCargoWeight = new r0.e_2("cargoWeight", _columnsCargoWeight, _foreignKeysCargoWeight, _indicesCargoWeight);
        r0.e_2 _existingCargoWeight = r0.e_2.a(db, "cargoWeight");
        if (!_infoCargoWeight.equals(_existingCargoWeight))return new androidx.room.s_2(WindowUtils.concat("cargoWeight(ir.cybevik.operator.dataBase.CargoWeightTable).\n Expected:\n", _infoCargoWeight, "\n Found:\n", _existingCargoWeight), false);
        HashMap _columnsCheckOutCargoCustomer = new HashMap<>(2);
        _columnsCheckOutCargoCustomer.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet _foreignKeysCheckOutCargoCustomer = WindowUtils.putAndNewSet(_columnsCheckOutCargoCustomer, "name", new r0.a_2("name", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesCheckOutCargoCustomer = new HashSet<>(0);
        r0.e_2 _infoCheckOutCargoCustomer = new r0.e_2("checkOutCargoCustomer", _columnsCheckOutCargoCustomer, _foreignKeysCheckOutCargoCustomer, _indicesCheckOutCargoCustomer);
        r0.e_2 _existingCheckOutCargoCustomer = r0.e_2.a(db, "checkOutCargoCustomer");
        if (!_infoCheckOutCargoCustomer.equals(_existingCheckOutCargoCustomer))return new androidx.room.s_2(WindowUtils.concat("checkOutCargoCustomer(ir.cybevik.operator.dataBase.CheckOutCargoCustomerTable).\n Expected:\n", _infoCheckOutCargoCustomer, "\n Found:\n", _existingCheckOutCargoCustomer), false);
        HashMap _columnsCargoCost = new HashMap<>(3);
        _columnsCargoCost.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCargoCost.put("cost", new r0.a_2("cost", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysCargoCost = WindowUtils.putAndNewSet(_columnsCargoCost, "carClassId", new r0.a_2("carClassId", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesCargoCost = new HashSet<>(0);
        r0.e_2 _infoCargoCost = new r0.e_2("cargoCost", _columnsCargoCost, _foreignKeysCargoCost, _indicesCargoCost);
        r0.e_2 _existingCargoCost = r0.e_2.a(db, "cargoCost");
        if (!_infoCargoCost.equals(_existingCargoCost))return new androidx.room.s_2(WindowUtils.concat("cargoCost(ir.cybevik.operator.dataBase.CargoCostTable).\n Expected:\n", _infoCargoCost, "\n Found:\n", _existingCargoCost), false);
        HashMap _columnsServiceType = new HashMap<>(2);
        _columnsServiceType.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet _foreignKeysServiceType = WindowUtils.putAndNewSet(_columnsServiceType, "name", new r0.a_2("name", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesServiceType = new HashSet<>(0);
        r0.e_2 _infoServiceType = new r0.e_2("serviceType", _columnsServiceType, _foreignKeysServiceType, _indicesServiceType);
        r0.e_2 _existingServiceType = r0.e_2.a(db, "serviceType");
        if (!_infoServiceType.equals(_existingServiceType))return new androidx.room.s_2(WindowUtils.concat("serviceType(ir.cybevik.operator.dataBase.ServiceTypeTable).\n Expected:\n", _infoServiceType, "\n Found:\n", _existingServiceType), false);
        HashMap _columnsCityTable = new HashMap<>(5);
        _columnsCityTable.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCityTable.put("name", new r0.a_2("name", "TEXT", true, 0, null, 1));
        // lat, lng and distance are the only REAL columns in the schema. The type text here has to
        // read REAL to match the cityTable statement.
        _columnsCityTable.put("lat", new r0.a_2("lat", "REAL", true, 0, null, 1));
        _columnsCityTable.put("lng", new r0.a_2("lng", "REAL", true, 0, null, 1));
        HashSet _foreignKeysCityTable = WindowUtils.putAndNewSet(_columnsCityTable, "distance", new r0.a_2("distance", "REAL", true, 0, null, 1), 0);
        HashSet _indicesCityTable = new HashSet<>(0);
        r0.e_2 _infoCityTable = new r0.e_2("cityTable", _columnsCityTable, _foreignKeysCityTable, _indicesCityTable);
        r0.e_2 _existingCityTable = r0.e_2.a(db, "cityTable");
        if (!_infoCityTable.equals(_existingCityTable))return new androidx.room.s_2(WindowUtils.concat("cityTable(ir.cybevik.operator.dataBase.CityTable).\n Expected:\n", _infoCityTable, "\n Found:\n", _existingCityTable), false);
        HashMap _columnsAddressTable = new HashMap<>(7);
        _columnsAddressTable.put("addressId", new r0.a_2("addressId", "INTEGER", true, 1, null, 1));
        _columnsAddressTable.put("serviceId", new r0.a_2("serviceId", "INTEGER", true, 0, null, 1));
        _columnsAddressTable.put("mongoId", new r0.a_2("mongoId", "TEXT", true, 0, null, 1));
        _columnsAddressTable.put("sqlId", new r0.a_2("sqlId", "INTEGER", true, 0, null, 1));
        _columnsAddressTable.put("station", new r0.a_2("station", "TEXT", true, 0, null, 1));
        _columnsAddressTable.put("address", new r0.a_2("address", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysAddressTable = WindowUtils.putAndNewSet(_columnsAddressTable, "isEdited", new r0.a_2("isEdited", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesAddressTable = new HashSet<>(1);
        // Must match the CREATE INDEX on addressTable: the same name, the single column address,
        // and ASC, which is SQLite's order when none is given. That index is created without
        // UNIQUE. addressTable is the only table that expects an index; every other index set
        // stays empty.
        _indicesAddressTable.add(new r0.d_2("index_addressTable_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        r0.e_2 _infoAddressTable = new r0.e_2("addressTable", _columnsAddressTable, _foreignKeysAddressTable, _indicesAddressTable);
        r0.e_2 _existingAddressTable = r0.e_2.a(db, "addressTable");
        if (!_infoAddressTable.equals(_existingAddressTable))return new androidx.room.s_2(WindowUtils.concat("addressTable(ir.cybevik.operator.dataBase.AddressTable).\n Expected:\n", _infoAddressTable, "\n Found:\n", _existingAddressTable), false);
        HashMap _columnsStationTable = new HashMap<>(3);
        _columnsStationTable.put("stationId", new r0.a_2("stationId", "INTEGER", true, 1, null, 1));
        _columnsStationTable.put("stationCode", new r0.a_2("stationCode", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysStationTable = WindowUtils.putAndNewSet(_columnsStationTable, "stationName", new r0.a_2("stationName", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesStationTable = new HashSet<>(0);
        r0.e_2 _infoStationTable = new r0.e_2("stationTable", _columnsStationTable, _foreignKeysStationTable, _indicesStationTable);
        r0.e_2 _existingStationTable = r0.e_2.a(db, "stationTable");
        if (!_infoStationTable.equals(_existingStationTable))return new androidx.room.s_2(WindowUtils.concat("stationTable(ir.cybevik.operator.dataBase.StationTable).\n Expected:\n", _infoStationTable, "\n Found:\n", _existingStationTable), false);
        HashMap _columnsComplaintReason = new HashMap<>(3);
        _columnsComplaintReason.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsComplaintReason.put("name", new r0.a_2("name", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysComplaintReason = WindowUtils.putAndNewSet(_columnsComplaintReason, "isCustomerReason", new r0.a_2("isCustomerReason", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesComplaintReason = new HashSet<>(0);
        r0.e_2 _infoComplaintReason = new r0.e_2("complaintReason", _columnsComplaintReason, _foreignKeysComplaintReason, _indicesComplaintReason);
        r0.e_2 _existingComplaintReason = r0.e_2.a(db, "complaintReason");
        if (!_infoComplaintReason.equals(_existingComplaintReason))return new androidx.room.s_2(WindowUtils.concat("complaintReason(ir.cybevik.operator.dataBase.ComplaintReasonTable).\n Expected:\n", _infoComplaintReason, "\n Found:\n", _existingComplaintReason), false);
        HashMap _columnsTblReasonCancel = new HashMap<>(5);
        _columnsTblReasonCancel.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblReasonCancel.put("description", new r0.a_2("description", "TEXT", true, 0, null, 1));
        _columnsTblReasonCancel.put("type", new r0.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTblReasonCancel.put("companyId", new r0.a_2("companyId", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysTblReasonCancel = WindowUtils.putAndNewSet(_columnsTblReasonCancel, "carClass", new r0.a_2("carClass", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesTblReasonCancel = new HashSet<>(0);
        r0.e_2 _infoTblReasonCancel = new r0.e_2("tblReasonCancel", _columnsTblReasonCancel, _foreignKeysTblReasonCancel, _indicesTblReasonCancel);
        r0.e_2 _existingTblReasonCancel = r0.e_2.a(db, "tblReasonCancel");
        if (!_infoTblReasonCancel.equals(_existingTblReasonCancel))return new androidx.room.s_2(WindowUtils.concat("tblReasonCancel(ir.cybevik.operator.dataBase.ReasonCancelTable).\n Expected:\n", _infoTblReasonCancel, "\n Found:\n", _existingTblReasonCancel), false);
        HashMap _columnsTblFilterPackageNames = new HashMap<>(2);
        _columnsTblFilterPackageNames.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet _foreignKeysTblFilterPackageNames = WindowUtils.putAndNewSet(_columnsTblFilterPackageNames, "name", new r0.a_2("name", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesTblFilterPackageNames = new HashSet<>(0);
        r0.e_2 _infoTblFilterPackageNames = new r0.e_2("tblFilterPackageNames", _columnsTblFilterPackageNames, _foreignKeysTblFilterPackageNames, _indicesTblFilterPackageNames);
        r0.e_2 _existingTblFilterPackageNames = r0.e_2.a(db, "tblFilterPackageNames");
        if (!_infoTblFilterPackageNames.equals(_existingTblFilterPackageNames))return new androidx.room.s_2(WindowUtils.concat("tblFilterPackageNames(ir.cybevik.operator.dataBase.FilterPackageNamesTable).\n Expected:\n", _infoTblFilterPackageNames, "\n Found:\n", _existingTblFilterPackageNames), false);
        // The map is sized to the 23 columns of dispatchingTable. 22 are put directly and discount
        // is added last through putAndNewSet, matching the 23 columns in its CREATE TABLE
        // statement.
        HashMap _columnsDispatchingTable = new HashMap<>(23);
        _columnsDispatchingTable.put("serviceId", new r0.a_2("serviceId", "INTEGER", true, 1, null, 1));
        _columnsDispatchingTable.put("isFill", new r0.a_2("isFill", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("customerId", new r0.a_2("customerId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carType", new r0.a_2("carType", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carTypeName", new r0.a_2("carTypeName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("cityId", new r0.a_2("cityId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("cityName", new r0.a_2("cityName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("saveDate", new r0.a_2("saveDate", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("price", new r0.a_2("price", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("carClassId", new r0.a_2("carClassId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carClassName", new r0.a_2("carClassName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("serviceType", new r0.a_2("serviceType", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("sourceAddress", new r0.a_2("sourceAddress", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("destinationAddress", new r0.a_2("destinationAddress", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("customerPhoneNumber", new r0.a_2("customerPhoneNumber", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("customerMobile", new r0.a_2("customerMobile", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("status", new r0.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("customerName", new r0.a_2("customerName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("carModel", new r0.a_2("carModel", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("sourceStation", new r0.a_2("sourceStation", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("callDriver", new r0.a_2("callDriver", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("callCustomer", new r0.a_2("callCustomer", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysDispatchingTable = WindowUtils.putAndNewSet(_columnsDispatchingTable, "discount", new r0.a_2("discount", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesDispatchingTable = new HashSet<>(0);
        r0.e_2 _infoDispatchingTable = new r0.e_2("dispatchingTable", _columnsDispatchingTable, _foreignKeysDispatchingTable, _indicesDispatchingTable);
        r0.e_2 _existingDispatchingTable = r0.e_2.a(db, "dispatchingTable");
        if (!_infoDispatchingTable.equals(_existingDispatchingTable))return new androidx.room.s_2(WindowUtils.concat("dispatchingTable(ir.cybevik.operator.dataBase.DispatchingTable).\n Expected:\n", _infoDispatchingTable, "\n Found:\n", _existingDispatchingTable), false);
        HashMap _columnsDispatchingCalledDrivers = new HashMap<>(4);
        _columnsDispatchingCalledDrivers.put("recordId", new r0.a_2("recordId", "INTEGER", true, 1, null, 1));
        _columnsDispatchingCalledDrivers.put("serviceId", new r0.a_2("serviceId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingCalledDrivers.put("driverId", new r0.a_2("driverId", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysDispatchingCalledDrivers = WindowUtils.putAndNewSet(_columnsDispatchingCalledDrivers, "isCalled", new r0.a_2("isCalled", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesDispatchingCalledDrivers = new HashSet<>(0);
        r0.e_2 _infoDispatchingCalledDrivers = new r0.e_2("dispatchingCalledDrivers", _columnsDispatchingCalledDrivers, _foreignKeysDispatchingCalledDrivers, _indicesDispatchingCalledDrivers);
        r0.e_2 _existingDispatchingCalledDrivers = r0.e_2.a(db, "dispatchingCalledDrivers");
        if (!_infoDispatchingCalledDrivers.equals(_existingDispatchingCalledDrivers))return new androidx.room.s_2(WindowUtils.concat("dispatchingCalledDrivers(ir.cybevik.operator.dataBase.DispatchingCalledDriverTable).\n Expected:\n", _infoDispatchingCalledDrivers, "\n Found:\n", _existingDispatchingCalledDrivers), false);
        HashMap _columnsTblChat = new HashMap<>(7);
        _columnsTblChat.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblChat.put("userId", new r0.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("senderUserId", new r0.a_2("senderUserId", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("type", new r0.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("message", new r0.a_2("message", "TEXT", true, 0, null, 1));
        _columnsTblChat.put("saveDate", new r0.a_2("saveDate", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysTblChat = WindowUtils.putAndNewSet(_columnsTblChat, "senderName", new r0.a_2("senderName", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesTblChat = new HashSet<>(0);
        r0.e_2 _infoTblChat = new r0.e_2("tblChat", _columnsTblChat, _foreignKeysTblChat, _indicesTblChat);
        r0.e_2 _existingTblChat = r0.e_2.a(db, "tblChat");
        if (!_infoTblChat.equals(_existingTblChat))return new androidx.room.s_2(WindowUtils.concat("tblChat(ir.cybevik.operator.dataBase.ChatTable).\n Expected:\n", _infoTblChat, "\n Found:\n", _existingTblChat), false);
        HashMap _columnsTblSurveyAnswers = new HashMap<>(7);
        _columnsTblSurveyAnswers.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyAnswers.put("surveyTemplateId", new r0.a_2("surveyTemplateId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("surveyTemplateQuestionId", new r0.a_2("surveyTemplateQuestionId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("text", new r0.a_2("text", "TEXT", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("type", new r0.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("isSelected", new r0.a_2("isSelected", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysTblSurveyAnswers = WindowUtils.putAndNewSet(_columnsTblSurveyAnswers, "typedAnswer", new r0.a_2("typedAnswer", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesTblSurveyAnswers = new HashSet<>(0);
        r0.e_2 _infoTblSurveyAnswers = new r0.e_2("tblSurveyAnswers", _columnsTblSurveyAnswers, _foreignKeysTblSurveyAnswers, _indicesTblSurveyAnswers);
        r0.e_2 _existingTblSurveyAnswers = r0.e_2.a(db, "tblSurveyAnswers");
        if (!_infoTblSurveyAnswers.equals(_existingTblSurveyAnswers))return new androidx.room.s_2(WindowUtils.concat("tblSurveyAnswers(ir.cybevik.operator.dataBase.SurveyAnswerTable).\n Expected:\n", _infoTblSurveyAnswers, "\n Found:\n", _existingTblSurveyAnswers), false);
        HashMap _columnsTblSurveyQuestions = new HashMap<>(4);
        _columnsTblSurveyQuestions.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyQuestions.put("surveyTemplateId", new r0.a_2("surveyTemplateId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyQuestions.put("questionText", new r0.a_2("questionText", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysTblSurveyQuestions = WindowUtils.putAndNewSet(_columnsTblSurveyQuestions, "surveyPoolId", new r0.a_2("surveyPoolId", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesTblSurveyQuestions = new HashSet<>(0);
        r0.e_2 _infoTblSurveyQuestions = new r0.e_2("tblSurveyQuestions", _columnsTblSurveyQuestions, _foreignKeysTblSurveyQuestions, _indicesTblSurveyQuestions);
        r0.e_2 _existingTblSurveyQuestions = r0.e_2.a(db, "tblSurveyQuestions");
        if (!_infoTblSurveyQuestions.equals(_existingTblSurveyQuestions))return new androidx.room.s_2(WindowUtils.concat("tblSurveyQuestions(ir.cybevik.operator.dataBase.SurveyQuestionsTable).\n Expected:\n", _infoTblSurveyQuestions, "\n Found:\n", _existingTblSurveyQuestions), false);
        HashMap _columnsTblServiceFailureReason = new HashMap<>(3);
        _columnsTblServiceFailureReason.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblServiceFailureReason.put("subject", new r0.a_2("subject", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysTblServiceFailureReason = WindowUtils.putAndNewSet(_columnsTblServiceFailureReason, "companyId", new r0.a_2("companyId", "INTEGER", true, 0, null, 1), 0);
        HashSet _indicesTblServiceFailureReason = new HashSet<>(0);
        r0.e_2 _infoTblServiceFailureReason = new r0.e_2("tblServiceFailureReason", _columnsTblServiceFailureReason, _foreignKeysTblServiceFailureReason, _indicesTblServiceFailureReason);
        r0.e_2 _existingTblServiceFailureReason = r0.e_2.a(db, "tblServiceFailureReason");
        if (!_infoTblServiceFailureReason.equals(_existingTblServiceFailureReason))return new androidx.room.s_2(WindowUtils.concat("tblServiceFailureReason(ir.cybevik.operator.dataBase.ServiceFailureReasonTable).\n Expected:\n", _infoTblServiceFailureReason, "\n Found:\n", _existingTblServiceFailureReason), false);
        HashMap _columnsTblSurveyActions = new HashMap<>(4);
        _columnsTblSurveyActions.put("id", new r0.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyActions.put("answerId", new r0.a_2("answerId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyActions.put("actionLabel", new r0.a_2("actionLabel", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysTblSurveyActions = WindowUtils.putAndNewSet(_columnsTblSurveyActions, "value", new r0.a_2("value", "TEXT", true, 0, null, 1), 0);
        HashSet _indicesTblSurveyActions = new HashSet<>(0);
        r0.e_2 _infoTblSurveyActions = new r0.e_2("tblSurveyActions", _columnsTblSurveyActions, _foreignKeysTblSurveyActions, _indicesTblSurveyActions);
        r0.e_2 _existingTblSurveyActions = r0.e_2.a(db, "tblSurveyActions");
        if (!_infoTblSurveyActions.equals(_existingTblSurveyActions))return new androidx.room.s_2(WindowUtils.concat("tblSurveyActions(ir.cybevik.operator.dataBase.SurveyActionTable).\n Expected:\n", _infoTblSurveyActions, "\n Found:\n", _existingTblSurveyActions), false);
        // Reached only when all 21 tables have matched. The null message and the true flag
        // together form the success result, so any new table check must return before this line.
        return new androidx.room.s_2(null, true);
    }
}
