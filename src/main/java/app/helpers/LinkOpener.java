package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.sentry.Sentry;

import app.support.util.TextUtils2;

/**
 * Opens a survey question's "more" link (OperatorClickListener default, from the question's
 * hint) in the browser; SurveyClickListener calls it too. A link
 * without a scheme gets "http://"; a null or empty link, or no app to open it, does nothing but
 * log.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void launch(Context context, String url) {
        if (url == null || url.trim().length() == 0) {
            return;
        }
        String link = url.trim();
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Sentry.captureException(e);
            TextUtils2.logError(e, "ListFactory class, launch method");
        }
    }
}
