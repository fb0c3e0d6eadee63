package uri;

import android.net.Uri;

import java.util.Iterator;

import java.util.ArrayList;

import org.acra.config.CoreConfiguration;
import org.acra.log.ACRALog;

import org.acra.ACRA;

public final class UriParser {
    /**
     * Parses every string in the report's attachment URIs. A string whose parse throws is logged with
     * its text and skipped, so the result can be shorter than the input.
     */
    public static ArrayList parseUris(CoreConfiguration report) {
        ArrayList uris = new ArrayList();
        Iterator it = report.getAttachmentUris().iterator();
        while (it.hasNext()) {
            String uri = (String) it.next();
            try {
                uris.add(Uri.parse(uri));
            } catch (Exception e) {
                ACRALog log = ACRA.log;
                String str = ACRA.LOG_TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to parse Uri ");
                sb.append(uri);
                log.e(str, sb.toString(), e);
            }
        }
        return uris;
    }
}
