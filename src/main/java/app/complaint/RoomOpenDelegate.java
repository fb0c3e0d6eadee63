/*
 * Room's open helper drives this delegate to build, drop, open and check a SQLite schema of 21
 * tables, declared as version 21. createAllTables issues one CREATE TABLE IF NOT EXISTS per table,
 * adds one index on addressTable and writes the identity-hash row. dropAllTables removes the same
 * 21 tables and then notifies the destructive-migration callbacks. onCreate, onOpen and the drop
 * path each forward to a callback list read from the MyDB_Impl instance in the database field, and
 * onOpen first attaches the connection to that instance. onValidateSchema rebuilds the expected
 * description of each table in creation order and checks it against what the file holds, so the
 * CREATE statements and the validation blocks have to describe the same columns.
 */
package app.complaint;

import ir.cybevik.operator.dataBase.MyDB_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The open helper, not this class, decides when each method runs: createAllTables for a new file,
 * the migrate hooks around an upgrade, onValidateSchema to check the resulting layout, and onOpen
 * once the connection is ready.
 */
public final class RoomOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The MyDB_Impl instance that receives the connection in onOpen and whose callback lists are
     * read in dropAllTables, onCreate and onOpen; it is final and set once in the constructor, so
     * every call on this delegate works on the same instance.
     */
    public final MyDB_Impl database;

    public RoomOpenDelegate(MyDB_Impl database) {
        // 21 is the schema version handed to the open helper, which compares it with the version
        // stored in the file to decide whether an upgrade path runs.
        super(21);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // The cast requires the framework-backed database; any other SupportSQLiteDatabase passed
        // in fails here with a ClassCastException before a single table is created.
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase)_db;
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present,
        // even one whose columns differ from this text; such a difference only surfaces in
        // onValidateSchema. Every column of all 21 tables is NOT NULL, which the validation blocks
        // mirror with true as the third Column argument.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // carType and cargoCost hold carClassId as a plain INTEGER with no REFERENCES clause, so
        // SQLite does not tie their rows to carClass; deleting a carClass row leaves those values
        // in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carClass` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cargoType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // myKey is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it when a
        // row is inserted without one and does not hand out again a value taken by a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `determination` (`myKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `mongoId` TEXT NOT NULL, `priceable` INTEGER NOT NULL, `cityCode` INTEGER NOT NULL, `voipId` TEXT NOT NULL, `voipLink` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cargoWeight` (`id` INTEGER NOT NULL, `weight` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkOutCargoCustomer` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cargoCost` (`id` INTEGER NOT NULL, `cost` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `serviceType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // lat, lng and distance are REAL, so the cityTable block in onValidateSchema expects REAL
        // for these three columns and INTEGER only for id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cityTable` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` REAL NOT NULL, PRIMARY KEY(`id`))");
        // addressId is the AUTOINCREMENT key; serviceId and sqlId are ordinary NOT NULL integers
        // with no uniqueness, so several address rows may share one serviceId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addressTable` (`addressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `mongoId` TEXT NOT NULL, `sqlId` INTEGER NOT NULL, `station` TEXT NOT NULL, `address` TEXT NOT NULL, `isEdited` INTEGER NOT NULL)");
        // The index has to follow the CREATE TABLE for addressTable, since CREATE INDEX fails on a
        // table that does not exist yet; it is non-unique, so equal address values are allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_addressTable_address` ON `addressTable` (`address`)");
        // The key column here is stationId rather than id; the matching validation block uses the
        // same name with primary key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stationTable` (`stationId` INTEGER NOT NULL, `stationCode` INTEGER NOT NULL, `stationName` TEXT NOT NULL, PRIMARY KEY(`stationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `complaintReason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCustomerReason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tblReasonCancel has a column named carClass, which is also a table name; SQLite keeps
        // table and column names apart, so the two do not clash.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblReasonCancel` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `carClass` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tblFilterPackageNames gets its id from AUTOINCREMENT, and name carries no UNIQUE
        // constraint, so the same name can be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblFilterPackageNames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // dispatchingTable is keyed on serviceId, the same column name that determination,
        // addressTable and dispatchingCalledDrivers carry; none of them declares a foreign key, so
        // changes to a dispatchingTable row are not cascaded or checked against them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dispatchingTable` (`serviceId` INTEGER NOT NULL, `isFill` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `carTypeName` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `saveDate` TEXT NOT NULL, `price` TEXT NOT NULL, `carClassId` INTEGER NOT NULL, `carClassName` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `sourceAddress` TEXT NOT NULL, `destinationAddress` TEXT NOT NULL, `customerPhoneNumber` TEXT NOT NULL, `customerMobile` TEXT NOT NULL, `status` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `carModel` TEXT NOT NULL, `sourceStation` INTEGER NOT NULL, `callDriver` INTEGER NOT NULL, `callCustomer` INTEGER NOT NULL, `discount` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
        // recordId is the only key, so the same serviceId and driverId pair may appear in many
        // rows; nothing in the schema makes that pair unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dispatchingCalledDrivers` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `isCalled` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblChat` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `senderUserId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `message` TEXT NOT NULL, `saveDate` TEXT NOT NULL, `senderName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblSurveyAnswers` (`id` INTEGER NOT NULL, `surveyTemplateId` INTEGER NOT NULL, `surveyTemplateQuestionId` INTEGER NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `typedAnswer` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblSurveyQuestions` (`id` INTEGER NOT NULL, `surveyTemplateId` INTEGER NOT NULL, `questionText` TEXT NOT NULL, `surveyPoolId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblServiceFailureReason` (`id` INTEGER NOT NULL, `subject` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tblSurveyActions refers to answers through answerId and tblSurveyAnswers to questions
        // through surveyTemplateQuestionId, both as plain integers without constraints between the
        // three survey tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblSurveyActions` (`id` INTEGER NOT NULL, `answerId` INTEGER NOT NULL, `actionLabel` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created without backticks and lies outside the 21 application
        // tables: dropAllTables leaves it in place and onValidateSchema does not check it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this method again
        // overwrites the stored hash instead of adding a second row; Room reads this hash on later
        // opens to tell whether the file matches the schema it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd30af937e2d0e8ada81cd5fe9c7595e')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Same cast as in createAllTables: a non-framework database throws here, before any table
        // is dropped and before any callback runs.
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase)_db;
        // The drops follow creation order; with no foreign keys between the tables the order has
        // no effect, and IF EXISTS lets the method pass over a table that an older file never had.
        db.execSQL("DROP TABLE IF EXISTS `carType`");
        db.execSQL("DROP TABLE IF EXISTS `carClass`");
        db.execSQL("DROP TABLE IF EXISTS `cargoType`");
        db.execSQL("DROP TABLE IF EXISTS `determination`");
        db.execSQL("DROP TABLE IF EXISTS `cargoWeight`");
        db.execSQL("DROP TABLE IF EXISTS `checkOutCargoCustomer`");
        db.execSQL("DROP TABLE IF EXISTS `cargoCost`");
        db.execSQL("DROP TABLE IF EXISTS `serviceType`");
        db.execSQL("DROP TABLE IF EXISTS `cityTable`");
        // Dropping addressTable also removes index_addressTable_address, because SQLite drops a
        // table's indices together with the table.
        db.execSQL("DROP TABLE IF EXISTS `addressTable`");
        db.execSQL("DROP TABLE IF EXISTS `stationTable`");
        db.execSQL("DROP TABLE IF EXISTS `complaintReason`");
        db.execSQL("DROP TABLE IF EXISTS `tblReasonCancel`");
        db.execSQL("DROP TABLE IF EXISTS `tblFilterPackageNames`");
        db.execSQL("DROP TABLE IF EXISTS `dispatchingTable`");
        db.execSQL("DROP TABLE IF EXISTS `dispatchingCalledDrivers`");
        db.execSQL("DROP TABLE IF EXISTS `tblChat`");
        db.execSQL("DROP TABLE IF EXISTS `tblSurveyAnswers`");
        db.execSQL("DROP TABLE IF EXISTS `tblSurveyQuestions`");
        db.execSQL("DROP TABLE IF EXISTS `tblServiceFailureReason`");
        // Once this last drop runs, room_master_table is the only table this delegate created that
        // is still left in the file.
        db.execSQL("DROP TABLE IF EXISTS `tblSurveyActions`");
        // Reached only after all tables have been dropped. A null list skips the loop; every
        // registered callback then gets onDestructiveMigration.
        List callbackList = MyDB_Impl.getCallbacks(database);
        if (callbackList != null) {
            // Each registered callback is told about the destructive migration.
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(_db);
        }
    }

    /**
     * Runs no SQL of its own and takes _db without the cast used elsewhere, so any
     * SupportSQLiteDatabase reaches the callbacks unchanged.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        // With a null or empty list this method does nothing. Otherwise every registered
        // callback gets onCreate.
        List callbackList = MyDB_Impl.getCallbacks2(database);
        if (callbackList != null) {
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) ((RoomDatabase.Callback) iterator.next()).onCreate(_db);
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // The cast comes first, so a database of another kind fails before the connection is
        // stored on the MyDB_Impl instance or the invalidation tracker is set up.
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase)_db;
        // The connection is stored on the database and the invalidation tracker is initialised
        // before the callbacks are reached. Even when a callback throws, those two steps
        // have already taken effect.
        MyDB_Impl.setDatabase(database, db);
        this.database.internalInitInvalidationTracker(_db);
        // A null or empty list lets onOpen finish at once; every entry gets onOpen.
        List callbackList = MyDB_Impl.getCallbacks3(database);
        if (callbackList != null) {
            for (Iterator iterator = callbackList.iterator();
                 iterator.hasNext(); ) ((RoomDatabase.Callback) iterator.next()).onOpen(_db);
        }
    }

    /**
     * Runs before migrations; the library call drops the triggers Room uses to keep FTS tables in
     * sync, and since none of the tables created here is an FTS table, a file built by
     * createAllTables has no such triggers to remove.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * No step follows a migration; in particular no FTS triggers are re-created, which matches a
     * schema that declares no FTS tables.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {}

    // Compares each table's expected schema with the one found in the database.
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each map is sized to its table's column count (3 for carType). The Column arguments are
        // name, type, not-null flag, position in the primary key with 0 meaning not part of it,
        // default value, and a last value that every column here passes as 1.
        HashMap _columnsCarType = new HashMap<>(3);
        // Position 1 marks id as the first and only key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsCarType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCarType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // Every table puts its last column on the same line that creates the empty foreign-keys
        // set. The other columns go in on their own lines. A new table or
        // a new last column keeps this pattern only if it follows the same route.
        _columnsCarType.put("carClassId", new TableInfo.Column("carClassId", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysCarType = new HashSet<>(0);
        // No indices are expected for carType, so any index found on the live table makes the
        // comparison fail.
        HashSet _indicesCarType = new HashSet<>(0);
        TableInfo _infoCarType = new TableInfo("carType", _columnsCarType, _foreignKeysCarType, _indicesCarType);
        // TableInfo.read inspects the live table; a table absent from the file reads back with no
        // columns, so a missing carType fails the equals check below just as a changed one does.
        TableInfo _existingCarType = TableInfo.read(db, "carType");
        // Validation stops at the first table whose expected and found descriptions differ. One
        // run therefore reports only that table, even if later tables differ too. The message
        // joins the table name, the entity class name and both descriptions, and passes false as
        // the first argument.
        if (!_infoCarType.equals(_existingCarType))return new RoomOpenHelper.ValidationResult(false, "carType(ir.cybevik.operator.dataBase.CarTypeTable).\n Expected:\n" + _infoCarType + "\n Found:\n" + _existingCarType);
        // carClass repeats the carType steps with its own three columns; isActive is expected as a
        // NOT NULL INTEGER, matching the CREATE statement.
        HashMap _columnsCarClass = new HashMap<>(3);
        _columnsCarClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCarClass.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCarClass.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysCarClass = new HashSet<>(0);
        HashSet _indicesCarClass = new HashSet<>(0);
        TableInfo _infoCarClass = new TableInfo("carClass", _columnsCarClass, _foreignKeysCarClass, _indicesCarClass);
        TableInfo _existingCarClass = TableInfo.read(db, "carClass");
        if (!_infoCarClass.equals(_existingCarClass))return new RoomOpenHelper.ValidationResult(false, "carClass(ir.cybevik.operator.dataBase.CarClassTable).\n Expected:\n" + _infoCarClass + "\n Found:\n" + _existingCarClass);
        // cargoType has two columns, so the map is sized 2 and name goes in on the line that also
        // creates the foreign-keys set.
        HashMap _columnsCargoType = new HashMap<>(2);
        _columnsCargoType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCargoType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)); HashSet _foreignKeysCargoType = new HashSet<>(0);
        HashSet _indicesCargoType = new HashSet<>(0);
        TableInfo _infoCargoType = new TableInfo("cargoType", _columnsCargoType, _foreignKeysCargoType, _indicesCargoType);
        TableInfo _existingCargoType = TableInfo.read(db, "cargoType");
        if (!_infoCargoType.equals(_existingCargoType))return new RoomOpenHelper.ValidationResult(false, "cargoType(ir.cybevik.operator.dataBase.CargoTypeTable).\n Expected:\n" + _infoCargoType + "\n Found:\n" + _existingCargoType);
        // Sized 8 for determination's eight columns, one more than the seven non-key columns
        // listed in its CREATE statement.
        HashMap _columnsDetermination = new HashMap<>(8);
        // myKey gets position 1 although createAllTables declares it inline with AUTOINCREMENT
        // rather than in a trailing PRIMARY KEY clause; the table info reports the key position
        // either way, so both forms compare equal.
        _columnsDetermination.put("myKey", new TableInfo.Column("myKey", "INTEGER", true, 1, null, 1));
        _columnsDetermination.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("mongoId", new TableInfo.Column("mongoId", "TEXT", true, 0, null, 1));
        _columnsDetermination.put("priceable", new TableInfo.Column("priceable", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("cityCode", new TableInfo.Column("cityCode", "INTEGER", true, 0, null, 1));
        _columnsDetermination.put("voipId", new TableInfo.Column("voipId", "TEXT", true, 0, null, 1));
        _columnsDetermination.put("voipLink", new TableInfo.Column("voipLink", "TEXT", true, 0, null, 1));
        _columnsDetermination.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1)); HashSet _foreignKeysDetermination = new HashSet<>(0);
        HashSet _indicesDetermination = new HashSet<>(0);
        TableInfo _infoDetermination = new TableInfo("determination", _columnsDetermination, _foreignKeysDetermination, _indicesDetermination);
        TableInfo _existingDetermination = TableInfo.read(db, "determination");
        if (!_infoDetermination.equals(_existingDetermination))return new RoomOpenHelper.ValidationResult(false, "determination(ir.cybevik.operator.dataBase.DeterminationTable).\n Expected:\n" + _infoDetermination + "\n Found:\n" + _existingDetermination);
        // cargoWeight stores weight as TEXT, so a file where that column was created with a
        // numeric type fails this block.
        HashMap _columnsCargoWeight = new HashMap<>(2);
        _columnsCargoWeight.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCargoWeight.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, 1)); HashSet _foreignKeysCargoWeight = new HashSet<>(0);
        HashSet _indicesCargoWeight = new HashSet<>(0);
        TableInfo _infoCargoWeight = new TableInfo("cargoWeight", _columnsCargoWeight, _foreignKeysCargoWeight, _indicesCargoWeight);
        TableInfo _existingCargoWeight = TableInfo.read(db, "cargoWeight");
        if (!_infoCargoWeight.equals(_existingCargoWeight))return new RoomOpenHelper.ValidationResult(false, "cargoWeight(ir.cybevik.operator.dataBase.CargoWeightTable).\n Expected:\n" + _infoCargoWeight + "\n Found:\n" + _existingCargoWeight);
        // checkOutCargoCustomer has the same id and name layout as cargoType and serviceType but
        // is checked under its own table name and entity class.
        HashMap _columnsCheckOutCargoCustomer = new HashMap<>(2);
        _columnsCheckOutCargoCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCheckOutCargoCustomer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)); HashSet _foreignKeysCheckOutCargoCustomer = new HashSet<>(0);
        HashSet _indicesCheckOutCargoCustomer = new HashSet<>(0);
        TableInfo _infoCheckOutCargoCustomer = new TableInfo("checkOutCargoCustomer", _columnsCheckOutCargoCustomer, _foreignKeysCheckOutCargoCustomer, _indicesCheckOutCargoCustomer);
        TableInfo _existingCheckOutCargoCustomer = TableInfo.read(db, "checkOutCargoCustomer");
        if (!_infoCheckOutCargoCustomer.equals(_existingCheckOutCargoCustomer))return new RoomOpenHelper.ValidationResult(false, "checkOutCargoCustomer(ir.cybevik.operator.dataBase.CheckOutCargoCustomerTable).\n Expected:\n" + _infoCheckOutCargoCustomer + "\n Found:\n" + _existingCheckOutCargoCustomer);
        // cargoCost keeps cost as TEXT and carClassId as INTEGER; both must be NOT NULL in the
        // file for the comparison to pass.
        HashMap _columnsCargoCost = new HashMap<>(3);
        _columnsCargoCost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCargoCost.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, 1));
        _columnsCargoCost.put("carClassId", new TableInfo.Column("carClassId", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysCargoCost = new HashSet<>(0);
        HashSet _indicesCargoCost = new HashSet<>(0);
        TableInfo _infoCargoCost = new TableInfo("cargoCost", _columnsCargoCost, _foreignKeysCargoCost, _indicesCargoCost);
        TableInfo _existingCargoCost = TableInfo.read(db, "cargoCost");
        if (!_infoCargoCost.equals(_existingCargoCost))return new RoomOpenHelper.ValidationResult(false, "cargoCost(ir.cybevik.operator.dataBase.CargoCostTable).\n Expected:\n" + _infoCargoCost + "\n Found:\n" + _existingCargoCost);
        HashMap _columnsServiceType = new HashMap<>(2);
        _columnsServiceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)); HashSet _foreignKeysServiceType = new HashSet<>(0);
        HashSet _indicesServiceType = new HashSet<>(0);
        TableInfo _infoServiceType = new TableInfo("serviceType", _columnsServiceType, _foreignKeysServiceType, _indicesServiceType);
        TableInfo _existingServiceType = TableInfo.read(db, "serviceType");
        if (!_infoServiceType.equals(_existingServiceType))return new RoomOpenHelper.ValidationResult(false, "serviceType(ir.cybevik.operator.dataBase.ServiceTypeTable).\n Expected:\n" + _infoServiceType + "\n Found:\n" + _existingServiceType);
        // Five columns: for example, a file whose lat column was INTEGER would yield a Found
        // description differing from Expected in that one column, and validation would stop at
        // cityTable.
        HashMap _columnsCityTable = new HashMap<>(5);
        _columnsCityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCityTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCityTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsCityTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsCityTable.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1)); HashSet _foreignKeysCityTable = new HashSet<>(0);
        HashSet _indicesCityTable = new HashSet<>(0);
        TableInfo _infoCityTable = new TableInfo("cityTable", _columnsCityTable, _foreignKeysCityTable, _indicesCityTable);
        TableInfo _existingCityTable = TableInfo.read(db, "cityTable");
        if (!_infoCityTable.equals(_existingCityTable))return new RoomOpenHelper.ValidationResult(false, "cityTable(ir.cybevik.operator.dataBase.CityTable).\n Expected:\n" + _infoCityTable + "\n Found:\n" + _existingCityTable);
        // Seven columns with addressId at key position 1; this is the one table whose expected
        // index set is not empty.
        HashMap _columnsAddressTable = new HashMap<>(7);
        _columnsAddressTable.put("addressId", new TableInfo.Column("addressId", "INTEGER", true, 1, null, 1));
        _columnsAddressTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
        _columnsAddressTable.put("mongoId", new TableInfo.Column("mongoId", "TEXT", true, 0, null, 1));
        _columnsAddressTable.put("sqlId", new TableInfo.Column("sqlId", "INTEGER", true, 0, null, 1));
        _columnsAddressTable.put("station", new TableInfo.Column("station", "TEXT", true, 0, null, 1));
        _columnsAddressTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsAddressTable.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysAddressTable = new HashSet<>(0);
        // Sized 1 for the single index created in createAllTables.
        HashSet _indicesAddressTable = new HashSet<>(1);
        // The index is expected to be non-unique on the single column address in ascending order;
        // the CREATE INDEX statement gives no order, and SQLite's default is ascending, so the two
        // agree.
        _indicesAddressTable.add(new TableInfo.Index("index_addressTable_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        TableInfo _infoAddressTable = new TableInfo("addressTable", _columnsAddressTable, _foreignKeysAddressTable, _indicesAddressTable);
        // The live description includes the indices found on addressTable, so a missing, renamed
        // or unique index_addressTable_address fails this check even when every column matches.
        TableInfo _existingAddressTable = TableInfo.read(db, "addressTable");
        if (!_infoAddressTable.equals(_existingAddressTable))return new RoomOpenHelper.ValidationResult(false, "addressTable(ir.cybevik.operator.dataBase.AddressTable).\n Expected:\n" + _infoAddressTable + "\n Found:\n" + _existingAddressTable);
        // stationTable's block uses stationId, stationCode and stationName, so a file with an id
        // column instead of stationId fails here.
        HashMap _columnsStationTable = new HashMap<>(3);
        _columnsStationTable.put("stationId", new TableInfo.Column("stationId", "INTEGER", true, 1, null, 1));
        _columnsStationTable.put("stationCode", new TableInfo.Column("stationCode", "INTEGER", true, 0, null, 1));
        _columnsStationTable.put("stationName", new TableInfo.Column("stationName", "TEXT", true, 0, null, 1)); HashSet _foreignKeysStationTable = new HashSet<>(0);
        HashSet _indicesStationTable = new HashSet<>(0);
        TableInfo _infoStationTable = new TableInfo("stationTable", _columnsStationTable, _foreignKeysStationTable, _indicesStationTable);
        TableInfo _existingStationTable = TableInfo.read(db, "stationTable");
        if (!_infoStationTable.equals(_existingStationTable))return new RoomOpenHelper.ValidationResult(false, "stationTable(ir.cybevik.operator.dataBase.StationTable).\n Expected:\n" + _infoStationTable + "\n Found:\n" + _existingStationTable);
        // complaintReason expects isCustomerReason as a NOT NULL INTEGER alongside id and name.
        HashMap _columnsComplaintReason = new HashMap<>(3);
        _columnsComplaintReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsComplaintReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsComplaintReason.put("isCustomerReason", new TableInfo.Column("isCustomerReason", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysComplaintReason = new HashSet<>(0);
        HashSet _indicesComplaintReason = new HashSet<>(0);
        TableInfo _infoComplaintReason = new TableInfo("complaintReason", _columnsComplaintReason, _foreignKeysComplaintReason, _indicesComplaintReason);
        TableInfo _existingComplaintReason = TableInfo.read(db, "complaintReason");
        if (!_infoComplaintReason.equals(_existingComplaintReason))return new RoomOpenHelper.ValidationResult(false, "complaintReason(ir.cybevik.operator.dataBase.ComplaintReasonTable).\n Expected:\n" + _infoComplaintReason + "\n Found:\n" + _existingComplaintReason);
        // Five columns for tblReasonCancel, including the carClass column, which is compared as an
        // ordinary INTEGER column like any other.
        HashMap _columnsTblReasonCancel = new HashMap<>(5);
        _columnsTblReasonCancel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblReasonCancel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTblReasonCancel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTblReasonCancel.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
        _columnsTblReasonCancel.put("carClass", new TableInfo.Column("carClass", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysTblReasonCancel = new HashSet<>(0);
        HashSet _indicesTblReasonCancel = new HashSet<>(0);
        TableInfo _infoTblReasonCancel = new TableInfo("tblReasonCancel", _columnsTblReasonCancel, _foreignKeysTblReasonCancel, _indicesTblReasonCancel);
        TableInfo _existingTblReasonCancel = TableInfo.read(db, "tblReasonCancel");
        if (!_infoTblReasonCancel.equals(_existingTblReasonCancel))return new RoomOpenHelper.ValidationResult(false, "tblReasonCancel(ir.cybevik.operator.dataBase.ReasonCancelTable).\n Expected:\n" + _infoTblReasonCancel + "\n Found:\n" + _existingTblReasonCancel);
        // tblFilterPackageNames has two columns; its AUTOINCREMENT id is still just key position 1
        // here.
        HashMap _columnsTblFilterPackageNames = new HashMap<>(2);
        _columnsTblFilterPackageNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblFilterPackageNames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)); HashSet _foreignKeysTblFilterPackageNames = new HashSet<>(0);
        HashSet _indicesTblFilterPackageNames = new HashSet<>(0);
        TableInfo _infoTblFilterPackageNames = new TableInfo("tblFilterPackageNames", _columnsTblFilterPackageNames, _foreignKeysTblFilterPackageNames, _indicesTblFilterPackageNames);
        TableInfo _existingTblFilterPackageNames = TableInfo.read(db, "tblFilterPackageNames");
        if (!_infoTblFilterPackageNames.equals(_existingTblFilterPackageNames))return new RoomOpenHelper.ValidationResult(false, "tblFilterPackageNames(ir.cybevik.operator.dataBase.FilterPackageNamesTable).\n Expected:\n" + _infoTblFilterPackageNames + "\n Found:\n" + _existingTblFilterPackageNames);
        // The map is sized to the 23 columns of dispatchingTable. 22 are put directly and discount
        // is added last, next to the foreign-keys set, matching the 23 columns in its CREATE TABLE
        // statement.
        HashMap _columnsDispatchingTable = new HashMap<>(23);
        // serviceId is the only column of dispatchingTable with a nonzero key position; the other
        // 22 all pass 0.
        _columnsDispatchingTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, 1));
        _columnsDispatchingTable.put("isFill", new TableInfo.Column("isFill", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carType", new TableInfo.Column("carType", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carTypeName", new TableInfo.Column("carTypeName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("saveDate", new TableInfo.Column("saveDate", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("carClassId", new TableInfo.Column("carClassId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("carClassName", new TableInfo.Column("carClassName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("sourceAddress", new TableInfo.Column("sourceAddress", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("destinationAddress", new TableInfo.Column("destinationAddress", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("customerPhoneNumber", new TableInfo.Column("customerPhoneNumber", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("customerMobile", new TableInfo.Column("customerMobile", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("carModel", new TableInfo.Column("carModel", "TEXT", true, 0, null, 1));
        _columnsDispatchingTable.put("sourceStation", new TableInfo.Column("sourceStation", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("callDriver", new TableInfo.Column("callDriver", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("callCustomer", new TableInfo.Column("callCustomer", "INTEGER", true, 0, null, 1));
        _columnsDispatchingTable.put("discount", new TableInfo.Column("discount", "TEXT", true, 0, null, 1)); HashSet _foreignKeysDispatchingTable = new HashSet<>(0);
        HashSet _indicesDispatchingTable = new HashSet<>(0);
        TableInfo _infoDispatchingTable = new TableInfo("dispatchingTable", _columnsDispatchingTable, _foreignKeysDispatchingTable, _indicesDispatchingTable);
        TableInfo _existingDispatchingTable = TableInfo.read(db, "dispatchingTable");
        if (!_infoDispatchingTable.equals(_existingDispatchingTable))return new RoomOpenHelper.ValidationResult(false, "dispatchingTable(ir.cybevik.operator.dataBase.DispatchingTable).\n Expected:\n" + _infoDispatchingTable + "\n Found:\n" + _existingDispatchingTable);
        // Four columns with recordId as the key; serviceId, driverId and isCalled are all non-key
        // NOT NULL integers.
        HashMap _columnsDispatchingCalledDrivers = new HashMap<>(4);
        _columnsDispatchingCalledDrivers.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, 1));
        _columnsDispatchingCalledDrivers.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingCalledDrivers.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 0, null, 1));
        _columnsDispatchingCalledDrivers.put("isCalled", new TableInfo.Column("isCalled", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysDispatchingCalledDrivers = new HashSet<>(0);
        HashSet _indicesDispatchingCalledDrivers = new HashSet<>(0);
        TableInfo _infoDispatchingCalledDrivers = new TableInfo("dispatchingCalledDrivers", _columnsDispatchingCalledDrivers, _foreignKeysDispatchingCalledDrivers, _indicesDispatchingCalledDrivers);
        TableInfo _existingDispatchingCalledDrivers = TableInfo.read(db, "dispatchingCalledDrivers");
        if (!_infoDispatchingCalledDrivers.equals(_existingDispatchingCalledDrivers))return new RoomOpenHelper.ValidationResult(false, "dispatchingCalledDrivers(ir.cybevik.operator.dataBase.DispatchingCalledDriverTable).\n Expected:\n" + _infoDispatchingCalledDrivers + "\n Found:\n" + _existingDispatchingCalledDrivers);
        // tblChat's seven columns are compared with id as the key; message, saveDate and
        // senderName are TEXT.
        HashMap _columnsTblChat = new HashMap<>(7);
        _columnsTblChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblChat.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("senderUserId", new TableInfo.Column("senderUserId", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTblChat.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsTblChat.put("saveDate", new TableInfo.Column("saveDate", "TEXT", true, 0, null, 1));
        _columnsTblChat.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, 1)); HashSet _foreignKeysTblChat = new HashSet<>(0);
        HashSet _indicesTblChat = new HashSet<>(0);
        TableInfo _infoTblChat = new TableInfo("tblChat", _columnsTblChat, _foreignKeysTblChat, _indicesTblChat);
        TableInfo _existingTblChat = TableInfo.read(db, "tblChat");
        if (!_infoTblChat.equals(_existingTblChat))return new RoomOpenHelper.ValidationResult(false, "tblChat(ir.cybevik.operator.dataBase.ChatTable).\n Expected:\n" + _infoTblChat + "\n Found:\n" + _existingTblChat);
        // tblSurveyAnswers expects typedAnswer and text as TEXT, and isSelected and type as
        // INTEGER.
        HashMap _columnsTblSurveyAnswers = new HashMap<>(7);
        _columnsTblSurveyAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyAnswers.put("surveyTemplateId", new TableInfo.Column("surveyTemplateId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("surveyTemplateQuestionId", new TableInfo.Column("surveyTemplateQuestionId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyAnswers.put("typedAnswer", new TableInfo.Column("typedAnswer", "TEXT", true, 0, null, 1)); HashSet _foreignKeysTblSurveyAnswers = new HashSet<>(0);
        HashSet _indicesTblSurveyAnswers = new HashSet<>(0);
        TableInfo _infoTblSurveyAnswers = new TableInfo("tblSurveyAnswers", _columnsTblSurveyAnswers, _foreignKeysTblSurveyAnswers, _indicesTblSurveyAnswers);
        TableInfo _existingTblSurveyAnswers = TableInfo.read(db, "tblSurveyAnswers");
        if (!_infoTblSurveyAnswers.equals(_existingTblSurveyAnswers))return new RoomOpenHelper.ValidationResult(false, "tblSurveyAnswers(ir.cybevik.operator.dataBase.SurveyAnswerTable).\n Expected:\n" + _infoTblSurveyAnswers + "\n Found:\n" + _existingTblSurveyAnswers);
        // Four columns for tblSurveyQuestions; questionText is the only TEXT column.
        HashMap _columnsTblSurveyQuestions = new HashMap<>(4);
        _columnsTblSurveyQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyQuestions.put("surveyTemplateId", new TableInfo.Column("surveyTemplateId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyQuestions.put("questionText", new TableInfo.Column("questionText", "TEXT", true, 0, null, 1));
        _columnsTblSurveyQuestions.put("surveyPoolId", new TableInfo.Column("surveyPoolId", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysTblSurveyQuestions = new HashSet<>(0);
        HashSet _indicesTblSurveyQuestions = new HashSet<>(0);
        TableInfo _infoTblSurveyQuestions = new TableInfo("tblSurveyQuestions", _columnsTblSurveyQuestions, _foreignKeysTblSurveyQuestions, _indicesTblSurveyQuestions);
        TableInfo _existingTblSurveyQuestions = TableInfo.read(db, "tblSurveyQuestions");
        if (!_infoTblSurveyQuestions.equals(_existingTblSurveyQuestions))return new RoomOpenHelper.ValidationResult(false, "tblSurveyQuestions(ir.cybevik.operator.dataBase.SurveyQuestionsTable).\n Expected:\n" + _infoTblSurveyQuestions + "\n Found:\n" + _existingTblSurveyQuestions);
        // tblServiceFailureReason expects subject as TEXT and companyId as INTEGER besides the id
        // key.
        HashMap _columnsTblServiceFailureReason = new HashMap<>(3);
        _columnsTblServiceFailureReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblServiceFailureReason.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        _columnsTblServiceFailureReason.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1)); HashSet _foreignKeysTblServiceFailureReason = new HashSet<>(0);
        HashSet _indicesTblServiceFailureReason = new HashSet<>(0);
        TableInfo _infoTblServiceFailureReason = new TableInfo("tblServiceFailureReason", _columnsTblServiceFailureReason, _foreignKeysTblServiceFailureReason, _indicesTblServiceFailureReason);
        TableInfo _existingTblServiceFailureReason = TableInfo.read(db, "tblServiceFailureReason");
        if (!_infoTblServiceFailureReason.equals(_existingTblServiceFailureReason))return new RoomOpenHelper.ValidationResult(false, "tblServiceFailureReason(ir.cybevik.operator.dataBase.ServiceFailureReasonTable).\n Expected:\n" + _infoTblServiceFailureReason + "\n Found:\n" + _existingTblServiceFailureReason);
        // tblSurveyActions is the last table both created and checked, with four columns keyed on
        // id.
        HashMap _columnsTblSurveyActions = new HashMap<>(4);
        _columnsTblSurveyActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblSurveyActions.put("answerId", new TableInfo.Column("answerId", "INTEGER", true, 0, null, 1));
        _columnsTblSurveyActions.put("actionLabel", new TableInfo.Column("actionLabel", "TEXT", true, 0, null, 1));
        _columnsTblSurveyActions.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1)); HashSet _foreignKeysTblSurveyActions = new HashSet<>(0);
        HashSet _indicesTblSurveyActions = new HashSet<>(0);
        TableInfo _infoTblSurveyActions = new TableInfo("tblSurveyActions", _columnsTblSurveyActions, _foreignKeysTblSurveyActions, _indicesTblSurveyActions);
        TableInfo _existingTblSurveyActions = TableInfo.read(db, "tblSurveyActions");
        // Last of the 21 checks; a mismatch here is reported only when every earlier table
        // matched.
        if (!_infoTblSurveyActions.equals(_existingTblSurveyActions))return new RoomOpenHelper.ValidationResult(false, "tblSurveyActions(ir.cybevik.operator.dataBase.SurveyActionTable).\n Expected:\n" + _infoTblSurveyActions + "\n Found:\n" + _existingTblSurveyActions);
        // Reached only when all 21 tables equal their expected descriptions; the message is null
        // because there is no difference to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
