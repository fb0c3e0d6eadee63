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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import net.melsatia.HttpRequest;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.collector.CollectorException;
import org.acra.builder.ReportBuilder;
import org.acra.log.ACRALog;

/**
 * A Runnable holding up to four untyped arguments. The mode decides how first to fourth are cast,
 * so callers must pass them in the order that mode expects. A wrong order fails with
 * ClassCastException at run time.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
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
                // Mode 0 expects, in order: the fragment, the card number, the IBAN and the
                // account number, as SubmitClickListener passes them.
                Intrinsics.checkNotNullParameter(str, "$cardNo");
                Intrinsics.checkNotNullParameter(str2, "$iben");
                Intrinsics.checkNotNullParameter(str3, "$accountNum");
                MainBinding mainBinding = walletFragment.binding;
                if (mainBinding != null) {
                    ((ViewFlipper) mainBinding.imageExtra).setDisplayedChild(1);
                    MainBinding mainBinding2 = walletFragment.binding;
                    if (mainBinding2 != null) {
                        ((CustomLottieView) mainBinding2.imageBottom).showAnimation();
                        String str4 = ApiUrls.profile;
                        HttpRequest request = HttpRequest.forUrl("https://api.service.example/api/operator/v1/profile");
                        // These are the trimmed values captured when the dialog was built, not the
                        // current field contents.
                        request.addParam("bankCardNumber", str);
                        request.addParam("IBAN", str2);
                        request.addParam("bankAccountNumber", str3);
                        request.callback = walletFragment.secondCallback;
                        request.executeWithParams();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Mode 1 runs a single ACRA collector. Its arguments are a Pair of (Context, CoreConfiguration),
            // collector, report builder and crash report data.
            case 1:
                Pair reportData = (Pair) obj4;
                Collector collector = (Collector) obj3;
                ReportBuilder client = (ReportBuilder) obj2;
                CrashReportData reportBuilder = (CrashReportData) obj;
                try {
                    if (ACRA.DEV_LOGGING) {
                        ACRALog logger = ACRA.log;
                        String tag = ACRA.LOG_TAG;
                        String message = "Calling collector ".concat(collector.getClass().getName());
                        logger.getClass();
                        Log.d(tag, message);
                    }
                    collector.collect((Context) reportData.getFirst(), (CoreConfiguration) reportData.getSecond(), client, reportBuilder);
                    if (ACRA.DEV_LOGGING) {
                        ACRALog logger2 = ACRA.log;
                        String tag2 = ACRA.LOG_TAG;
                        String message2 = "Collector " + collector.getClass().getName() + " completed";
                        logger2.getClass();
                        Log.d(tag2, message2);
                    }
                } catch (CollectorException e) {
                    ACRALog logger3 = ACRA.log;
                    String tag3 = ACRA.LOG_TAG;
                    logger3.getClass();
                    Log.w(tag3, e);
                } catch (Exception e2) {
                    ACRALog logger4 = ACRA.log;
                    String tag4 = ACRA.LOG_TAG;
                    String concat = "Error in collector ".concat(collector.getClass().getSimpleName());
                    logger4.getClass();
                    Log.e(tag4, concat, e2);
                }
                return;
            // Mode 2 sends the pending reports, then ends the scheduled job.
            case 2:
                JobSenderService service = (JobSenderService) obj4;
                CoreConfiguration report = (CoreConfiguration) obj3;
                PersistableBundle extras = (PersistableBundle) obj2;
                JobParameters params = (JobParameters) obj;
                ReportSenderService senderService = new ReportSenderService(service, report);
                senderService.sendReports(false, BundleUtils.fromPersistableBundle(extras));
                // This is called only after sendReports returns. Passing false tells JobScheduler
                // not to reschedule the job.
                service.jobFinished(params, false);
                return;
            // Any other mode forwards to OfflineOnlineDataSource.a and passes fourth on uncast.
            default:
                OfflineOnlineDataSource dataSource = (OfflineOnlineDataSource) obj4;
                TileData[] rasterTiles = (TileData[]) obj3;
                MapTile tile = (MapTile) obj2;
                OfflineOnlineDataSource.a(dataSource, rasterTiles, tile, obj);
                return;
        }
    }
}
