/*
 * Runs one of four unrelated deferred actions, chosen by mode, on four untyped slots that each
 * branch casts to its own types. Mode 0 starts the bank-details request for the wallet screen and
 * shows its loading state. Mode 1 runs one ACRA collector and logs its progress. Mode 2 sends
 * queued reports from a job service and then ends the job. Every other mode forwards the slots to
 * OfflineOnlineDataSource.
 */
package app.booking;

import android.app.job.JobParameters;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.ViewFlipper;

import com.carto.core.MapTile;
import com.carto.datasources.components.TileData;

import ir.cybevik.operator.customViews.CustomLottieView;

import org.acra.ACRA;
import org.acra.collector.Collector;
import org.acra.sender.JobSenderService;
import org.neshan.mapsdk.internal.layer.OfflineOnlineDataSource;

import app.complaint.ReportSenderService;
import app.core.ApiUrls;
import app.dialog2.MainBinding;
import app.support.util.BundleUtils;
import checks.NullChecks;
import config.ReportData;
import logs.ReportLog;
import net.melsatia.HttpRequest;
import reports.ReportInput;

public final class DeferredTask implements Runnable {
    /**
     * Picks the branch; a slot value cast to the wrong type for that branch fails with
     * ClassCastException.
     */
    public final int mode;
    /**
     * Holds the fragment, collector data, service or data source, depending on mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.mode;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i2) {
            case 0:
                WalletFragment walletFragment = (WalletFragment) obj4;
                String str = (String) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                // Each value is checked for null before any view or network work, so a null aborts
                // before the spinner appears.
                NullChecks.checkArgument("$cardNo", str);
                NullChecks.checkArgument("$iben", str2);
                NullChecks.checkArgument("$accountNum", str3);
                MainBinding mainBinding = walletFragment.binding;
                if (mainBinding != null) {
                    ((ViewFlipper) mainBinding.imageExtra).setDisplayedChild(1);
                    MainBinding mainBinding2 = walletFragment.binding;
                    if (mainBinding2 != null) {
                        ((CustomLottieView) mainBinding2.imageBottom).showAnimation();
                        String str4 = ApiUrls.profile;
                        HttpRequest request = HttpRequest.forUrl(str4);
                        // Field order maps to parameters: second slot is the card number, third
                        // the IBAN, fourth the account number.
                        request.addParam("bankCardNumber", str);
                        request.addParam("IBAN", str2);
                        request.addParam("bankAccountNumber", str3);
                        // The reply goes to the fragment's second callback, which must already be
                        // set; this branch does not create one.
                        request.callback = walletFragment.secondCallback;
                        request.executeWithParams();
                        return;
                    }
                }
                // Reached when binding is null at either check, before any request is built.
                NullChecks.failUninitialized("binding");
                throw null;
            case 1:
                org.acra.data.b_2 reportData = (org.acra.data.b_2) obj4;
                Collector collector = (Collector) obj3;
                ReportInput client = (ReportInput) obj2;
                org.acra.data.a_2 reportBuilder = (org.acra.data.a_2) obj;
                try {
                    // The debug lines around the call are written only when ACRA.DEV_LOGGING is
                    // set.
                    if (ACRA.DEV_LOGGING) {
                        ReportLog logger = ACRA.log;
                        String tag = ACRA.LOG_TAG;
                        String message = "Calling collector ".concat(collector.getClass().getName());
                        logger.getClass();
                        Log.d(tag, message);
                    }
                    collector.collect(reportData.a, reportData.b, client, reportBuilder);
                    if (ACRA.DEV_LOGGING) {
                        ReportLog logger2 = ACRA.log;
                        String tag2 = ACRA.LOG_TAG;
                        String message2 = "Collector " + collector.getClass().getName() + " completed";
                        logger2.getClass();
                        Log.d(tag2, message2);
                    }
                } catch (org.acra.collector.c_2 e) {
                    ReportLog logger3 = ACRA.log;
                    String tag3 = ACRA.LOG_TAG;
                    logger3.getClass();
                    Log.w(tag3, e);
                } catch (Exception e2) {
                    ReportLog logger4 = ACRA.log;
                    String tag4 = ACRA.LOG_TAG;
                    String concat = "Error in collector ".concat(collector.getClass().getSimpleName());
                    logger4.getClass();
                    Log.e(tag4, concat, e2);
                }
                return;
            case 2:
                JobSenderService service = (JobSenderService) obj4;
                ReportData report = (ReportData) obj3;
                PersistableBundle extras = (PersistableBundle) obj2;
                JobParameters params = (JobParameters) obj;
                int ignored = JobSenderService.b;
                ReportSenderService senderService = new ReportSenderService(service, report);
                // sendReports runs to completion on this thread before the job is ended.
                senderService.sendReports(false, BundleUtils.fromPersistableBundle(extras));
                // Passing false tells JobScheduler not to reschedule, whatever sendReports did.
                service.jobFinished(params, false);
                return;
            default:
                OfflineOnlineDataSource dataSource = (OfflineOnlineDataSource) obj4;
                TileData[] rasterTiles = (TileData[]) obj3;
                MapTile tile = (MapTile) obj2;
                // All four slots pass through unchanged; the last one stays an untyped Object.
                OfflineOnlineDataSource.a(dataSource, rasterTiles, tile, obj);
                return;
        }
    }
}
