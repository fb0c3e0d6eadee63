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
import app.complaint.IntTriple;
import app.complaint.ListDialogBinding;
import app.complaint.PhoneVerifyBinding;
import app.complaint.ReasonCancelDialog;
import app.complaint.ReportSenderService;
import app.complaint.ResourceHolder;
import app.complaint.ServiceFailureDialog;
import app.complaint.ServiceHolder;
import app.complaint.ServiceTypeDialog;
import app.complaint.TripOptionsDialog;

import androidx.room.RoomDatabase;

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
     * Schema upgrades from version 17 to 18 and from 19 to 20.
     */
    public static final IntTriple MIGRATION_17_18 = new IntTriple(17, 18, 0);
    public static final IntTriple MIGRATION_19_20 = new IntTriple(19, 20, 1);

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
}
