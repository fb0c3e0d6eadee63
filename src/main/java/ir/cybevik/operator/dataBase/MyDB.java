package ir.cybevik.operator.dataBase;

import app.complaint.AddressHolder;
import app.complaint.BindableQuery;
import app.complaint.CallDialog;
import app.complaint.CarClassStore;
import app.complaint.CarDao;
import app.complaint.CarDataHelper;
import app.complaint.CargoTypeRepo;
import app.complaint.CargoWeightDialog;
import app.complaint.ChatDao;
import app.complaint.ComplaintReasonDao;
import app.complaint.DialogLocationHelper;
import app.complaint.DownloadDialog;
import app.complaint.ListDialogBinding;
import app.complaint.PhoneVerifyBinding;
import app.complaint.ReasonCancelDialog;
import app.complaint.ReportSenderService;
import app.complaint.ResourceHolder;
import app.complaint.ServiceFailureDialog;
import app.complaint.ServiceHolder;
import app.complaint.ServiceTypeDialog;
import app.complaint.TripOptionsDialog;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import config.DialogOptions;

/**
 * Room database for the app's tables, with one abstract getter per DAO implemented in MyDB_Impl.
 * Getter names do not follow the return types; getCargoDao, for example, returns CarDataHelper.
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

    public abstract CarDao getCarDao();

    public abstract CarDataHelper getCargoDao();

    public abstract CarClassStore getAddressDao();

    public abstract ServiceFailureDialog getCargoTypeDao();

    public abstract CargoTypeRepo getComplaintDao();

    public abstract BindableQuery getFilterDao();

    public abstract CargoWeightDialog getDispatchDao();

    public abstract ChatDao getChatDao();

    public abstract DownloadDialog getStationDao();

    public abstract ServiceTypeDialog getSurveyActionDao();

    public abstract CallDialog getSurveyDao();

    public abstract DialogLocationHelper getCityDao();

    public abstract TripOptionsDialog getDeterminationDao();

    public abstract ComplaintReasonDao getCancelReasonDao();

    public abstract ReasonCancelDialog getCalledDriverDao();

    public abstract ReportSenderService getWeightDao();

    public abstract ResourceHolder getCostDao();

    public abstract ServiceHolder getCheckOutDao();

    public abstract PhoneVerifyBinding getTripDao();

    public abstract AddressHolder getFailureReasonDao();

    public abstract ListDialogBinding getServiceTypeDao();

    // Names callers use for the same DAOs (name -> the getter that serves its table).
    public ChatDao getDao() { return getChatDao(); }
    public ChatDao notificationStore() { return getChatDao(); }
    public ServiceFailureDialog getFailureDao() { return getCargoTypeDao(); }
    public ServiceFailureDialog getComplaintDetailDao() { return getCargoTypeDao(); }
    public ReasonCancelDialog reasonCancelDao() { return getCalledDriverDao(); }
    public ReasonCancelDialog getServiceFailureDao() { return getCalledDriverDao(); }
    public ReasonCancelDialog listItemDao() { return getCalledDriverDao(); } // guess
    public ComplaintReasonDao complaintReasonDao() { return getCancelReasonDao(); }
    public CarClassStore carTableDao() { return getAddressDao(); }
    public CarDataHelper getCarTypeDao() { return getCargoDao(); }
    public ServiceTypeDialog serviceTypeDao() { return getSurveyActionDao(); }
    public ResourceHolder serviceDao() { return getCostDao(); }
    public ResourceHolder orderDao() { return getCostDao(); } // guess: dispatchingTable
    public ServiceHolder assignmentDao() { return getCheckOutDao(); }
    public ServiceHolder calledDriverDao() { return getCheckOutDao(); }
    public ServiceHolder reportDao() { return getCheckOutDao(); } // guess
    public ReportSenderService getFilterPackageNamesDao() { return getWeightDao(); }
    public CallDialog callDialogDao() { return getSurveyDao(); }
    public CallDialog entryDao() { return getSurveyDao(); } // guess: cityTable
    public CallDialog branchDao() { return getSurveyDao(); } // guess: cityTable
    public AddressHolder surveyQuestionDao() { return getFailureReasonDao(); }
    public AddressHolder questionDao() { return getFailureReasonDao(); }
    public PhoneVerifyBinding surveyAnswerDao() { return getTripDao(); }
    public PhoneVerifyBinding answerDao() { return getTripDao(); }
    public ListDialogBinding surveyActionDao() { return getServiceTypeDao(); }
    public ListDialogBinding surveyDao() { return getServiceTypeDao(); }
}
