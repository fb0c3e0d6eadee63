/*
 * Opens every non-blank URL the WebView tries to load in an outside app through an ACTION_VIEW
 * intent, and keeps the WebView itself from navigating.
 */
package app.support;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
    public final Context context;

    public LinkWebViewClient(Context context) {
        this.context = context;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            try {
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (Exception unused) {
            }
        }
        // Returning true even for null or blank URLs means the WebView never loads any link
        // itself.
        return true;
    }
}
