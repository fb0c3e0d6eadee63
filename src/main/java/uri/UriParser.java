package uri;

import android.net.Uri;
import android.util.Log;

import j4.f_2;

import java.util.ArrayList;

import k4.e_2;

import org.acra.ACRA;

public final class UriParser {
    /**
     * Parses every string in the report's x collection. A string whose parse throws is logged with
     * its text and skipped, so the result can be shorter than the input.
     */
    public static ArrayList parseUris(e_2 report) {
        ArrayList uris = new ArrayList();
        f_2 it = (f_2) report.x.iterator();
        while (it.b.hasNext()) {
            String uri = (String) it.b.next();
            try {
                uris.add(Uri.parse(uri));
            } catch (Exception e) {
                o4.a_2 log = ACRA.log;
                String str = ACRA.LOG_TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to parse Uri ");
                sb.append(uri);
                ((io.sentry.hints.e_2) log).getClass();
                Log.e(str, sb.toString(), e);
            }
        }
        return uris;
    }
}
