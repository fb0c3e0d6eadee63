/*
 * Concrete Room database behind MyDB. Each DAO getter builds its DAO at most once: it checks a
 * volatile field without a lock, then checks again inside synchronized(this). It wires the DAO to
 * this database and, for some DAOs, to numbered InsertAdapter and WriteStatement helpers.
 * createOpenHelper connects a RoomOpenHelper built with a RoomOpenDelegate to the configured
 * SQLite open helper factory, and createInvalidationTracker lists the 21 tables Room watches for
 * changes. clearAllTables empties those same tables in one transaction, then checkpoints the WAL
 * and vacuums. Static helpers expose RoomDatabase's protected mCallbacks and mDatabase to code
 * outside this class.
 */
package ir.cybevik.operator.dataBase;

import app.complaint.AddressHolder;
import app.complaint.DeterminationTableDao;
import app.complaint.CityTableDao;
import app.complaint.CarClassDao;
import app.complaint.CheckOutCargoCustomerDao;
import app.complaint.CarTypeDao;
import app.complaint.CargoTypeDao;
import app.complaint.CargoWeightDao;
import app.complaint.ChatDao;
import app.complaint.ComplaintReasonTableDao;
import app.complaint.AddressTableDao;
import app.complaint.CargoCostDao;
import app.complaint.InsertAdapter;
import app.complaint.SurveyActionsDao;
import app.complaint.SurveyAnswersDao;
import app.complaint.ReasonCancelDao;
import app.complaint.FilterPackageNamesDao;
import app.complaint.DispatchingTableDao;
import app.complaint.RoomOpenDelegate;
import app.complaint.ServiceFailureReasonDao;
import app.complaint.DispatchingCalledDriverDao;
import app.complaint.ServiceTypeTableDao;
import app.complaint.StationTableDao;
import app.complaint.WriteStatement;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyDB_Impl extends MyDB {

    /**
     * One cached DAO per getter. Each field is volatile, so a DAO published under the lock is seen
     * fully built by a thread that reads the field without the lock.
     */
    public volatile CheckOutCargoCustomerDao carDao;
    public volatile CarTypeDao cargoDao;
    public volatile CarClassDao addressDao;
    public volatile ServiceFailureReasonDao cargoTypeDao;
    public volatile CargoTypeDao complaintDao;
    public volatile DeterminationTableDao filterDao;
    public volatile CargoWeightDao dispatchDao;
    public volatile ChatDao chatDao;
    public volatile CargoCostDao stationDao;
    public volatile ServiceTypeTableDao surveyActionDao;
    public volatile CityTableDao surveyDao;
    public volatile AddressTableDao cityDao;
    public volatile StationTableDao determinationDao;
    public volatile ComplaintReasonTableDao cancelReasonDao;
    public volatile ReasonCancelDao calledDriverDao;
    public volatile FilterPackageNamesDao weightDao;
    public volatile DispatchingTableDao costDao;
    public volatile DispatchingCalledDriverDao checkOutDao;
    public volatile SurveyAnswersDao tripDao;
    public volatile AddressHolder failureReasonDao;
    public volatile SurveyActionsDao serviceTypeDao;

    /**
     * Three identical accessors for RoomDatabase's protected callback list; each returns the list
     * itself, not a copy.
     */
    public static List getCallbacks(MyDB_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacks2(MyDB_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacks3(MyDB_Impl database) {
        return database.mCallbacks;
    }

    /**
     * Replaces RoomDatabase's protected mDatabase reference with the given database.
     */
    public static void setDatabase(MyDB_Impl database, SupportSQLiteDatabase param) {
        database.mDatabase = param;
    }

    @Override
    public final CityTableDao getSurveyDao() {
        // Fast path: once built, the DAO is returned without taking the lock.
        if (surveyDao != null) {
            return surveyDao;
        }
        CityTableDao result;
        // Without the second check under the lock, two threads that both saw null could each build
        // a DAO. Every getter in this class follows the same pattern and locks on this.
        synchronized (this) {
            if (surveyDao == null) {
                surveyDao = new CityTableDao(this);
            }
            // The result is read into a local inside the lock, so the method returns the value
            // this thread saw without a second volatile read.
            result = surveyDao;
        }
        return result;
    }

    @Override
    public final DeterminationTableDao getFilterDao() {
        if (filterDao != null) {
            return filterDao;
        }
        DeterminationTableDao result;
        synchronized (this) {
            if (filterDao == null) {
                filterDao = new DeterminationTableDao(this);
            }
            result = filterDao;
        }
        return result;
    }

    @Override
    public final StationTableDao getDeterminationDao() {
        if (determinationDao != null) {
            return determinationDao;
        }
        StationTableDao result;
        synchronized (this) {
            if (determinationDao == null) {
                determinationDao = new StationTableDao(this);
            }
            result = determinationDao;
        }
        return result;
    }

    @Override
    public final ComplaintReasonTableDao getCancelReasonDao() {
        if (cancelReasonDao != null) {
            return cancelReasonDao;
        }
        ComplaintReasonTableDao result;
        synchronized (this) {
            if (cancelReasonDao == null) {
                // All fields are filled before the DAO is stored in cancelReasonDao, so a thread
                // on the fast path never sees it half wired.
                ComplaintReasonTableDao dao = new ComplaintReasonTableDao();
                dao.primary = this;
                dao.secondary = new InsertAdapter(this, 9);
                cancelReasonDao = dao;
            }
            result = cancelReasonDao;
        }
        return result;
    }

    @Override
    public final ReasonCancelDao getCalledDriverDao() {
        if (calledDriverDao != null) {
            return calledDriverDao;
        }
        ReasonCancelDao result;
        synchronized (this) {
            if (calledDriverDao == null) {
                ReasonCancelDao dao = new ReasonCancelDao();
                dao.dialog = this;
                // Uses the three-argument InsertAdapter constructor with false;
                // getSurveyActionDao, getAddressDao and getStationDao do the same, while the other
                // DAOs that take an InsertAdapter use the two-argument form.
                dao.binding = new InsertAdapter(this, 14, false);
                calledDriverDao = dao;
            }
            result = calledDriverDao;
        }
        return result;
    }

    @Override
    public final FilterPackageNamesDao getWeightDao() {
        if (weightDao != null) {
            return weightDao;
        }
        FilterPackageNamesDao result;
        synchronized (this) {
            if (weightDao == null) {
                FilterPackageNamesDao dao = new FilterPackageNamesDao();
                dao.context = this;
                dao.dsn = new InsertAdapter(this, 13);
                // This DAO gets both an InsertAdapter and a WriteStatement, each bound to this
                // database, and both are set before the DAO is published.
                dao.database = new WriteStatement(this, 14);
                weightDao = dao;
            }
            result = weightDao;
        }
        return result;
    }

    @Override
    public final DispatchingTableDao getCostDao() {
        if (costDao != null) {
            return costDao;
        }
        DispatchingTableDao result;
        synchronized (this) {
            if (costDao == null) {
                // DAOs built through a one-argument constructor receive only this database here.
                costDao = new DispatchingTableDao(this);
            }
            result = costDao;
        }
        return result;
    }

    @Override
    public final DispatchingCalledDriverDao getCheckOutDao() {
        if (checkOutDao != null) {
            return checkOutDao;
        }
        DispatchingCalledDriverDao result;
        synchronized (this) {
            if (checkOutDao == null) {
                DispatchingCalledDriverDao dao = new DispatchingCalledDriverDao();
                dao.first = this;
                dao.second = new InsertAdapter(this, 11);
                // Two WriteStatement helpers, numbered 7 and 8, go to separate fields next to the
                // InsertAdapter, all bound to this database.
                dao.third = new WriteStatement(this, 7);
                dao.fourth = new WriteStatement(this, 8);
                checkOutDao = dao;
            }
            result = checkOutDao;
        }
        return result;
    }

    @Override
    public final SurveyAnswersDao getTripDao() {
        if (tripDao != null) {
            return tripDao;
        }
        SurveyAnswersDao result;
        synchronized (this) {
            if (tripDao == null) {
                tripDao = new SurveyAnswersDao(this);
            }
            result = tripDao;
        }
        return result;
    }

    @Override
    public final AddressTableDao getCityDao() {
        if (cityDao != null) {
            return cityDao;
        }
        AddressTableDao result;
        synchronized (this) {
            if (cityDao == null) {
                AddressTableDao dao = new AddressTableDao();
                dao.binding = this;
                new InsertAdapter(this, 0);
                dao.dialog = new WriteStatement(this, 0);
                new WriteStatement(this, 1);
                new WriteStatement(this, 2);
                cityDao = dao;
            }
            result = cityDao;
        }
        return result;
    }

    @Override
    public final AddressHolder getFailureReasonDao() {
        if (failureReasonDao != null) {
            return failureReasonDao;
        }
        AddressHolder result;
        synchronized (this) {
            if (failureReasonDao == null) {
                AddressHolder dao = new AddressHolder();
                dao.database = this;
                dao.insertAdapter = new InsertAdapter(this, 20);
                dao.writeStatement = new WriteStatement(this, 21);
                failureReasonDao = dao;
            }
            result = failureReasonDao;
        }
        return result;
    }

    @Override
    public final ServiceFailureReasonDao getCargoTypeDao() {
        if (cargoTypeDao != null) {
            return cargoTypeDao;
        }
        ServiceFailureReasonDao result;
        synchronized (this) {
            if (cargoTypeDao == null) {
                ServiceFailureReasonDao dao = new ServiceFailureReasonDao();
                dao.dao = this;
                dao.dialog = new InsertAdapter(this, 15);
                cargoTypeDao = dao;
            }
            result = cargoTypeDao;
        }
        return result;
    }

    @Override
    public final ChatDao getChatDao() {
        if (chatDao != null) {
            return chatDao;
        }
        ChatDao result;
        synchronized (this) {
            if (chatDao == null) {
                chatDao = new ChatDao(this);
            }
            result = chatDao;
        }
        return result;
    }

    @Override
    public final CarTypeDao getCargoDao() {
        if (cargoDao != null) {
            return cargoDao;
        }
        CarTypeDao result;
        synchronized (this) {
            if (cargoDao == null) {
                cargoDao = new CarTypeDao(this);
            }
            result = cargoDao;
        }
        return result;
    }

    @Override
    public final CargoWeightDao getDispatchDao() {
        if (dispatchDao != null) {
            return dispatchDao;
        }
        CargoWeightDao result;
        synchronized (this) {
            if (dispatchDao == null) {
                CargoWeightDao dao = new CargoWeightDao();
                dao.callback = this;
                dao.binding = new InsertAdapter(this, 5);
                dispatchDao = dao;
            }
            result = dispatchDao;
        }
        return result;
    }

    @Override
    public final ServiceTypeTableDao getSurveyActionDao() {
        if (surveyActionDao != null) {
            return surveyActionDao;
        }
        ServiceTypeTableDao result;
        synchronized (this) {
            if (surveyActionDao == null) {
                ServiceTypeTableDao dao = new ServiceTypeTableDao();
                dao.primary = this;
                dao.secondary = new InsertAdapter(this, 16, false);
                surveyActionDao = dao;
            }
            result = surveyActionDao;
        }
        return result;
    }

    @Override
    public final SurveyActionsDao getServiceTypeDao() {
        if (serviceTypeDao != null) {
            return serviceTypeDao;
        }
        SurveyActionsDao result;
        synchronized (this) {
            if (serviceTypeDao == null) {
                serviceTypeDao = new SurveyActionsDao(this);
            }
            result = serviceTypeDao;
        }
        return result;
    }

    @Override
    public final CarClassDao getAddressDao() {
        if (addressDao != null) {
            return addressDao;
        }
        CarClassDao result;
        synchronized (this) {
            if (addressDao == null) {
                CarClassDao dao = new CarClassDao();
                dao.first = this;
                dao.second = new InsertAdapter(this, 1, false);
                addressDao = dao;
            }
            result = addressDao;
        }
        return result;
    }

    @Override
    public final CargoTypeDao getComplaintDao() {
        if (complaintDao != null) {
            return complaintDao;
        }
        CargoTypeDao result;
        synchronized (this) {
            if (complaintDao == null) {
                complaintDao = new CargoTypeDao(this);
            }
            result = complaintDao;
        }
        return result;
    }

    @Override
    public final CargoCostDao getStationDao() {
        if (stationDao != null) {
            return stationDao;
        }
        CargoCostDao result;
        synchronized (this) {
            if (stationDao == null) {
                CargoCostDao dao = new CargoCostDao();
                dao.target = this;
                dao.extra = new InsertAdapter(this, 3, false);
                stationDao = dao;
            }
            result = stationDao;
        }
        return result;
    }

    @Override
    public final CheckOutCargoCustomerDao getCarDao() {
        if (carDao != null) {
            return carDao;
        }
        CheckOutCargoCustomerDao result;
        synchronized (this) {
            if (carDao == null) {
                carDao = new CheckOutCargoCustomerDao(this);
            }
            result = carDao;
        }
        return result;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no database views are declared, so only the
        // table names passed next are tracked.
        HashMap tablesMap = new HashMap<>(0);
        HashMap viewsMap = new HashMap<>(0);
        // A write to any of these tables invalidates observers of that table; the names must match
        // the schema exactly.
        return new InvalidationTracker(this, tablesMap, viewsMap, "carType", "carClass", "cargoType", "determination", "cargoWeight", "checkOutCargoCustomer", "cargoCost", "serviceType", "cityTable", "addressTable", "stationTable", "complaintReason", "tblReasonCancel", "tblFilterPackageNames", "dispatchingTable", "dispatchingCalledDrivers", "tblChat", "tblSurveyAnswers", "tblSurveyQuestions", "tblServiceFailureReason", "tblSurveyActions");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // All 21 deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and none of the deletes is kept.
            super.beginTransaction();

            _db.execSQL("DELETE FROM `carType`");
            _db.execSQL("DELETE FROM `carClass`");
            _db.execSQL("DELETE FROM `cargoType`");
            _db.execSQL("DELETE FROM `determination`");
            _db.execSQL("DELETE FROM `cargoWeight`");
            _db.execSQL("DELETE FROM `checkOutCargoCustomer`");
            _db.execSQL("DELETE FROM `cargoCost`");
            _db.execSQL("DELETE FROM `serviceType`");
            _db.execSQL("DELETE FROM `cityTable`");
            _db.execSQL("DELETE FROM `addressTable`");
            _db.execSQL("DELETE FROM `stationTable`");
            _db.execSQL("DELETE FROM `complaintReason`");
            _db.execSQL("DELETE FROM `tblReasonCancel`");
            _db.execSQL("DELETE FROM `tblFilterPackageNames`");
            _db.execSQL("DELETE FROM `dispatchingTable`");
            _db.execSQL("DELETE FROM `dispatchingCalledDrivers`");
            _db.execSQL("DELETE FROM `tblChat`");
            _db.execSQL("DELETE FROM `tblSurveyAnswers`");
            _db.execSQL("DELETE FROM `tblSurveyQuestions`");
            _db.execSQL("DELETE FROM `tblServiceFailureReason`");
            _db.execSQL("DELETE FROM `tblSurveyActions`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, committing or rolling back depending on whether
            // setTransactionSuccessful was reached.
            super.endTransaction();

            // A full WAL checkpoint writes the log back into the main database file before VACUUM
            // rebuilds that file to drop freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction, such as one the caller started, is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations; each call returns a new empty list, and upgrades rely on the
        // migrations MyDB adds to its builder.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty: no AutoMigrationSpec is required.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each of the 21 DAO classes to the type converters it needs. Every entry shares the
        // same empty immutable list, so no DAO requires one.
        HashMap map = new HashMap();
        List empty = Collections.EMPTY_LIST;
        map.put(CheckOutCargoCustomerDao.class, empty);
        map.put(CarTypeDao.class, empty);
        map.put(CarClassDao.class, empty);
        map.put(ServiceFailureReasonDao.class, empty);
        map.put(CargoTypeDao.class, empty);
        map.put(DeterminationTableDao.class, empty);
        map.put(CargoWeightDao.class, empty);
        map.put(ChatDao.class, empty);
        map.put(CargoCostDao.class, empty);
        map.put(ServiceTypeTableDao.class, empty);
        map.put(CityTableDao.class, empty);
        map.put(AddressTableDao.class, empty);
        map.put(StationTableDao.class, empty);
        map.put(ComplaintReasonTableDao.class, empty);
        map.put(ReasonCancelDao.class, empty);
        map.put(FilterPackageNamesDao.class, empty);
        map.put(DispatchingTableDao.class, empty);
        map.put(DispatchingCalledDriverDao.class, empty);
        map.put(SurveyAnswersDao.class, empty);
        map.put(AddressHolder.class, empty);
        map.put(SurveyActionsDao.class, empty);
        return map;
    }

    /**
     * RoomOpenDelegate (in app.complaint) calls this on open; Room declares it protected.
     */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * On open, RoomOpenHelper compares the stored identity hash with the one passed here and
     * throws if they differ, so the hash has to track the schema.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash and the legacy hash go to RoomOpenHelper unchanged. The open helper
        // comes from the configured factory (the framework one unless the builder sets another).
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this), "bd30af937e2d0e8ada81cd5fe9c7595e", "56b5f9ee55f68dcbaa785f2aa61e89b9");
        Context context = config.context;
        // Throws if the configuration carries a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper configuration carries the context, the database file name and the
        // RoomOpenHelper callback, through which Room's create, open and migrate steps run.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openCallback).build());
    }
}
