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
import app.complaint.SurveyActionsDao;
import app.complaint.SurveyAnswersDao;
import app.complaint.ReasonCancelDao;
import app.complaint.FilterPackageNamesDao;
import app.complaint.DispatchingTableDao;
import app.complaint.ServiceFailureReasonDao;
import app.complaint.DispatchingCalledDriverDao;
import app.complaint.ServiceTypeTableDao;
import app.complaint.StationTableDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import config.DialogOptions;

/**
 * Room database for the app's tables, with one abstract getter per DAO implemented in MyDB_Impl.
 * Getter names do not follow the return types; getCargoDao, for example, returns CarTypeDao.
 */
public abstract class MyDB extends RoomDatabase {

    /**
     * volatile, so any thread reading it sees a fully published instance.
     */
    public static volatile MyDB INSTANCE;
    public static final DialogOptions typeConverterLock = new DialogOptions();
    /**
     * Schema upgrades from version 17 to 18 (cityTable gains lat and lng) and from 19 to 20
     * (cityTable gains distance). SQLite needs a default to add a NOT NULL column to existing rows.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE cityTable ADD COLUMN lat REAL NOT NULL DEFAULT 0.0");
            db.execSQL("ALTER TABLE cityTable ADD COLUMN lng REAL NOT NULL DEFAULT 0.0");
        }
    };
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE cityTable ADD COLUMN distance REAL NOT NULL DEFAULT 0.0");
        }
    };

    /**
     * The process-wide database, built once under typeConverterLock. Room finds MyDB_Impl by name.
     * DAO calls come from click handlers on the main thread, hence allowMainThreadQueries.
     */
    public static MyDB getInstance(Context context) {
        MyDB db = INSTANCE;
        if (db != null) {
            return db;
        }
        synchronized (typeConverterLock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MyDB.class, "MyDB")
                        .addMigrations(MIGRATION_17_18, MIGRATION_19_20)
                        .allowMainThreadQueries()
                        .build();
            }
            return INSTANCE;
        }
    }

    /**
     * The Kotlin companion spelling, MyDB.Companion.getInstance(context). The field hides the
     * Companion field MyDB inherits from RoomDatabase.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public MyDB getInstance(Context context) {
            return MyDB.getInstance(context);
        }
    }

    public abstract CheckOutCargoCustomerDao getCarDao();

    public abstract CarTypeDao getCargoDao();

    public abstract CarClassDao getAddressDao();

    public abstract ServiceFailureReasonDao getCargoTypeDao();

    public abstract CargoTypeDao getComplaintDao();

    public abstract DeterminationTableDao getFilterDao();

    public abstract CargoWeightDao getDispatchDao();

    public abstract ChatDao getChatDao();

    public abstract CargoCostDao getStationDao();

    public abstract ServiceTypeTableDao getSurveyActionDao();

    public abstract CityTableDao getSurveyDao();

    public abstract AddressTableDao getCityDao();

    public abstract StationTableDao getDeterminationDao();

    public abstract ComplaintReasonTableDao getCancelReasonDao();

    public abstract ReasonCancelDao getCalledDriverDao();

    public abstract FilterPackageNamesDao getWeightDao();

    public abstract DispatchingTableDao getCostDao();

    public abstract DispatchingCalledDriverDao getCheckOutDao();

    public abstract SurveyAnswersDao getTripDao();

    public abstract AddressHolder getFailureReasonDao();

    public abstract SurveyActionsDao getServiceTypeDao();

    // Names callers use for the same DAOs (name -> the getter that serves its table).
    public ChatDao getDao() { return getChatDao(); }
    public ChatDao notificationStore() { return getChatDao(); }
    public ServiceFailureReasonDao getFailureDao() { return getCargoTypeDao(); }
    public ServiceFailureReasonDao getComplaintDetailDao() { return getCargoTypeDao(); }
    public ReasonCancelDao reasonCancelDao() { return getCalledDriverDao(); }
    public ReasonCancelDao getServiceFailureDao() { return getCalledDriverDao(); }
    public ReasonCancelDao listItemDao() { return getCalledDriverDao(); } // guess
    public ComplaintReasonTableDao complaintReasonDao() { return getCancelReasonDao(); }
    public CarClassDao carTableDao() { return getAddressDao(); }
    public CarTypeDao getCarTypeDao() { return getCargoDao(); }
    public ServiceTypeTableDao serviceTypeDao() { return getSurveyActionDao(); }
    public DispatchingTableDao serviceDao() { return getCostDao(); }
    public DispatchingTableDao orderDao() { return getCostDao(); } // dispatchingTable (its caller asks whether the customer was called)
    public DispatchingCalledDriverDao assignmentDao() { return getCheckOutDao(); }
    public DispatchingCalledDriverDao calledDriverDao() { return getCheckOutDao(); }
    public DispatchingCalledDriverDao reportDao() { return getCheckOutDao(); } // guess
    public FilterPackageNamesDao getFilterPackageNamesDao() { return getWeightDao(); }
    public CityTableDao callDialogDao() { return getSurveyDao(); }
    public CityTableDao entryDao() { return getSurveyDao(); } // guess: cityTable
    public CityTableDao branchDao() { return getSurveyDao(); } // guess: cityTable
    public AddressHolder surveyQuestionDao() { return getFailureReasonDao(); }
    public AddressHolder questionDao() { return getFailureReasonDao(); }
    public SurveyAnswersDao surveyAnswerDao() { return getTripDao(); }
    public SurveyAnswersDao answerDao() { return getTripDao(); }
    public SurveyActionsDao surveyActionDao() { return getServiceTypeDao(); }
    public SurveyActionsDao surveyDao() { return getServiceTypeDao(); }
}
